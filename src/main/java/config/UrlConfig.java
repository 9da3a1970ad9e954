package config;

import android.text.TextUtils;

/**
 * Prefixes for media that the server names by path. StarTApplication copies them from
 * GlobalConfigManager at start, and GlobalConfigManager updates them when a new config arrives.
 * apiKey is the map service key used by StaticMapUrl.
 */
public class UrlConfig {
    public static String imageBaseUrl;
    public static String videoBaseUrl;
    public static String voiceBaseUrl;
    public static String apiKey = "YOUR_AMAP_KEY";

    public static String imageUrl(String path) {
        return withBase(imageBaseUrl, path);
    }

    public static String videoUrl(String path) {
        return withBase(videoBaseUrl, path);
    }

    public static String voiceUrl(String path) {
        return withBase(voiceBaseUrl, path);
    }

    /**
     * A full http(s) address, or no path, is returned as it is; any other path gets the prefix.
     */
    private static String withBase(String base, String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return base + path;
    }
}
