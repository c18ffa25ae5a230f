/*
 * One row of the cargo-source list, filled by Gson from the annotated JSON keys and read through
 * getters only. Counts, prices and codes all arrive as strings. Callers compare status and
 * pub_mode against text such as "0", and parse cargoNum or surplusNum before doing arithmetic.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 货源列表的一行 (CarGoListAdapter). status "0".."3"; pub_mode "0" 为简易发布.
 */
public class CarGoListEntity {

    /**
     * Stays null when the reply lacks the key, because Gson sets only the fields it finds.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;
    @SerializedName("cargoName")
    private String cargoName;
    @SerializedName("cargoNum")
    private String cargoNum;
    @SerializedName("surplusNum")
    private String surplusNum;
    @SerializedName("cargo_unit")
    private String cargo_unit;
    @SerializedName("freightPrice")
    private String freightPrice;
    @SerializedName("loading_place_name")
    private String loading_place_name;
    @SerializedName("unloading_place_name")
    private String unloading_place_name;
    /**
     * Compare with "0".equals(...); an integer 0 would never match this string.
     */
    @SerializedName("pub_mode")
    private String pub_mode;
    /**
     * count is kept as text like the other numbers, so parse it before counting with it.
     */
    @SerializedName("count")
    private String count;

    public String getStatus() {
        return status;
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

    public String getLoading_place_name() {
        return loading_place_name;
    }

    public String getUnloading_place_name() {
        return unloading_place_name;
    }

    public String getPub_mode() {
        return pub_mode;
    }

    public String getCount() {
        return count;
    }

    public String getId() {
        return id;
    }
}
