package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 充值订单 (PrePayInterface): 下单后交给支付SDK的参数, 以及服务器记录的支付状态
 */
public class PrePayEntity {

    @SerializedName("order_sn")
    private String order_sn;
    /**
     * 1 支付宝, 2 微信, 3 银联
     */
    @SerializedName("pay_type")
    private String pay_type;
    /**
     * "0" 未支付, "1" 已支付
     */
    @SerializedName("pay_status")
    private String pay_status;
    /**
     * 支付宝的订单串
     */
    @SerializedName("order_info")
    private String order_info;
    /**
     * 微信的预支付参数
     */
    @SerializedName("wx")
    private WxPayEntity wx;
    /**
     * 银联的交易流水号
     */
    @SerializedName("tn")
    private String tn;

    public String getOrder_sn() {
        return order_sn;
    }

    /**
     * pay_type and pay_status are strings, so compare them with text such as "2" or "1", not with
     * ints.
     */
    public String getPay_type() {
        return pay_type;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getOrder_info() {
        return order_info;
    }

    /**
     * Gson builds this nested object from the "wx" JSON object; it stays null when the key is
     * absent.
     */
    public WxPayEntity getWx() {
        return wx;
    }

    public String getTn() {
        return tn;
    }
}
