/*
 * Gson model of a vehicle detail response: the nested TruckDetailBean holds the vehicle's own
 * fields, and the list holds its transport records as TruckStatusEntity rows. Only TruckDetailBean
 * is Parcelable, so it alone can travel in an Intent or Bundle. Its Parcel constructor and
 * writeToParcel must read and write the fourteen strings in the same order, or values land in the
 * wrong fields.
 */
package com.dorvelia.transportation_huold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 车辆详情: truck_detail 是车辆本身 (经 Intent "data" 交给编辑页), order_list 是这辆车的运输记录.
 */
public class VehicleDetailEntity {

    @SerializedName("truck_detail")
    private TruckDetailBean truck_detail;
    /**
     * Null rather than empty when the response has no order_list key, because Gson leaves absent
     * fields unset.
     */
    @SerializedName("order_list")
    private List<TruckStatusEntity> order_list;

    public TruckDetailBean getTruck_detail() {
        return truck_detail;
    }

    public List<TruckStatusEntity> getOrder_list() {
        return order_list;
    }

    /**
     * 车辆本身. 图片字段是 URL, "0" 表示没有; hasBill "1" 表示有运单, 车牌不能改.
     */
    public static class TruckDetailBean implements Parcelable {
        /**
         * Server id of the vehicle, kept as a string and written first in the Parcel.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("class_id")
        private String class_id;
        @SerializedName("class_name")
        private String class_name;
        @SerializedName("plate_type")
        private String plate_type;
        @SerializedName("hasBill")
        private String hasBill;
        @SerializedName("plate_num")
        private String plate_num;
        @SerializedName("trailer_num")
        private String trailer_num;
        @SerializedName("cert_num")
        private String cert_num;
        @SerializedName("curb_weight")
        private String curb_weight;
        @SerializedName("payload")
        private String payload;
        @SerializedName("license_pic")
        private String license_pic;
        @SerializedName("license_pic2")
        private String license_pic2;
        @SerializedName("cert_pic")
        private String cert_pic;
        @SerializedName("group_pic")
        private String group_pic;

        public String getId() {
            return id;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getPlate_type() {
            return plate_type;
        }

        public String getHasBill() {
            return hasBill;
        }

        public String getPlate_num() {
            return plate_num;
        }

        public String getTrailer_num() {
            return trailer_num;
        }

        public String getCert_num() {
            return cert_num;
        }

        public String getCurb_weight() {
            return curb_weight;
        }

        public String getPayload() {
            return payload;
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

        public String getGroup_pic() {
            return group_pic;
        }

        /**
         * No-arg constructor that Gson can use when building the bean from JSON; every field
         * starts null until the JSON fills it.
         */
        public TruckDetailBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no
         * field names, so a new field must go at the same position in both methods.
         */
        protected TruckDetailBean(Parcel in) {
            id = in.readString();
            class_id = in.readString();
            class_name = in.readString();
            plate_type = in.readString();
            hasBill = in.readString();
            plate_num = in.readString();
            trailer_num = in.readString();
            cert_num = in.readString();
            curb_weight = in.readString();
            payload = in.readString();
            license_pic = in.readString();
            license_pic2 = in.readString();
            cert_pic = in.readString();
            group_pic = in.readString();
        }

        /**
         * Writes all fourteen strings in declaration order; a null string is written as null and
         * comes back as null through readString.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(class_id);
            dest.writeString(class_name);
            dest.writeString(plate_type);
            dest.writeString(hasBill);
            dest.writeString(plate_num);
            dest.writeString(trailer_num);
            dest.writeString(cert_num);
            dest.writeString(curb_weight);
            dest.writeString(payload);
            dest.writeString(license_pic);
            dest.writeString(license_pic2);
            dest.writeString(cert_pic);
            dest.writeString(group_pic);
        }

        /**
         * Returns 0 because the bean holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable requires this public static CREATOR field, which Android looks up by name
         * when unparceling, so the name must stay exactly CREATOR.
         */
        public static final Creator<TruckDetailBean> CREATOR = new Creator<TruckDetailBean>() {
            @Override
            public TruckDetailBean createFromParcel(Parcel in) {
                return new TruckDetailBean(in);
            }

            @Override
            public TruckDetailBean[] newArray(int size) {
                return new TruckDetailBean[size];
            }
        };
    }
}
