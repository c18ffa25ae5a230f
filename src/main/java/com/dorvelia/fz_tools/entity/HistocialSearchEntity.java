/*
 * Read-only search result row that links a cargo name to its route and logistics company, filled
 * by Gson from the annotated keys.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 按关键字搜索车货源的一行 (HistoricalSearchInterface). 地名为 "省,市,区".
 */
public class HistocialSearchEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("cargo_name")
    private String cargo_name;
    /**
     * Splitting a place value on "," gives province, city and district in that order. A value with
     * fewer commas gives fewer parts.
     */
    @SerializedName("loading_place_name")
    private String loading_place_name;
    @SerializedName("unloading_place_name")
    private String unloading_place_name;
    @SerializedName("logistical_name")
    private String logistical_name;

    public String getId() {
        return id;
    }

    public String getCargo_name() {
        return cargo_name;
    }

    public String getLoading_place_name() {
        return loading_place_name;
    }

    public String getUnloading_place_name() {
        return unloading_place_name;
    }

    public String getLogistical_name() {
        return logistical_name;
    }
}
