/*
 * Gson-filled pair of an id and a display name; there are no setters, so a missing JSON key leaves
 * its field null.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 车长 / 车型分类, 供选择车型的对话框.
 */
public class CarTruckClassEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("class_name")
    private String class_name;

    public String getId() {
        return id;
    }

    public String getClass_name() {
        return class_name;
    }
}
