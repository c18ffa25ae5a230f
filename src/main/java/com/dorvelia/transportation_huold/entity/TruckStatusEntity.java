/*
 * Gson-mapped row of a vehicle's transport history: the plate, cargo, loading and unloading
 * addresses, logistics name and status, all kept as plain strings behind read-only getters.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 车辆详情里的一条运输记录 (VehicleDetailsAdapter). transport_status "1" 待装货, "2" 运输中.
 */
public class TruckStatusEntity {

    @SerializedName("plate_num")
    private String plate_num;
    @SerializedName("cargo_name")
    private String cargo_name;
    @SerializedName("loading_address")
    private String loading_address;
    @SerializedName("unloading_address")
    private String unloading_address;
    @SerializedName("logistical_name")
    private String logistical_name;
    /**
     * Kept as the raw string from the JSON; a key missing from the response leaves this field
     * null, so a comparison should put the literal first.
     */
    @SerializedName("transport_status")
    private String transport_status;

    public String getPlate_num() {
        return plate_num;
    }

    public String getCargo_name() {
        return cargo_name;
    }

    public String getLoading_address() {
        return loading_address;
    }

    public String getUnloading_address() {
        return unloading_address;
    }

    public String getLogistical_name() {
        return logistical_name;
    }

    public String getTransport_status() {
        return transport_status;
    }
}
