/*
 * One recharge history row read by Gson; it implements Serializable so it can be put into an
 * Intent or Bundle as a Serializable extra.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 油卡充值记录的一行 (recharge_list).
 */
public class OilHistoryListEntity implements Serializable {

    /**
     * Serialization covers these five string fields, and each must stay Serializable, which String
     * is.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("create_time")
    private String create_time;
    @SerializedName("amount")
    private String amount;
    @SerializedName("pay_status")
    private String pay_status;
    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAmount() {
        return amount;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getStatus() {
        return status;
    }
}
