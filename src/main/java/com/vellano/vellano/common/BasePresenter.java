/*
 * Base for presenters that send requests through ApiClient and receive the results as its own
 * ResponseCallback. Because every get and post passes this as the callback, subclass overrides of
 * the callback methods get the responses. The default callbacks do nothing except onFailure, which
 * routes to interceptFailure. There, the invalid-token code logs the user out and restarts at
 * MainActivity, and any other failure only shows a toast.
 */
package com.vellano.vellano.common;

import app.common.ApiClient;
import app.core.UserSession;
import app.api.ResponseCallback;
import util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import com.vellano.vellano.ui.home.MainActivity;

import java.util.Map;

import org.json.JSONException;

public class BasePresenter implements ResponseCallback<ResultModel>{
    /**
     * Response code that makes interceptFailure log the user out.
     */
    public static final String ERROR_TOKEN_INVALID = "B19";

    /**
     * Taken from the runtime class, so each subclass logs under its own name.
     */
    public final String TAG=getClass().getSimpleName();

    /**
     * Plain concatenation with no separator inserted, and likewise for the other URL helpers.
     */
    public String getUrl(String url){
        return UrlConstant.URL_BASE+ url;
    }

    public String getFunUrl(String url){
        return UrlConstant.URL_BASE_FUN+url;
    }
    public String getChatUrl(String url){
        return UrlConstant.URL_BASE_CHAT+url;
    }

    public String getPayUrl(String url){
        return UrlConstant.URL_BASE_PAY + url;
    }

    public void post(String url, Map<String, Object> data, Object tag){
        ApiClient.getInstance().postJsonDefault(this, url, data, tag);
    }

    public void post(String url, boolean isJson, Map<String, Object> data, Object tag) {
        ApiClient.getInstance().postJson(this, url, isJson, data, tag);
    }

    public void get(String url, Map<String, Object> params, Object tag){
        ApiClient.getInstance().getDefault(this, url, params, tag);
    }

    public void get(String url, boolean isJson, Map<String, Object> params, Object tag){
        ApiClient.getInstance().get(this, url, isJson, params, tag);
    }

    @Override
    public Object asyncExecute(String responseStr, ResultModel info) {
        return null;
    }

    @Override
    public void onSucceed(String responseStr, ResultModel info) throws JSONException, RemoteException {

    }

    @Override
    public void onError(String processName, Exception e) {
    }

    @Override
    public void onFailure(String processName, ResultModel info) {
        // Uses the application context, which is why the restart intent carries NEW_TASK.
        interceptFailure(StarTApplication.getInstance(), info);
    }

    /**
     * Returns true only when it handled the invalid-token case. Other failures return false, even
     * when a toast was shown, so callers can continue their own handling.
     */
    public static boolean interceptFailure(Context context, ResultModel info) {
        // Invalid token: log out and restart at the main screen
        if (info != null && ERROR_TOKEN_INVALID.equals(info.getCode())) {
            ToastUtils.show(info.getMessage());
            UserSession.getInstance(context).logout();
            Intent intent = new Intent(context, MainActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the back stack, leaving MainActivity as
            // the only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
        if (info != null) {
            // The exception message takes priority. When an exception is present but its message
            // is empty, nothing is shown even if info has a message. A null info shows nothing.
            if (info.getException() != null) {
                if (!TextUtils.isEmpty(info.getException().getMessage())) {
                    ToastUtils.show(info.getException().getMessage());
                }
            }else if (!TextUtils.isEmpty(info.getMessage())) {
                ToastUtils.show(info.getMessage());
            }
        }
        return false;
    }
}
