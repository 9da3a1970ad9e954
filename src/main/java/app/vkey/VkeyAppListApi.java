/*
 * Remote API declarations whose ApiMethod names bind two calls: one fetches an app list for a
 * token and one reports static data.
 */
package app.vkey;

import app.rpc.ApiMethod;

import app.model.StaticDataRequest;

import app.response.AppListResult;
import app.response.ReportResult;

public interface VkeyAppListApi {
    @ApiMethod("alipay.security.vkeyDFP.appList.get")
    AppListResult getAppList(String token);

    /**
     * 上报静态数据
     */
    @ApiMethod("alipay.security.vkeyDFP.staticData.report")
    ReportResult reportStaticData(StaticDataRequest request);
}
