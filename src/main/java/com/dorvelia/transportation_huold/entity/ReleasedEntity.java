/*
 * Holds one released order with its driver, vehicle and logistics details as Gson decodes it from
 * JSON, with each field bound to the key in its @SerializedName annotation. Most fields are
 * Strings. status, pay_status and info_fee_status are ints, so their JSON values must be numbers
 * or numeric text, and a missing key leaves them at 0. Getters and setters only read and write the
 * matching field.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

public class ReleasedEntity {

    /**
     * user_id and order_id, like the other identifiers here, are Strings, so numeric ids sent in
     * JSON are kept as text and compared with equals.
     */
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("driver_name")
    private String driver_name;
    @SerializedName("id_card")
    private String id_card;
    @SerializedName("license_plate")
    private String license_plate;
    @SerializedName("hand_car")
    private String hand_car;
    @SerializedName("log_name")
    private String log_name;
    @SerializedName("log_tel")
    private String log_tel;
    @SerializedName("plate_num")
    private String plate_num;
    @SerializedName("trailer_num")
    private String trailer_num;
    /**
     * Because status is an int, a missing key and a sent value of 0 both read as 0, and a
     * non-numeric string for this key makes Gson throw while parsing.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("pay_status")
    private int pay_status;
    /**
     * message_status is a String, unlike the three int status fields, so it is tested with equals
     * and is null when the key is absent.
     */
    @SerializedName("message_status")
    private String message_status;
    @SerializedName("info_fee_status")
    private int info_fee_status;
    /**
     * carrier_sts and carrier_num come from two separate keys, and this class does not keep them
     * in step.
     */
    @SerializedName("carrier_sts")
    private String carrier_sts;
    @SerializedName("carrier_num")
    private String carrier_num;
    /**
     * log is a separate key from log_name and log_tel, and each field is filled only from its own
     * key.
     */
    @SerializedName("log")
    private String log;
    @SerializedName("order_id")
    private String order_id;
    /**
     * order_number : 34201905242248040SMCT28V
     */

    @SerializedName("order_number")
    private String order_number;
    /**
     * arrive_time : 15:33
     */

    @SerializedName("arrive_time")
    private String arrive_time;
    @SerializedName("driver_mobile")
    private String driver_mobile;
    /**
     * lat is kept as text, so code that needs a coordinate must handle null and then parse it, for
     * example with Double.parseDouble.
     */
    @SerializedName("lat")
    private String lat;

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    /**
     * arrive_time is stored as the raw time text, such as the sample 15:33, and is not parsed into
     * a time type here.
     */
    public String getArrive_time() {
        return arrive_time;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public String getHand_car() {
        return hand_car;
    }

    public void setHand_car(String hand_car) {
        this.hand_car = hand_car;
    }

    public String getLog_name() {
        return log_name;
    }

    public void setLog_name(String log_name) {
        this.log_name = log_name;
    }

    public String getLog_tel() {
        return log_tel;
    }

    public void setLog_tel(String log_tel) {
        this.log_tel = log_tel;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public String getTrailer_num() {
        return trailer_num;
    }

    public void setTrailer_num(String trailer_num) {
        this.trailer_num = trailer_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getMessage_status() {
        return message_status;
    }

    public void setMessage_status(String message_status) {
        this.message_status = message_status;
    }

    public int getInfo_fee_status() {
        return info_fee_status;
    }

    public void setInfo_fee_status(int info_fee_status) {
        this.info_fee_status = info_fee_status;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCarrier_sts() {
        return carrier_sts;
    }

    public void setCarrier_sts(String carrier_sts) {
        this.carrier_sts = carrier_sts;
    }

    public String getCarrier_num() {
        return carrier_num;
    }

    public void setCarrier_num(String carrier_num) {
        this.carrier_num = carrier_num;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getDriver_mobile() {
        return driver_mobile;
    }

    public void setDriver_mobile(String driver_mobile) {
        this.driver_mobile = driver_mobile;
    }
}
