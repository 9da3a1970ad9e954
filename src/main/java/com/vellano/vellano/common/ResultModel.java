/*
 * Carries the outcome of one network call: its URL, result code, message, raw data string, parsed
 * data model, exception, tag, request id and the OkHttp Request. The methods marked with Override
 * come from BaseResponse. Presenters read getData() as the raw JSON text and getDataModel() as the
 * object built from it.
 */
package com.vellano.vellano.common;

import app.api.BaseResponse;

import okhttp3.Request;

public class ResultModel extends BaseModel implements BaseResponse {

    public String url;
    public String code;
    public String message;
    /**
     * Raw response body text. GlobalConfigPresenter passes it to JsonParser as JSON.
     */
    public String data; // 请求返回数据
    public String requestId;
    /**
     * Typed as Object, so readers must cast it. GlobalConfigPresenter casts it to
     * GlobalConfigModel.
     */
    public Object dataModel;
    public Exception e;
    public Object tag;
    public Request request;        // 增加请求报文
                                                        //  错误提示
    public static final String ERROR_GAME_ACCOUNT_BALANCE_NOT_ENOUGH     ="AC0107";
    public static final String ERROR_CODE_ACCOUNT_BALANCE_NOT_ENOUGH ="AC0103";

    public static final String ERROR_CODE_KICK_LIVE_ROOM = "LV14";




    @Override
    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    @Override
    public Object getDataModel() {
        return dataModel;
    }

    @Override
    public Exception getException() {
        return e;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public Request getRequest() {
        return request;
    }

    public String getRequestId() {
        return requestId;
    }

    public Object getTag() {
        return tag;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void setDataModel(Object dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public void setException(Exception e) {
        this.e = e;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Omits requestId, e, tag and request, and prints data in full.
     */
    @Override
    public String toString() {
        return "ResultModel{" +
                "url='" + url + '\'' +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                ", dataModel=" + dataModel +
                '}';
    }
}
