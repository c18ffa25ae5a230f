/*
 * Read-only row of the information-fee detail list. It uses the same four keys as a billing row
 * (title, money, create_time and status), all kept as strings.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 信息费明细的一行 (InformationFeeInterface)
 */
public class InformationDetailEntity {

    @SerializedName("title")
    private String title;
    @SerializedName("money")
    private String money;
    @SerializedName("create_time")
    private String create_time;
    @SerializedName("status")
    private String status;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStatus() {
        return status;
    }
}
