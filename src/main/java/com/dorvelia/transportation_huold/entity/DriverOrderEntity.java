/*
 * Driver order record with plain fields and getters only. No field carries @SerializedName, so
 * under Gson's default naming the JSON keys must equal the Java field names exactly. Renaming any
 * field here leaves it null after parsing, without an error.
 */
package com.dorvelia.transportation_huold.entity;

/**
 * 司机的订单 (DRIVER_ORDER_LIST / DRIVER_ORDER_DETAIL): 路线、车辆、货物、联系人, 以及等待哪张磅单
 */
public class DriverOrderEntity {

    /**
     * Every value, including counts, density and status, is a String; a key missing from the
     * response leaves its field null rather than failing the parse.
     */
    private String id;
    private String order_number;
    private String plate_num;
    private String loading_place_name;
    private String loading_address;
    private String unloading_place_name;
    private String unloading_address;
    private String cargo_name;
    private String cargo_num;
    private String cargo_unit;
    /**
     * cargo_density is kept apart from cargo_num and cargo_unit; nothing here converts between
     * them.
     */
    private String cargo_density;
    private String loading_time;
    private String truck_drawer;
    private String loading_tel;
    private String unloading_contact;
    private String unloading_tel;
    private String remarks;
    /**
     * transport_status is raw text; this class defines no mapping from its values to stages.
     */
    private String transport_status;

    public String getId() {
        return id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getLoading_place_name() {
        return loading_place_name;
    }

    public String getLoading_address() {
        return loading_address;
    }

    public String getUnloading_place_name() {
        return unloading_place_name;
    }

    public String getUnloading_address() {
        return unloading_address;
    }

    public String getCargo_name() {
        return cargo_name;
    }

    public String getCargo_num() {
        return cargo_num;
    }

    public String getCargo_unit() {
        return cargo_unit;
    }

    public String getCargo_density() {
        return cargo_density;
    }

    public String getLoading_time() {
        return loading_time;
    }

    public String getTruck_drawer() {
        return truck_drawer;
    }

    public String getLoading_tel() {
        return loading_tel;
    }

    public String getUnloading_contact() {
        return unloading_contact;
    }

    public String getUnloading_tel() {
        return unloading_tel;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTransport_status() {
        return transport_status;
    }
}
