/*
 * Fetches the global client configuration, turns it into a GlobalConfigModel and stores it in
 * GlobalConfigManager. requestGlobalConfig sends the md5 currently held by GlobalConfigManager.
 * asyncExecute parses the data string for this URL. onSucceed then casts res.getDataModel() to
 * GlobalConfigModel, so it relies on the parsed object from asyncExecute being what ends up there.
 */
package com.vellano.vellano.common;

import android.content.Context;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

public class GlobalConfigPresenter extends BasePresenter {
    public final String URL_GLOBAL_CONFIG = "/config/client-global-config";

    public void requestGlobalConfig(Context context){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("md5", GlobalConfigManager.getMD5());
        String url = getUrl(URL_GLOBAL_CONFIG);
        get(url, paramsMap, context);
    }

    @Override
    public Object asyncExecute(String url, ResultModel res) {
        // Matching is by substring, so any URL that contains this path is parsed as a global
        // config. Every other URL falls through to the base class.
        if(url.contains(URL_GLOBAL_CONFIG)){
            String jsonStr = res.getData();
            GlobalConfigModel model = JsonParser.parseObject(jsonStr, GlobalConfigModel.class);
            return model;
        }
        return super.asyncExecute(url, res);
    }

    @Override
    public void onFailure(String url, ResultModel res) {
        super.onFailure(url, res);
        if (url.contains(URL_GLOBAL_CONFIG)) {

        }
    }

    @Override
    public void onSucceed(String url, ResultModel res) throws JSONException, RemoteException {
        // Other URLs are ignored here, and the base onSucceed is not called for any URL.
        if (url.contains(URL_GLOBAL_CONFIG)) {
            GlobalConfigManager.setGlobalConfigModel((GlobalConfigModel) res.getDataModel());
        }
    }
}
