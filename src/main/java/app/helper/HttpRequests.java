/*
 * Sends authenticated requests to paths under ApiConfig.baseUrl through OkHttpUtils and hands the
 * result to the caller's Callback. Each call first builds the common parameters: the stored token,
 * the current user id, the device id and a signature derived from the token. These always go into
 * the URL built by StringUtils.buildUrl. postJson sends the caller's map as a JSON body, while
 * postForm and doGet merge it into the URL parameters instead.
 */
package app.helper;

import app.chat2.ChatManager;

import app.net.DeviceInfo;
import app.net.SharedPrefs;
import app.net.StringUtils;

import com.dingsns.start.util.StarTSecretUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

import config.ApiConfig;
import json.JsonParser;
import okhttp3.MediaType;

public class HttpRequests
{
  public static void postJson(String matchUrl, Map paramMap, Callback callback)
  {
    Map commonParams = commonParams();
    String url = StringUtils.buildUrl(ApiConfig.baseUrl + matchUrl,commonParams);
    String postJson = JsonParser.toJson(paramMap);
    OkHttpUtils.postString()
            .url(url)
            .content(postJson)
            .mediaType(MediaType.parse("application/json; charset=utf-8"))
            .build()
            .execute(callback);
  }
  
  /**
   * A new map is built on every call. The token is read from shared preferences under "key_token",
   * and the signature is computed from it and ApiConfig.testMode, so both follow the stored token.
   */
  public static Map commonParams()
  {
    HashMap localHashMap = new HashMap();
    String str = SharedPrefs.getString2(ChatManager.getInstance().getContext(), "key_token");
    localHashMap.put("token", str);
    localHashMap.put("uid", ChatManager.getInstance().getCurrentUserId());
    localHashMap.put("deviceId", DeviceInfo.getDeviceId(ChatManager.getInstance().getContext()));
    localHashMap.put("sign", StarTSecretUtil.getSign(str, "token" + str, null, ApiConfig.testMode));
    return localHashMap;
  }
  
  public static void postForm(String paramString, Map paramMap, Callback callback)
  {
    // Caller entries are added after the common ones, so a caller key such as "uid" replaces the
    // common value in the URL.
    Map localMap = commonParams();
    if ((paramMap != null) && (paramMap.size() > 0)) {
      localMap.putAll(paramMap);
    }
    String url = StringUtils.buildUrl(ApiConfig.baseUrl + paramString,
            localMap);
    OkHttpUtils.post().url(url).build().execute(callback);
  }
  
  public static void doGet(String match_url, Map paramMap, Callback callback)
  {
    // Merges parameters the same way as postForm and sends them as a GET.
    Map localMap = commonParams();
    if ((paramMap != null) && (paramMap.size() > 0)) {
      localMap.putAll(paramMap);
    }
    String url = StringUtils.buildUrl(
            ApiConfig.baseUrl + match_url, localMap);
    OkHttpUtils.get().url(url).build().execute(callback);
  }
}
