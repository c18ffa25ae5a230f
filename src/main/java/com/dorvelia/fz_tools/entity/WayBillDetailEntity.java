/*
 * Carries the waybill detail for the cargo owner as Gson parses it from the server's JSON. It
 * covers route and contact data, loading and unloading weights and pictures with their review
 * states, and the freight settlement amounts. Each field is bound to its JSON key by
 * @SerializedName, so renaming a Java field is safe but changing a key string breaks parsing. The
 * class only holds data: every member after the fields is a plain getter, with no setters and no
 * checks. Almost all values, including weights, prices and amounts, arrive as text; only the two
 * review states are ints.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 货主看到的运单详情 (装卸磅单审核, 运费结算).
 * loading_status / unloading_status: 0 未上传, 1 待审核, 2 通过, 3 未通过. pay_status: "0" 未付, "1" 已申请付款, "2" 已付.
 * close_freight 是数字文本.
 */
public class WayBillDetailEntity {

    /**
     * Every String field stays null when its key is missing from the JSON, so callers should
     * null-check before they display or parse a value.
     */
    @SerializedName("cargo_id")
    private String cargo_id;
    @SerializedName("status")
    private String status;
    @SerializedName("log_name")
    private String log_name;
    @SerializedName("driver_name")
    private String driver_name;
    @SerializedName("plate_num")
    private String plate_num;
    @SerializedName("trailer_num")
    private String trailer_num;
    @SerializedName("star_rating")
    private String star_rating;
    @SerializedName("evaluated")
    private String evaluated;
    @SerializedName("order_id")
    private String order_id;
    @SerializedName("orderNumber")
    private String orderNumber;
    @SerializedName("cargo_name")
    private String cargo_name;
    @SerializedName("cargo_unit")
    private String cargo_unit;
    @SerializedName("tel")
    private String tel;
    @SerializedName("car_tel")
    private String car_tel;
    /**
     * lat and log are kept as text exactly as the server sends them, so they are parsed only where
     * they are used.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("log")
    private String log;
    @SerializedName("loading_place_name")
    private String loading_place_name;
    @SerializedName("unloading_place_name")
    private String unloading_place_name;
    @SerializedName("loading_address")
    private String loading_address;
    @SerializedName("unloading_address")
    private String unloading_address;
    @SerializedName("loadingTime")
    private String loadingTime;
    @SerializedName("unloadingTime")
    private String unloadingTime;
    /**
     * Weights are text, and comparing them or doing arithmetic needs parsing first; a null or
     * empty value makes Double.parseDouble or new BigDecimal throw.
     */
    @SerializedName("loadingWeight")
    private String loadingWeight;
    @SerializedName("unloadingWeight")
    private String unloadingWeight;
    /**
     * Picture fields hold what the server returns for the uploaded weigh slips; the review state
     * for each is in loading_status and unloading_status.
     */
    @SerializedName("loading_pic")
    private String loading_pic;
    @SerializedName("unloading_pic")
    private String unloading_pic;
    /**
     * An int rather than a String, so a missing key leaves the default 0, which the class comment
     * maps to 未上传, and a non-numeric value makes Gson fail the whole parse.
     */
    @SerializedName("loading_status")
    private int loading_status;
    /**
     * Follows the same coding as loading_status, and likewise reads as 0 when the key is absent.
     */
    @SerializedName("unloading_status")
    private int unloading_status;
    @SerializedName("close_loading")
    private String close_loading;
    /**
     * Freight and loss figures are numeric text in the server's format; when a value is derived
     * from them, it must be parsed first, for example new BigDecimal("12.50") before a
     * multiplication.
     */
    @SerializedName("freightPrice")
    private String freightPrice;
    @SerializedName("freight_sum")
    private String freight_sum;
    @SerializedName("lose_num")
    private String lose_num;
    @SerializedName("cargo_price")
    private String cargo_price;
    @SerializedName("lose_price")
    private String lose_price;
    /**
     * Numeric text, so it must be parsed before any sum: "1200.5" parses to 1200.5, while null or
     * "" throws.
     */
    @SerializedName("close_freight")
    private String close_freight;
    @SerializedName("extrude_fee")
    private String extrude_fee;
    @SerializedName("fuel")
    private String fuel;
    @SerializedName("cash")
    private String cash;
    @SerializedName("surplus")
    private String surplus;
    @SerializedName("amount")
    private String amount;
    @SerializedName("sign")
    private String sign;
    @SerializedName("amount_adjust")
    private String amount_adjust;
    @SerializedName("loss_num_set")
    private String loss_num_set;
    @SerializedName("settlement")
    private String settlement;
    @SerializedName("lose_num_price")
    private String lose_num_price;
    /**
     * Unlike the two review states, this one is a String, so it has to be tested with
     * "1".equals(getPay_status()) rather than ==; that form also copes with a null value.
     */
    @SerializedName("pay_status")
    private String pay_status;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCargo_name() {
        return cargo_name;
    }

    public String getCargo_unit() {
        return cargo_unit;
    }

    public String getTel() {
        return tel;
    }

    public String getCar_tel() {
        return car_tel;
    }

    public String getLat() {
        return lat;
    }

    public String getLog() {
        return log;
    }

    public String getLoading_place_name() {
        return loading_place_name;
    }

    public String getUnloading_place_name() {
        return unloading_place_name;
    }

    public String getLoading_address() {
        return loading_address;
    }

    public String getUnloading_address() {
        return unloading_address;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }

    public String getLoadingWeight() {
        return loadingWeight;
    }

    public String getUnloadingWeight() {
        return unloadingWeight;
    }

    public String getLoading_pic() {
        return loading_pic;
    }

    public String getUnloading_pic() {
        return unloading_pic;
    }

    /**
     * An int getter, so callers switch on 0 to 3 directly; any other number falls outside the
     * coding in the class comment.
     */
    public int getLoading_status() {
        return loading_status;
    }

    public int getUnloading_status() {
        return unloading_status;
    }

    public String getClose_loading() {
        return close_loading;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public String getFreight_sum() {
        return freight_sum;
    }

    public String getLose_num() {
        return lose_num;
    }

    public String getCargo_price() {
        return cargo_price;
    }

    public String getLose_price() {
        return lose_price;
    }

    public String getClose_freight() {
        return close_freight;
    }

    public String getExtrude_fee() {
        return extrude_fee;
    }

    public String getFuel() {
        return fuel;
    }

    public String getCash() {
        return cash;
    }

    public String getSurplus() {
        return surplus;
    }

    public String getAmount() {
        return amount;
    }

    public String getSign() {
        return sign;
    }

    public String getAmount_adjust() {
        return amount_adjust;
    }

    public String getLoss_num_set() {
        return loss_num_set;
    }

    public String getSettlement() {
        return settlement;
    }

    public String getLose_num_price() {
        return lose_num_price;
    }

    /**
     * Returns the raw text, which may be null when the key is missing.
     */
    public String getPay_status() {
        return pay_status;
    }

    public String getCargo_id() {
        return cargo_id;
    }

    public String getStatus() {
        return status;
    }

    public String getLog_name() {
        return log_name;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getTrailer_num() {
        return trailer_num;
    }

    public String getStar_rating() {
        return star_rating;
    }

    public String getEvaluated() {
        return evaluated;
    }
}
