package config;

import com.vellano.vellano.common.UrlConstant;

/**
 * The api host that app.helper.HttpRequests puts its paths on. UrlConstant.initBaseUrl sets the
 * mode with the same debug flag that chose its own bases, so both use the same host.
 */
public class ApiConfig {
    public static String baseUrl;
    public static boolean testMode;

    public static void setTestMode(boolean testMode) {
        ApiConfig.testMode = testMode;
        baseUrl = testMode ? UrlConstant.URL_BASE_DEBUG_DONGDONG : UrlConstant.URL_BASE_RELEASE_ODNGDONG;
    }
}
