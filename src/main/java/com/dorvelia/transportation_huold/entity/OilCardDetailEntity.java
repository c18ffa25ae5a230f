/*
 * Read-only record of one oil card application, filled by Gson; every field is a String with only
 * a getter, and a key absent from the response leaves its field null.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 油卡申办详单. license_pho / license_pho2 是行驶证图片 URL, license_pic / license_pic2 是图片 id; remark 是驳回原因.
 */
public class OilCardDetailEntity {

    @SerializedName("id")
    private String id;
    /**
     * create_time is kept as sent; no format or time zone is applied here.
     */
    @SerializedName("create_time")
    private String create_time;
    /**
     * status is plain text; no set of allowed values is enforced, so unknown values pass through
     * unchanged.
     */
    @SerializedName("status")
    private String status;
    /**
     * remark is null when the response omits it, so any display of it must handle null.
     */
    @SerializedName("remark")
    private String remark;
    @SerializedName("order_sn")
    private String order_sn;
    @SerializedName("agency_name")
    private String agency_name;
    /**
     * phone and tel_num are separate keys and both are kept; this class does not choose between
     * them.
     */
    @SerializedName("phone")
    private String phone;
    @SerializedName("card_type")
    private String card_type;
    @SerializedName("realname")
    private String realname;
    @SerializedName("id_num")
    private String id_num;
    @SerializedName("tel_num")
    private String tel_num;
    @SerializedName("plate_num")
    private String plate_num;
    /**
     * license_pho and license_pic differ by one letter but map to different keys, so mixing up the
     * getters returns the other value without any error.
     */
    @SerializedName("license_pho")
    private String license_pho;
    @SerializedName("license_pho2")
    private String license_pho2;
    @SerializedName("license_pic")
    private String license_pic;
    @SerializedName("license_pic2")
    private String license_pic2;

    public String getId() {
        return id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAgency_name() {
        return agency_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getRealname() {
        return realname;
    }

    public String getId_num() {
        return id_num;
    }

    public String getTel_num() {
        return tel_num;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getLicense_pho() {
        return license_pho;
    }

    public String getLicense_pho2() {
        return license_pho2;
    }

    public String getLicense_pic() {
        return license_pic;
    }

    public String getLicense_pic2() {
        return license_pic2;
    }
}
