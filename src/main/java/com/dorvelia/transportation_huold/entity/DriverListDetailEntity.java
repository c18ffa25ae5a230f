/*
 * Driver record parsed by Gson and passed between screens as a Parcelable. writeToParcel and the
 * Parcel constructor form a pair that writes and reads the same ten strings in the same order, and
 * CREATOR rebuilds the object by calling that constructor.
 */
package com.dorvelia.transportation_huold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 司机详情, 经 Intent "data" 交给编辑页. 图片字段是 URL, null 表示没有; password 不为 null 表示已设密码.
 */
public class DriverListDetailEntity implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("password")
    private String password;
    @SerializedName("id_num")
    private String id_num;
    @SerializedName("cert_num")
    private String cert_num;
    @SerializedName("license_pic")
    private String license_pic;
    @SerializedName("license_pic2")
    private String license_pic2;
    @SerializedName("cert_pic")
    private String cert_pic;
    @SerializedName("id_pic")
    private String id_pic;
    @SerializedName("id_pic2")
    private String id_pic2;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getId_num() {
        return id_num;
    }

    public String getCert_num() {
        return cert_num;
    }

    public String getLicense_pic() {
        return license_pic;
    }

    public String getLicense_pic2() {
        return license_pic2;
    }

    public String getCert_pic() {
        return cert_pic;
    }

    public String getId_pic() {
        return id_pic;
    }

    public String getId_pic2() {
        return id_pic2;
    }

    /**
     * No-argument constructor for Gson and plain creation; every field stays null until Gson fills
     * it.
     */
    public DriverListDetailEntity() {
    }

    /**
     * Reads the fields strictly in the order writeToParcel wrote them; a Parcel stores no field
     * names, so a field moved or added on only one side shifts every later value into the wrong
     * field.
     */
    protected DriverListDetailEntity(Parcel in) {
        // readString returns null wherever writeString was given null, so missing pictures stay
        // null across the round trip.
        name = in.readString();
        mobile = in.readString();
        password = in.readString();
        id_num = in.readString();
        cert_num = in.readString();
        license_pic = in.readString();
        license_pic2 = in.readString();
        cert_pic = in.readString();
        id_pic = in.readString();
        id_pic2 = in.readString();
    }

    /**
     * A new field has to be written here and read in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(password);
        dest.writeString(id_num);
        dest.writeString(cert_num);
        dest.writeString(license_pic);
        dest.writeString(license_pic2);
        dest.writeString(cert_pic);
        dest.writeString(id_pic);
        dest.writeString(id_pic2);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors, which matches the fact that
     * only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR when unparcelling; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<DriverListDetailEntity> CREATOR = new Creator<DriverListDetailEntity>() {
        @Override
        public DriverListDetailEntity createFromParcel(Parcel in) {
            return new DriverListDetailEntity(in);
        }

        @Override
        public DriverListDetailEntity[] newArray(int size) {
            return new DriverListDetailEntity[size];
        }
    };
}
