/*
 * Response envelope for one network call. It holds the URL, result code, message, raw data string,
 * a data object, a tag, the okhttp Request, a request id and any exception. The getters and
 * setters marked with @Override implement BaseResponse, and the others are added here. isSuccess
 * depends on code, so code must be set before it is called.
 */
package com.pelvalor.mobileim.model;

import app.api.BaseResponse;

import okhttp3.Request;

public class BaseModel implements BaseResponse {

    /**
     * Result codes that callers compare against code as exact strings.
     */
    public static final String ERROR_CODE_KICK_LIVE_ROOM = "LV14";
    public static final String ERROR_CODE_ACCOUNT_BALANCE_NOT_ENOUGH = "AC0103";  //场上余额不足
    public static final String ERROR_GAME_ACCOUNT_BALANCE_NOT_ENOUGH = "AC0107"; //游戏账户余额不足
    public String url;
    public String code;
    public String message;
    public String data;
    /**
     * Typed as Object, so readers must cast it to the type they expect.
     */
    public Object dataModel;
    public Object tag;
    public Request request;
    public String requestId;
    public Exception e;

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

    public boolean isSuccess() {
        // The comparison is exact and case-sensitive, so "OK" counts as failure. A code that was
        // never set is null and throws NullPointerException here.
        return this.getCode().equals("ok");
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

    @Override
    public String toString() {
        // The output leaves out tag, request, requestId and the exception, and it is labelled
        // ResultModel, not BaseModel.
        return "ResultModel{" + "url='" + url + '\'' + ", code='" + code + '\'' + ", message='" + message + '\'' + ", data='" + data + '\'' + ", dataModel=" + dataModel + '}';
    }


}
