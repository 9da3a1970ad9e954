package com.vellano.vellano.ui.mine.model;

import com.vellano.vellano.common.BaseModel;

import java.util.List;

/**
 * One top-up offer: how many star beans it buys, its price in yuan, the text shown for its cost,
 * and the pay methods it can be paid with (TopUpPresenter.PAY_*).
 */
public class GoldGoodsItem extends BaseModel {
    public String goodsId;
    public String starBean;
    public String amount;
    public String costInfo;
    public List<String> payMethod;

    public String getGoodsId() {
        return goodsId;
    }

    public String getStarBean() {
        return starBean;
    }

    public String getAmount() {
        return amount;
    }

    public String getCostInfo() {
        return costInfo;
    }

    public List<String> getPayMethod() {
        return payMethod;
    }
}
