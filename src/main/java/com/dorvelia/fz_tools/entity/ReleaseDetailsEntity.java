/*
 * Carries one cargo-source detail between screens. It is either filled by Gson from the annotated
 * JSON keys or assembled field by field through setters before being passed on. Only some fields
 * have setters. The rest, such as loading_place_name, payment, settlement, pub_mode and the place
 * ids and codes, have getters only, so they stay null on an object built through setters. Every
 * value, numbers and times included, is a string.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 货源详情. 重新发布页读取它; 旧发货页 (FaHuoFragment) 用 setter 填好后经 Intent "releaseDetails" 交给发布确认页.
 * payment 是数字文本 (2 线上, 3 线下); loading_time_end 为 "yyyy-MM-dd HH:mm:ss".
 */
public class ReleaseDetailsEntity implements Serializable {

    /**
     * No serialVersionUID is declared, so adding, removing or retyping any of these fields changes
     * the default one that Java serialization derives. These two place names are set only by
     * parsing. An object built through setters can carry place names only in loading_province,
     * loading_city, unloading_province and unloading_city.
     */
    @SerializedName("loading_place_name")
    private String loading_place_name;
    @SerializedName("unloading_place_name")
    private String unloading_place_name;
    @SerializedName("loadingAddress")
    private String loadingAddress;
    @SerializedName("unloadingAddress")
    private String unloadingAddress;
    @SerializedName("cargoName")
    private String cargoName;
    @SerializedName("cargoDensity")
    private String cargoDensity;
    @SerializedName("freightPrice")
    private String freightPrice;
    @SerializedName("cargoPrice")
    private String cargoPrice;
    /**
     * The end time is parse-only; read it with a SimpleDateFormat using the documented pattern,
     * which throws ParseException for text in any other layout.
     */
    @SerializedName("loading_time_end")
    private String loading_time_end;
    /**
     * loading_time_start has a setter while loading_time_end does not, so a sender can write only
     * the start.
     */
    @SerializedName("loading_time_start")
    private String loading_time_start;
    /**
     * The loss flag, unit and amount are three independent strings. Nothing here ties them
     * together, so a sender sets each one it needs.
     */
    @SerializedName("is_loss")
    private String is_loss;
    @SerializedName("loss_unit")
    private String loss_unit;
    @SerializedName("loss_num")
    private String loss_num;
    /**
     * extrude_fee is read-only, while pressCharges further down has a setter. They are separate
     * fields with their own JSON keys.
     */
    @SerializedName("extrude_fee")
    private String extrude_fee;
    /**
     * Compare payment as text, for example "2".equals(getPayment()). It is parse-only, unlike
     * paymentTerms, which has a setter.
     */
    @SerializedName("payment")
    private String payment;
    @SerializedName("settlement")
    private String settlement;
    @SerializedName("truckDrawer")
    private String truckDrawer;
    /**
     * loading_tel has only a getter, while truckTel and unloadingTel can both be set.
     */
    @SerializedName("loading_tel")
    private String loading_tel;
    @SerializedName("unloadingContact")
    private String unloadingContact;
    @SerializedName("unloadingTel")
    private String unloadingTel;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("cargoNum")
    private String cargoNum;
    @SerializedName("cargo_unit")
    private String cargo_unit;
    /**
     * remark_ids is one string, not a list, and it is parse-only.
     */
    @SerializedName("remark_ids")
    private String remark_ids;
    /**
     * info_fee is one of the few snake_case fields that can be written; its setter sits further
     * down, after the camelCase setters.
     */
    @SerializedName("info_fee")
    private String info_fee;
    @SerializedName("pub_mode")
    private String pub_mode;
    /**
     * The province, city and place-code ids of both ends are parse-only. Nothing in this class
     * keeps them consistent with the name fields.
     */
    @SerializedName("loading_province_id")
    private String loading_province_id;
    @SerializedName("loading_city_id")
    private String loading_city_id;
    @SerializedName("loading_place_code")
    private String loading_place_code;
    @SerializedName("unloading_province_id")
    private String unloading_province_id;
    @SerializedName("unloading_city_id")
    private String unloading_city_id;
    @SerializedName("unloading_place_code")
    private String unloading_place_code;
    /**
     * The four province and city name fields have both setters and getters, so they hold values on
     * both parsed and setter-built objects.
     */
    @SerializedName("loading_province")
    private String loading_province;
    @SerializedName("loading_city")
    private String loading_city;
    @SerializedName("unloading_province")
    private String unloading_province;
    @SerializedName("unloading_city")
    private String unloading_city;
    /**
     * loadingTime through type are camelCase fields with both setters and getters, and each JSON
     * key matches its field name exactly.
     */
    @SerializedName("loadingTime")
    private String loadingTime;
    @SerializedName("paymentTerms")
    private String paymentTerms;
    @SerializedName("pressCharges")
    private String pressCharges;
    @SerializedName("settlementTime")
    private String settlementTime;
    @SerializedName("truckTel")
    private String truckTel;
    @SerializedName("unit")
    private String unit;
    /**
     * type is a free string; this class checks none of its values.
     */
    @SerializedName("type")
    private String type;

