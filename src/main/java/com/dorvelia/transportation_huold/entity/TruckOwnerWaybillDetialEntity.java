/*
 * Carrier-side waybill detail, read by Gson into fields that have getters only. Loading and
 * unloading each have a matching set of time, weight, picture, status and reason fields. Only
 * loading_status and unloading_status are ints. Every other value, including weights and money
 * amounts, is a String that callers must parse before doing arithmetic.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 承运方看到的运单详情 (运单详情页: 待装/待卸, 待结算, 已完成).
 * loading_status / unloading_status: 0 未上传, 1 待审核, 2 通过, 3 未通过 (原因在 load_reason / unload_reason).
 */
public class TruckOwnerWaybillDetialEntity {

    /**
     * order_id, orderNum and carrierNum are three separate keys with mixed naming; the annotation
     * strings must stay exactly as the server spells them.
     */
    @SerializedName("order_id")
    private String order_id;
    @SerializedName("orderNum")
    private String orderNum;
    @SerializedName("carrierNum")
    private String carrierNum;
    @SerializedName("cargo_name")
    private String cargo_name;
    @SerializedName("cargo_unit")
    private String cargo_unit;
    /**
     * lat and log are kept as text; this class does no parsing or range check on them.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("log")
    private String log;
    @SerializedName("loading_tel")
    private String loading_tel;
    @SerializedName("unloading_tel")
    private String unloading_tel;
    @SerializedName("truck_drawer")
    private String truck_drawer;
    @SerializedName("loading_place_name")
    private String loading_place_name;
    @SerializedName("unloading_place_name")
    private String unloading_place_name;
    @SerializedName("loading_address")
    private String loading_address;
    @SerializedName("unloading_address")
    private String unloading_address;
    /**
     * The loading and unloading fields form two parallel sets of time, weight and picture; the
     * keys switch from camelCase here to snake_case for the pictures.
     */
    @SerializedName("loadingTime")
    private String loadingTime;
    @SerializedName("unloadingTime")
    private String unloadingTime;
    /**
     * Weights are strings, so a difference between loading and unloading weight needs both parsed
     * first; an empty string makes Double.parseDouble throw NumberFormatException.
     */
    @SerializedName("loadingWeight")
    private String loadingWeight;
    @SerializedName("unloadingWeight")
    private String unloadingWeight;
    @SerializedName("loading_pic")
    private String loading_pic;
    @SerializedName("unloading_pic")
    private String unloading_pic;
    /**
     * As ints, a missing status reads 0, the same as an explicit 0; a status Gson cannot read as
     * an int makes the whole parse fail.
     */
    @SerializedName("loading_status")
    private int loading_status;
    @SerializedName("unloading_status")
    private int unloading_status;
    /**
     * load_reason and unload_reason are independent of the statuses; nothing here requires a
     * reason when a status is set or clears one otherwise.
     */
    @SerializedName("load_reason")
    private String load_reason;
    @SerializedName("unload_reason")
    private String unload_reason;
    /**
     * close_loading and close_freight are held as text beside the raw weights and freight values;
     * this class computes neither of them.
     */
    @SerializedName("close_loading")
    private String close_loading;
    /**
     * freightPrice is camelCase while freight_sum and the other money keys are snake_case; each
     * annotation must match its key exactly.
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
    @SerializedName("close_freight")
    private String close_freight;
    /**
     * amount, extrude_fee, fuel, cash, real_pay and amount_adjust are independent strings; no sum
     * or consistency between them is checked or derived here.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("extrude_fee")
    private String extrude_fee;
    @SerializedName("fuel")
    private String fuel;
    @SerializedName("cash")
    private String cash;
    @SerializedName("real_pay")
    private String real_pay;
    @SerializedName("sign")
    private String sign;
    @SerializedName("amount_adjust")
    private String amount_adjust;
    @SerializedName("loss_num_set")
    private String loss_num_set;
    /**
     * settlement is a String here, unlike the int settlement in the supply list row, so the same
     * server value arrives as text in this class.
     */
    @SerializedName("settlement")
    private String settlement;
    @SerializedName("lose_num_price")
    private String lose_num_price;
    @SerializedName("log_name")
    private String log_name;
    /**
     * register_time and deal_time are raw strings with no format applied.
     */
    @SerializedName("register_time")
    private String register_time;
    @SerializedName("deal_time")
    private String deal_time;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getCarrierNum() {
        return carrierNum;
    }

    public String getCargo_name() {
        return cargo_name;
    }

    public String getCargo_unit() {
        return cargo_unit;
    }

    public String getLat() {
        return lat;
    }

    public String getLog() {
        return log;
    }

    public String getLoading_tel() {
        return loading_tel;
    }

    public String getUnloading_tel() {
        return unloading_tel;
    }

    public String getTruck_drawer() {
        return truck_drawer;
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

    public int getLoading_status() {
        return loading_status;
    }

    public int getUnloading_status() {
        return unloading_status;
    }

    public String getLoad_reason() {
        return load_reason;
    }

    public String getUnload_reason() {
        return unload_reason;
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

    public String getAmount() {
        return amount;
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

    public String getReal_pay() {
        return real_pay;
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

    public String getLog_name() {
        return log_name;
    }

    public String getRegister_time() {
        return register_time;
    }

    public String getDeal_time() {
        return deal_time;
    }
}
