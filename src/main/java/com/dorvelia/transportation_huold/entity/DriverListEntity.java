/*
 * One driver row read by Gson, with all four values as strings; status is held as text, so a
 * server value of 1 or "1" both become the string "1".
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 司机列表的一行. status "0", "1", "2", "-1"; td_id 打开司机详情.
 */
public class DriverListEntity {

    @SerializedName("td_id")
    private String td_id;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("status")
    private String status;

    public String getTd_id() {
        return td_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }
}
