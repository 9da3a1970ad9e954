/*
 * OkHttpUtils callback. The body is parsed into a BaseModel in parseNetworkResponse, and
 * onResponse calls the result callback only for a model that reports success. onError does
 * nothing, so the result callback hears only of success.
 */
package app.callback;

import com.pelvalor.mobileim.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import json.JsonParser;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback of the IM HTTP requests (HttpRequests): reads the reply {"code","message","data"} into
 * a BaseModel and, when its code is "ok", tells the result callback, if one is given.
 */
public class BaseCallback extends Callback<BaseModel> {
    public BaseResultCallback callback;

    public BaseCallback() {
    }

    public BaseCallback(BaseResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public BaseModel parseNetworkResponse(Response response, int id) throws Exception {
        // Reads the whole body as a string, which consumes it, and parses it in one step.
        return JsonParser.fromJson(response.body().string(), BaseModel.class);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(BaseModel response, int id) {
        if (callback != null && response != null && response.isSuccess()) {
            callback.onSuccess();
        }
    }
}
