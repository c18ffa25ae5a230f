/*
 * Read-only oil recharge order parsed by Gson; every value, including amount and both times, stays
 * a string.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 油卡充值详单. pay_status "0" 未支付, "1" 已支付, "2" 支付中, "3" 失败; status "0".."3" 分配进度;
 * pay_id "1" 余额, "2" 微信, "3" 银联; create_time / pay_time 为 unix 秒 (pay_time "0" 表示未支付).
 */
public class OilDetailsEntity {

    @SerializedName("order_sn")
    private String order_sn;
    @SerializedName("card_sn")
    private String card_sn;
    /**
     * amount stays text, so it is shown exactly as sent, with no rounding.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("pay_status")
    private String pay_status;
    /**
     * Times are whole seconds held as text; using them as Java millisecond time means parsing and
     * multiplying by 1000, so "60" becomes 60000 ms.
     */
    @SerializedName("pay_time")
    private String pay_time;
    @SerializedName("create_time")
    private String create_time;
    @SerializedName("status")
    private String status;
    @SerializedName("pay_id")
    private String pay_id;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCard_sn() {
        return card_sn;
    }

    public String getAmount() {
        return amount;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStatus() {
        return status;
    }

    public String getPay_id() {
        return pay_id;
    }
}
