/*
 * Gson model for one region entry; code is held as text, so any leading zeros sent in a JSON
 * string are kept.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 省 / 市 / 区的一项. code 是区的编码 (发货时作 *_place_code).
 */
public class CityEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
