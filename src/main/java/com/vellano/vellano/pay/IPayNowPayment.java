/*
 * Serializable payment model carrying a single payInfo string, read and written through a plain
 * getter and setter.
 */
package com.vellano.vellano.pay;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;

public class IPayNowPayment extends BaseModel implements Serializable {

    public String payInfo;

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
