// Stand-in for okhttputils' Callback: turns the response into a result on the network thread, then reports on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Lacks the library's onBefore, onAfter and validateReponse hooks.
 */
public abstract class Callback<T> {

    /** Runs on the network thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** Download progress (0..1) of a body of total bytes, on the main thread. */
    public void inProgress(float progress, long total, int id) {
    }
}
