/*
 * Read-only waybill list row filled by Gson. Names, places and the plate number stay strings,
 * while the five status fields are ints. Gson therefore needs numbers, or numeric strings, under
 * those keys, and any other text fails the parse.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 运单列表的一行. 承运方列表 (WaybillListFragment) 和 app 包里同名的 entity.LogWayBIllListEntity
 * (MyWaybillListAdapter) 是同一个东西, 这里存全部字段, app 那个继承它.
 * status: 0 待同意, 1 已同意, 2 未同意, 3 已删除; transport_status: 0 待装车, 1 待卸车, 2 待付款.
 */
public class LogWayBIllListEntity {

    @SerializedName("id")
    private String id;
    /**
     * ownerStatus is text, unlike status, so it must be compared with string values.
     */
    @SerializedName("ownerStatus")
    private String ownerStatus;
    @SerializedName("plate_num")
    private String plate_num;
    @SerializedName("cargoName")
    private String cargoName;
    @SerializedName("carrierNum")
    private String carrierNum;
    @SerializedName("cargo_unit")
    private String cargo_unit;
    @SerializedName("loading_place_name")
    private String loading_place_name;
    @SerializedName("unloading_place_name")
    private String unloading_place_name;
    @SerializedName("payeeName")
    private String payeeName;
    @SerializedName("logName")
    private String logName;
    /**
     * A missing key leaves the int at 0, which is the first documented code. An absent status
     * therefore reads as waiting for approval rather than unknown.
     */
    @SerializedName("status")
    private int status;
    /**
     * The same default applies here: a missing transport_status reads as 0, waiting to load.
     */
    @SerializedName("transport_status")
    private int transport_status;
    /**
     * loading_status, unloading_status and settlement also default to 0 when their keys are
     * absent.
     */
    @SerializedName("loading_status")
    private int loading_status;
    @SerializedName("unloading_status")
    private int unloading_status;
    @SerializedName("settlement")
    private int settlement;

    public String getId() {
        return id;
    }

    public String getOwnerStatus() {
        return ownerStatus;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getCarrierNum() {
        return carrierNum;
    }

    public String getCargo_unit() {
        return cargo_unit;
    }

    public String getLoading_place_name() {
        return loading_place_name;
    }

    public String getUnloading_place_name() {
        return unloading_place_name;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getLogName() {
        return logName;
    }

    public int getStatus() {
        return status;
    }

    public int getTransport_status() {
        return transport_status;
    }

    public int getLoading_status() {
        return loading_status;
    }

    public int getUnloading_status() {
        return unloading_status;
    }

    public int getSettlement() {
        return settlement;
    }
}
