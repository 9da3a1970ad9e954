/*
 * T is the reply type, ResultModel in ApiClient. onError receives an exception and no reply, while
 * onFailure and onSucceed receive the reply itself.
 */
package app.api;

import android.os.RemoteException;

import org.json.JSONException;

/**
 * What HttpRequester reports to. asyncExecute runs on the pool thread for an "ok" reply and its
 * return value becomes the data model; the other three run on the main thread.
 */
public interface ResponseCallback<T> {
    Object asyncExecute(String url, T result);

    void onSucceed(String url, T result) throws JSONException, RemoteException;

    void onError(String url, Exception e);

    void onFailure(String url, T result);
}
