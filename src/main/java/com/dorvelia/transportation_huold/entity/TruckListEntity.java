/*
 * Truck row read by Gson, with status and all license references held as strings. Each of the two
 * license images arrives as two fields, an id and a URL. The pic and pho keys differ by one
 * letter, so picking the wrong getter returns the other kind of value without any error.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 车辆列表的一行, 也供加油卡申办时选车. status "0" 待审核, "1" 正常, "2" 未通过, "-1" 已删除.
 * license_pic / license_pic2 是行驶证图片 id, license_pho / license_pho2 是它们的 URL.
 */
public class TruckListEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("plate_num")
    private String plate_num;
    @SerializedName("class_name")
    private String class_name;
    /**
     * singular_num is passed through as text, with no check or conversion.
     */
    @SerializedName("singular_num")
    private String singular_num;
    /**
     * status stays text, so "-1" is a string, not a number.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("license_pic")
    private String license_pic;
    @SerializedName("license_pho")
    private String license_pho;
    @SerializedName("license_pic2")
    private String license_pic2;
    @SerializedName("license_pho2")
    private String license_pho2;

    public String getId() {
        return id;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getSingular_num() {
        return singular_num;
    }

    public String getStatus() {
        return status;
    }

    public String getLicense_pic() {
        return license_pic;
    }

    public String getLicense_pho() {
        return license_pho;
    }

    public String getLicense_pic2() {
        return license_pic2;
    }

    public String getLicense_pho2() {
        return license_pho2;
    }
}
