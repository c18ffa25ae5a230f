/*
 * One supply listing row read by Gson and shown by a list adapter. Most values stay strings, but
 * pub_mode and settlement are ints. Gson converts them during parsing, and a missing key yields 0,
 * which lies outside the settlement range 1..4 named above.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 货源大厅的一行 (SupplyAdapter). 地名为 "省,市,区"; pub_mode 0 简易 / 1 完整; settlement 1..4.
 */
public class SupplyListEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("logo")
    private String logo;
    /**
     * Each place name packs province, city and district into one comma-separated string; splitting
     * on "," gives three parts only when all three are present, so "A,B,C" gives 3 and "A,B" gives
     * 2.
     */
    @SerializedName("loading_place_name")
    private String loading_place_name;
    @SerializedName("unloading_place_name")
    private String unloading_place_name;
    @SerializedName("loading_address")
    private String loading_address;
    @SerializedName("unloading_address")
    private String unloading_address;
    @SerializedName("cargo_name")
    private String cargo_name;
    @SerializedName("surplus_num")
    private String surplus_num;
    @SerializedName("cargo_unit")
    private String cargo_unit;
    @SerializedName("logistical_name")
    private String logistical_name;
    /**
     * create_time is raw text; no parsing or time zone is applied here.
     */
    @SerializedName("create_time")
    private String create_time;
    /**
     * fare and freight_price are separate keys kept as text; neither is computed from the other.
     */
    @SerializedName("fare")
    private String fare;
    @SerializedName("pub_mode")
    private int pub_mode;
    @SerializedName("freight_price")
    private String freight_price;
    @SerializedName("settlement")
    private int settlement;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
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

    public String getCargo_name() {
        return cargo_name;
    }

    public String getSurplus_num() {
        return surplus_num;
    }

    public String getCargo_unit() {
        return cargo_unit;
    }

    public String getLogistical_name() {
        return logistical_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFare() {
        return fare;
    }

    public int getPub_mode() {
        return pub_mode;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public int getSettlement() {
        return settlement;
    }
}
