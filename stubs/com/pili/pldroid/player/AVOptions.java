// Stand-in for Qiniu PLDroidPlayer's AVOptions: keeps the player options; no engine reads them.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

/**
 * One map holds both value types, so a later set of a key replaces its earlier value.
 */
public class AVOptions {
    public static final String KEY_PREPARE_TIMEOUT = "timeout";
    public static final String KEY_LIVE_STREAMING = "live-streaming";
    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_FAST_OPEN = "fast-open";
    public static final String KEY_CACHE_DIR = "cache-dir";
    public static final String KEY_LOG_LEVEL = "log-level";

    private final Map<String, Object> options = new HashMap<>();

    public void setInteger(String key, int value) {
        options.put(key, value);
    }

    public void setString(String key, String value) {
        options.put(key, value);
    }
}
