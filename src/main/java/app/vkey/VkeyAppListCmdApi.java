/*
 * Remote API declarations binding two calls, a get and a re-get of an app list command, each keyed
 * by a StringRecord token.
 */
package app.vkey;

import app.rpc.ApiMethod;

import app.model.StringRecord;

import app.response.ApiResult;

public interface VkeyAppListCmdApi {
    @ApiMethod("alipay.security.vkeyDFP.appListCmd.get")
    ApiResult getAppListCmd(StringRecord token);

    @ApiMethod("alipay.security.vkeyDFP.appListCmd.reGet")
    ApiResult reGetAppListCmd(StringRecord token);
}