    public String getLoading_place_name() {
        return loading_place_name;
    }

    public String getUnloading_place_name() {
        return unloading_place_name;
    }

    public String getLoadingAddress() {
        return loadingAddress;
    }

    /**
     * Each setter stores the value as given, without trimming or validation. Passing null clears
     * the field.
     */
    public void setLoadingAddress(String loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    public String getUnloadingAddress() {
        return unloadingAddress;
    }

    public void setUnloadingAddress(String unloadingAddress) {
        this.unloadingAddress = unloadingAddress;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoDensity() {
        return cargoDensity;
    }

    public void setCargoDensity(String cargoDensity) {
        this.cargoDensity = cargoDensity;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getCargoPrice() {
        return cargoPrice;
    }

    public void setCargoPrice(String cargoPrice) {
        this.cargoPrice = cargoPrice;
    }

    public String getLoading_time_end() {
        return loading_time_end;
    }

    public String getLoading_time_start() {
        return loading_time_start;
    }

    public void setLoading_time_start(String loading_time_start) {
        this.loading_time_start = loading_time_start;
    }

    public String getIs_loss() {
        return is_loss;
    }

    public void setIs_loss(String is_loss) {
        this.is_loss = is_loss;
    }

    public String getLoss_unit() {
        return loss_unit;
    }

    public void setLoss_unit(String loss_unit) {
        this.loss_unit = loss_unit;
    }

    public String getLoss_num() {
        return loss_num;
    }

    public void setLoss_num(String loss_num) {
        this.loss_num = loss_num;
    }

    public String getExtrude_fee() {
        return extrude_fee;
    }

    public String getPayment() {
        return payment;
    }

    public String getSettlement() {
        return settlement;
    }

    public String getTruckDrawer() {
        return truckDrawer;
    }

    public void setTruckDrawer(String truckDrawer) {
        this.truckDrawer = truckDrawer;
    }

    public String getLoading_tel() {
        return loading_tel;
    }

    public String getUnloadingContact() {
        return unloadingContact;
    }

    public void setUnloadingContact(String unloadingContact) {
        this.unloadingContact = unloadingContact;
    }

    public String getUnloadingTel() {
        return unloadingTel;
    }

    public void setUnloadingTel(String unloadingTel) {
        this.unloadingTel = unloadingTel;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCargoNum() {
        return cargoNum;
    }

    public void setCargoNum(String cargoNum) {
        this.cargoNum = cargoNum;
    }

    public String getCargo_unit() {
        return cargo_unit;
    }

    public String getRemark_ids() {
        return remark_ids;
    }

    public String getInfo_fee() {
        return info_fee;
    }

    public String getPub_mode() {
        return pub_mode;
    }

    public String getLoading_province_id() {
        return loading_province_id;
    }

    public String getLoading_city_id() {
        return loading_city_id;
    }

    public String getLoading_place_code() {
        return loading_place_code;
    }

    public String getUnloading_province_id() {
        return unloading_province_id;
    }

    public String getUnloading_city_id() {
        return unloading_city_id;
    }

    public String getUnloading_place_code() {
        return unloading_place_code;
    }

    /**
     * The setter-only block for place names and the camelCase fields starts here; their getters
     * come after setInfo_fee.
     */
    public void setLoading_province(String loading_province) {
        this.loading_province = loading_province;
    }

    public void setLoading_city(String loading_city) {
        this.loading_city = loading_city;
    }

    public void setUnloading_province(String unloading_province) {
        this.unloading_province = unloading_province;
    }

    public void setUnloading_city(String unloading_city) {
        this.unloading_city = unloading_city;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public void setPressCharges(String pressCharges) {
        this.pressCharges = pressCharges;
    }

    public void setSettlementTime(String settlementTime) {
        this.settlementTime = settlementTime;
    }

    public void setTruckTel(String truckTel) {
        this.truckTel = truckTel;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This setter pairs with getInfo_fee above. Until it is called, an object built through
     * setters carries a null fee.
     */
    public void setInfo_fee(String info_fee) {
        this.info_fee = info_fee;
    }

    public String getLoading_province() {
        return loading_province;
    }

    public String getLoading_city() {
        return loading_city;
    }

    public String getUnloading_province() {
        return unloading_province;
    }

    public String getUnloading_city() {
        return unloading_city;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public String getPressCharges() {
        return pressCharges;
    }

    public String getSettlementTime() {
        return settlementTime;
    }

    public String getTruckTel() {
        return truckTel;
    }

    public String getUnit() {
        return unit;
    }

    public String getType() {
        return type;
    }
}
