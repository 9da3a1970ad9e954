/*
 * Ordered request parameters: LinkedHashMap keeps keys in insertion order, and adding a key again
 * replaces its value without moving it.
 */
package app.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters built up by a subclass (XTParamCommom adds the common ones); ApiClient
 * reads them with getParams.
 */
public class BaseParams {
    public final Map<String, String> params = new LinkedHashMap<>();

    public void add(String key, String value) {
        params.put(key, value);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
