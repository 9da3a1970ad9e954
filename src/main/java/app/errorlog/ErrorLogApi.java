/*
 * Declares one remote call, bound through its ApiMethod name, that takes a version string and
 * returns a String.
 */
package app.errorlog;

import app.api.ApiMethod;

/**
 * ErrorLog api
 */
public interface ErrorLogApi {
    @ApiMethod("alipay.security.errorLog.collect")
    String collect(String version);
}
