/*
 * RPC interface with a single call that sends a device report request and returns its response,
 * bound to a remote method name through ApiMethod.
 */
package app.network;

import model.DeviceReportRequest;
import model.DeviceReportResponse;

import rpc.ApiMethod;

public interface DeviceReportApi {
    @ApiMethod("alipay.security.device.data.report")
    DeviceReportResponse reportDeviceData(DeviceReportRequest request);
}
