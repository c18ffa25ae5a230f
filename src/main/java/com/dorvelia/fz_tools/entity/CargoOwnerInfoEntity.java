/*
 * Read-only holder for the carrier's name, phone and rating, its company, and the loading and
 * unloading contacts. No field carries @SerializedName, so a Gson parse matches JSON keys to these
 * field names exactly. Renaming a field breaks that mapping.
 */
package com.dorvelia.fz_tools.entity;

/**
 * 运单承运方的信息 (车主和其物流公司) 以及该货源的装卸联系人, 由车主信息和物流信息页面读取.
 */
public class CargoOwnerInfoEntity {

    private String name;
    private String mobile;
    private String deals;
    /**
     * The rating stays as text, so parse it before comparing it numerically.
     */
    private String star_rating;
    private String company_name;
    private String company_address;
    private String loading_contact;
    private String loading_tel;
    private String unloading_contact;
    private String unloading_tel;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDeals() {
        return deals;
    }

    public String getStar_rating() {
        return star_rating;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_address() {
        return company_address;
    }

    public String getLoading_contact() {
        return loading_contact;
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
}
