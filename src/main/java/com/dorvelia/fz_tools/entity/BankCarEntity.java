/*
 * Read-only bound bank card that Gson fills from the three annotated keys; it has no setters.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 已绑定的银行卡 (选择银行卡后经 Intent "bankCarInfo" 传回提现页).
 */
public class BankCarEntity implements Serializable {

    @SerializedName("number")
    private String number;
    @SerializedName("icon")
    private String icon;
    @SerializedName("note")
    private String note;

    /**
     * No serialVersionUID is declared, so adding or renaming fields changes the default one that
     * Java serialization derives.
     */
    public String getNumber() {
        return number;
    }

    public String getIcon() {
        return icon;
    }

    public String getNote() {
        return note;
    }
}
