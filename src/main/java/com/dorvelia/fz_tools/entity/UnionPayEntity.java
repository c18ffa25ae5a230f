/*
 * Read-only result of a UnionPay order. The field name can change freely, but the "order_sn"
 * annotation value must stay.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 银联下单的结果: 订单号交给银行卡支付页.
 */
public class UnionPayEntity {

    @SerializedName("order_sn")
    private String orderSn;

    public String getOrderSn() {
        return orderSn;
    }
}
