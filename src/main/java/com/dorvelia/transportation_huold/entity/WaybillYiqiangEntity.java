/*
 * Holds one waybill record as Gson decodes it from JSON, with each field bound to the key named in
 * its @SerializedName annotation. Fields are Strings except status and deal_time, which are ints,
 * so those two read as 0 when their key is absent. The class has no logic beyond getters and
 * setters.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 等待中（已抢单）的实体
 */

public class WaybillYiqiangEntity {
    @SerializedName("unit")
    private String unit;
    @SerializedName("log_name")
    private String log_name;
    @SerializedName("cargo_name")
    private String cargo_name;
    /**
     * create_time and created_at are two distinct keys; both are kept as raw text and filled
     * independently.
     */
    @SerializedName("create_time")
    private String create_time;
    /**
     * As an int, status cannot tell a missing key from a sent 0, and a non-numeric JSON string
     * here makes Gson throw.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("cargo_unit")
    private String cargo_unit;
    /**
     * star_rating is kept as text, so numeric use needs parsing.
     */
    @SerializedName("star_rating")
    private String star_rating;
    @SerializedName("register_time")
    private String register_time;
    /**
     * deal_time is an int while the other time fields are text, so a JSON value with a fraction or
     * a non-numeric string fails to parse into it.
     */
    @SerializedName("deal_time")
    private int deal_time;
    @SerializedName("logistical_id")
    private String logistical_id;
    @SerializedName("order_number")
    private String order_number;
    @SerializedName("created_at")
    private String created_at;
    /**
     * freight_price is text, so arithmetic on it needs a null check and then parsing, such as new
     * BigDecimal(freight_price).
     */
    @SerializedName("freight_price")
    private String freight_price;
    @SerializedName("carrier_num")
    private String carrier_num;
    @SerializedName("carrier_sts")
    private String carrier_sts;
    /**
     * cargo_id has a getter but no setter. Gson still fills it by reflection, and no method here
     * changes it afterwards.
     */
    @SerializedName("cargo_id")
    private String cargo_id;

    public String getCargo_id() {
        return cargo_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public String getCarrier_num() {
        return carrier_num;
    }

    public void setCarrier_num(String carrier_num) {
        this.carrier_num = carrier_num;
    }

    public String getCarrier_sts() {
        return carrier_sts;
    }

    public void setCarrier_sts(String carrier_sts) {
        this.carrier_sts = carrier_sts;
    }

    public String getLogistical_id() {
        return logistical_id;
    }

    public void setLogistical_id(String logistical_id) {
        this.logistical_id = logistical_id;
    }

    public String getStar_rating() {
        return star_rating;
    }

    public void setStar_rating(String star_rating) {
        this.star_rating = star_rating;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public int getDeal_time() {
        return deal_time;
    }

    public void setDeal_time(int deal_time) {
        this.deal_time = deal_time;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLog_name() {
        return log_name;
    }

    public void setLog_name(String log_name) {
        this.log_name = log_name;
    }

    public String getCargo_name() {
        return cargo_name;
    }

    public void setCargo_name(String cargo_name) {
        this.cargo_name = cargo_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCargo_unit() {
        return cargo_unit;
    }

    public void setCargo_unit(String cargo_unit) {
        this.cargo_unit = cargo_unit;
    }
}
