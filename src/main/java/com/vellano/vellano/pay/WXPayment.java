/*
 * Holds the signed order fields that are passed to the WeChat SDK, or the H5 page address for
 * paying in a browser. It is Serializable so it can travel as an Intent extra or in a Bundle.
 */
package com.vellano.vellano.pay;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;

/**
 * The WeChat Pay order the server prepares for a top-up: the fields of the WeChat PayReq.
 */
public class WXPayment extends BaseModel implements Serializable {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    /**
     * Kept as text, because the WeChat request's timeStamp field takes a string.
     */
    public String timestamp;
    public String sign;
    /**
     * The WeChat H5 pay page that TopUpPresenter opens in NativeWebActivity.
     */
    public String mweb_url;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getMweb_url() {
        return mweb_url;
    }
}
