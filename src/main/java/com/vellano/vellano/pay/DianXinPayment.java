/*
 * Serializable payment model holding one pay_info string; unlike its sibling payment models, the
 * field and accessors use the underscored name.
 */
package com.vellano.vellano.pay;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;

/**
 * 类描述:电信支付
 */
public class DianXinPayment extends BaseModel implements Serializable {
    public String pay_info;

    public String getPay_info() {
        return pay_info;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }
}
