/*
 * Describes a listed item by its id, its exchange, cost and extra texts, an icon resource and a
 * button background resource; UserBindInfo implements it for account bindings.
 */
package com.vellano.vellano.ui.login.model;

/**
 * ============================================================
 * <p>
 * Name: IBaseCoin
 * <p>
 * Description: 商品的接口信息
 * <p>
 * ============================================================
 */
public interface IBaseCoin {
    String getGoodsId();
    String getExchangeInfo();
    String getCostInfo();
    int getGoodIconResourceId();
    String getExtraInfo();
    int getButtonBgResourceId();
}
