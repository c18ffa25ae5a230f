/*
 * Read-only model of one cargo detail response, filled by Gson from keys that mix camelCase and
 * snake_case exactly as the @SerializedName strings give them. Amounts and quantities stay text,
 * except company_id, pub_mode and money, which Gson turns into numbers while parsing. With no
 * setters or constructor logic, each getter returns what Gson stored, or null, 0 or 0.0 when the
 * key was absent.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 承运方看到的货源详情 (货源详情页).
 * company_id 与 pub_mode 是数字 (pub_mode 0 只能打电话); info_fee 是数字文本; money 是查看者的余额; logo 是发货人头像 URL.
 * f_uid 是发货人的用户 id; mobile 是发货人的手机号.
 */
public class CargoListDetailEntity {

    /**
     * The annotation string, not the field name, is the JSON key: renaming the Java field keeps
     * parsing intact, but changing the string does not.
     */
    @SerializedName("loading_place_name")
    private String loading_place_name;
    @SerializedName("unloading_place_name")
    private String unloading_place_name;
    /**
     * Unlike the snake_case place names above, the street addresses use camelCase keys, so both
     * spellings must be kept as they are.
     */
    @SerializedName("loadingAddress")
    private String loadingAddress;
    @SerializedName("unloadingAddress")
    private String unloadingAddress;
    @SerializedName("cargoName")
    private String cargoName;
    @SerializedName("cargoNum")
    private String cargoNum;
    @SerializedName("surplusNum")
    private String surplusNum;
    @SerializedName("cargo_unit")
    private String cargo_unit;
    /**
     * Prices and quantities such as freightPrice, cargoNum and surplusNum are held as strings
     * whether the server sends text or numbers, because Gson's String handling accepts both; any
     * arithmetic needs the caller to parse them first.
     */
    @SerializedName("freightPrice")
    private String freightPrice;
    @SerializedName("cargoPrice")
    private String cargoPrice;
    /**
     * The loading window is kept as two raw strings; this class does no parsing and does not check
     * that start comes before end.
     */
    @SerializedName("loading_time_start")
    private String loading_time_start;
    @SerializedName("loading_time_end")
    private String loading_time_end;
    @SerializedName("is_loss")
    private String is_loss;
    @SerializedName("loss_unit")
    private String loss_unit;
    @SerializedName("loss_num")
    private String loss_num;
    @SerializedName("payment")
    private String payment;
    @SerializedName("settlement")
    private String settlement;
    @SerializedName("extrude_fee")
    private String extrude_fee;
    @SerializedName("info_fee")
    private String info_fee;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("logo")
    private String logo;
    /**
     * Read as an int: a missing key gives 0, and a value Gson cannot turn into an int makes the
     * whole response fail to parse.
     */
    @SerializedName("company_id")
    private int company_id;
    @SerializedName("f_uid")
    private String f_uid;
    @SerializedName("volume")
    private String volume;
    /**
     * A double, so a balance such as 12.3 is stored as the nearest binary value rather than
     * exactly; a missing key gives 0.0.
     */
    @SerializedName("money")
    private double money;
    @SerializedName("starRating")
    private String starRating;
    /**
     * A missing pub_mode becomes 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName("pub_mode")
    private int pub_mode;
    @SerializedName("logContactName")
    private String logContactName;
    @SerializedName("logContactTel")
    private String logContactTel;
    @SerializedName("mobile")
    private String mobile;

    public String getLoading_place_name() {
        return loading_place_name;
    }

    public String getUnloading_place_name() {
        return unloading_place_name;
    }

    public String getLoadingAddress() {
        return loadingAddress;
    }

    public String getUnloadingAddress() {
        return unloadingAddress;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getCargoNum() {
        return cargoNum;
    }

    public String getSurplusNum() {
        return surplusNum;
    }

    public String getCargo_unit() {
        return cargo_unit;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public String getCargoPrice() {
        return cargoPrice;
    }

    public String getLoading_time_start() {
        return loading_time_start;
    }

    public String getLoading_time_end() {
        return loading_time_end;
    }

    public String getIs_loss() {
        return is_loss;
    }

    public String getLoss_unit() {
        return loss_unit;
    }

    public String getLoss_num() {
        return loss_num;
    }

    public String getPayment() {
        return payment;
    }

    public String getSettlement() {
        return settlement;
    }

    public String getExtrude_fee() {
        return extrude_fee;
    }

    public String getInfo_fee() {
        return info_fee;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getLogo() {
        return logo;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getF_uid() {
        return f_uid;
    }

    public String getVolume() {
        return volume;
    }

    public double getMoney() {
        return money;
    }

    public String getStarRating() {
        return starRating;
    }

    public int getPub_mode() {
        return pub_mode;
    }

    public String getLogContactName() {
        return logContactName;
    }

    public String getLogContactTel() {
        return logContactTel;
    }

    public String getMobile() {
        return mobile;
    }
}
