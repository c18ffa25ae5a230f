/*
 * Holds a plain data object of sixteen String fields and one int field. Gson fills the fields from
 * the JSON keys named in each SerializedName annotation, and code reads or changes them through
 * getter and setter pairs. No method checks or converts a value. A key missing from the JSON
 * leaves its String field null and user_id at 0.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

public class BankEntity {
    /**
     * Each annotation names the JSON key Gson reads and writes for the field below it. A field can
     * be renamed without breaking parsing only while its annotation text stays the same.
     */
    @SerializedName("abbreviation")
    private String abbreviation;
    @SerializedName("bankcard")
    private String bankcard;
    @SerializedName("banklogo")
    private String banklogo;
    @SerializedName("bankname")
    private String bankname;
    @SerializedName("bin_digits")
    private String bin_digits;
    @SerializedName("card_bin")
    private String card_bin;
    @SerializedName("card_digits")
    private String card_digits;
    @SerializedName("cardtype")
    private String cardtype;
    @SerializedName("city")
    private String city;
    /**
     * Declared as a String rather than a boolean, so whatever text the JSON holds is stored as
     * given, with no parsing.
     */
    @SerializedName("isLuhn")
    private String isLuhn;
    @SerializedName("kefu")
    private String kefu;
    @SerializedName("nature")
    private String nature;
    @SerializedName("number")
    private String number;
    @SerializedName("province")
    private String province;
    @SerializedName("reason")
    private String reason;
    /**
     * The only int field. A JSON value that Gson cannot read as an int makes parsing fail, while a
     * missing key leaves it at 0.
     */
    @SerializedName("user_id")
    private int user_id;
    @SerializedName("weburl")
    private String weburl;

    /**
     * These getters and setters pass values straight through with no checks or conversion, so the
     * String setters accept null or any text.
     */
    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getBanklogo() {
        return banklogo;
    }

    public void setBanklogo(String banklogo) {
        this.banklogo = banklogo;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBankcard() {
        return bankcard;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }

    public String getCard_bin() {
        return card_bin;
    }

    public void setCard_bin(String card_bin) {
        this.card_bin = card_bin;
    }

    public String getBin_digits() {
        return bin_digits;
    }

    public void setBin_digits(String bin_digits) {
        this.bin_digits = bin_digits;
    }

    public String getCard_digits() {
        return card_digits;
    }

    public void setCard_digits(String card_digits) {
        this.card_digits = card_digits;
    }

    public String getIsLuhn() {
        return isLuhn;
    }

    public void setIsLuhn(String isLuhn) {
        this.isLuhn = isLuhn;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public String getKefu() {
        return kefu;
    }

    public void setKefu(String kefu) {
        this.kefu = kefu;
    }
}
