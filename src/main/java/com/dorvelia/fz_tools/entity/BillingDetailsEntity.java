/*
 * Read-only row of the billing list, filled by Gson from the annotated keys. Every field, money
 * included, stays as text.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 账单明细的一行 (BillingDetailsInterface): 账单与提现记录共用
 */
public class BillingDetailsEntity {

    @SerializedName("title")
    private String title;
    /**
     * 金额(元), 账单带正负号
     */
    @SerializedName("money")
    private String money;
    @SerializedName("create_time")
    private String create_time;
    @SerializedName("status")
    private String status;

    public String getTitle() {
        return title;
    }

    /**
     * Text such as "-3.00" or "+12.50" must be parsed before arithmetic; Java's number parsers
     * accept either leading sign.
     */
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
