/*
 * Gson model of an order confirmation with five string values; info_fee and balance are kept as
 * text, so comparing the fee with the balance requires parsing both first.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 抢单前确认的订单 (SupplyApi.postOrder): 货物、路线、要付的信息费和付款的余额. postIsSettle 还没有调用方.
 */
public class OrderEntity {

    @SerializedName("cargo_name")
    private String cargo_name;
    @SerializedName("loading_place_name")
    private String loading_place_name;
    @SerializedName("unloading_place_name")
    private String unloading_place_name;
    /**
     * Both money values may arrive as numbers or strings; Gson's String handling stores either as
     * text.
     */
    @SerializedName("info_fee")
    private String info_fee;
    @SerializedName("balance")
    private String balance;

    public String getCargo_name() {
        return cargo_name;
    }

    public String getLoading_place_name() {
        return loading_place_name;
    }

    public String getUnloading_place_name() {
        return unloading_place_name;
    }

    public String getInfo_fee() {
        return info_fee;
    }

    public String getBalance() {
        return balance;
    }
}
