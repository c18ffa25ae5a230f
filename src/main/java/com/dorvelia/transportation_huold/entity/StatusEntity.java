/*
 * Carries name, mobile, tel, id_card, isDriver and company_id, filled by Gson from JSON and able
 * to travel between Android components as a Parcelable. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.dorvelia.transportation_huold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StatusEntity implements Parcelable {

    /**
     * 所属公司id
     */
    @SerializedName("company_id")
    private int company_id;

    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("id_card")
    private String id_card;
    @SerializedName("isDriver")
    private int isDriver;
    @SerializedName("tel")
    private String tel;

    /**
     * Reads name, mobile, id_card, isDriver, company_id and tel in that order. This differs from
     * the field declaration order but matches writeToParcel, which is the order that counts.
     */
    protected StatusEntity(Parcel in) {
        name = in.readString();
        mobile = in.readString();
        id_card = in.readString();
        isDriver = in.readInt();
        company_id = in.readInt();
        tel = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel;
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<StatusEntity> CREATOR = new Creator<StatusEntity>() {
        @Override
        public StatusEntity createFromParcel(Parcel in) {
            return new StatusEntity(in);
        }

        @Override
        public StatusEntity[] newArray(int size) {
            return new StatusEntity[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public int getIsDriver() {
        return isDriver;
    }

    public void setIsDriver(int isDriver) {
        this.isDriver = isDriver;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public static Creator<StatusEntity> getCREATOR() {
        return CREATOR;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public StatusEntity() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString then returns null, so null strings survive the
        // round trip. A new field must be added here and in the constructor at the same position.
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(id_card);
        dest.writeInt(isDriver);
        dest.writeInt(company_id);
        dest.writeString(tel);
    }
}
