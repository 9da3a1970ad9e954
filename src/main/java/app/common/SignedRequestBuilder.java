/*
 * Builds a JSON string from a map of three request values: the platform name, the device id from
 * DeviceInfo, and the appId.
 */
package app.common;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;

public class SignedRequestBuilder {
    public static String buildSignedParams() {
        Map<String, String> params = new HashMap<>();
        params.put("app", "ANDROID");
        params.put("imei", app.net.DeviceInfo.getDeviceId(app.core2.AppContext.getContext()));
        params.put("appId", "YOUR_APP_ID");
        return JsonParser.toJson(params);
    }
}
