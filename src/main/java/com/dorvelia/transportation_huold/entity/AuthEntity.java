/*
 * Holds one certification record as Gson reads it from JSON: each @SerializedName annotation ties
 * a field to the JSON key of the same spelling, and Gson fills the private fields by reflection,
 * so the setters are not needed for decoding. Every one of the 27 fields is a String. A numeric or
 * boolean JSON value is kept as its text, and a missing or null key leaves the field null. The
 * class holds no logic: getters and setters only read and write the matching field, with no
 * checks.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 认证信息实体类
 */

public class AuthEntity {

    /**
     * Both id and user_id are plain strings, so comparing them with another record's value needs
     * equals, since == only compares references.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    /**
     * detailed_address is read from its own key, separate from address. The class never joins or
     * checks the two, so a display that needs both must combine them itself.
     */
    @SerializedName("detailed_address")
    private String detailed_address;
    @SerializedName("tel")
    private String tel;
    @SerializedName("license_card")
    private String license_card;
    /**
     * license_photo and license_pic, declared further down, come from two different keys and are
     * filled independently; setting one never updates the other.
     */
    @SerializedName("license_photo")
    private String license_photo;
    @SerializedName("handler_name")
    private String handler_name;
    @SerializedName("handler_card")
    private String handler_card;
    /**
     * handler_photo_hold and handler_pic follow the same rule: two keys, two fields, and no link
     * kept between them.
     */
    @SerializedName("handler_photo_hold")
    private String handler_photo_hold;
    /**
     * created_at is kept as the raw text sent in JSON and is not parsed as a date here. Sorting or
     * comparing by time needs parsing first, and a null value must be handled before that.
     */
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("license_num")
    private String license_num;
    @SerializedName("handler_pic")
    private String handler_pic;
    @SerializedName("license_pic")
    private String license_pic;
    /**
     * place_id and place_name are separate keys, so a record can carry one without the other;
     * neither is looked up from the other here.
     */
    @SerializedName("place_id")
    private String place_id;
    @SerializedName("permit_num")
    private String permit_num;
    @SerializedName("permit_pic")
    private String permit_pic;
    @SerializedName("place_name")
    private String place_name;
    /**
     * status is a String even when the JSON sends a number, so code testing it must compare
     * against text such as "1" with equals rather than against an int.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("id_card")
    private String id_card;
    /**
     * The three id_photo_* fields and the three id_pic_* fields below map six distinct keys, and
     * each field is filled only from its own key.
     */
    @SerializedName("id_photo_front")
    private String id_photo_front;
    @SerializedName("id_photo_back")
    private String id_photo_back;
    @SerializedName("id_photo_hold")
    private String id_photo_hold;
    @SerializedName("id_pic_front")
    private String id_pic_front;
    @SerializedName("id_pic_back")
    private String id_pic_back;
    @SerializedName("id_pic_hold")
    private String id_pic_hold;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLicense_card() {
        return license_card;
    }

    public void setLicense_card(String license_card) {
        this.license_card = license_card;
    }

    public String getLicense_photo() {
        return license_photo;
    }

    public void setLicense_photo(String license_photo) {
        this.license_photo = license_photo;
    }

    public String getHandler_name() {
        return handler_name;
    }

    public void setHandler_name(String handler_name) {
        this.handler_name = handler_name;
    }

    public String getHandler_card() {
        return handler_card;
    }

    public void setHandler_card(String handler_card) {
        this.handler_card = handler_card;
    }

    public String getHandler_photo_hold() {
        return handler_photo_hold;
    }

    public void setHandler_photo_hold(String handler_photo_hold) {
        this.handler_photo_hold = handler_photo_hold;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getLicense_num() {
        return license_num;
    }

    public void setLicense_num(String license_num) {
        this.license_num = license_num;
    }

    public String getHandler_pic() {
        return handler_pic;
    }

    public void setHandler_pic(String handler_pic) {
        this.handler_pic = handler_pic;
    }

    public String getLicense_pic() {
        return license_pic;
    }

    public void setLicense_pic(String license_pic) {
        this.license_pic = license_pic;
    }

    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public String getPermit_num() {
        return permit_num;
    }

    public void setPermit_num(String permit_num) {
        this.permit_num = permit_num;
    }

    public String getPermit_pic() {
        return permit_pic;
    }

    public void setPermit_pic(String permit_pic) {
        this.permit_pic = permit_pic;
    }

    public String getPlace_name() {
        return place_name;
    }

    public void setPlace_name(String place_name) {
        this.place_name = place_name;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Like every setter here, this stores the value as given, including null or an empty string,
     * without checking it.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getId_photo_front() {
        return id_photo_front;
    }

    public void setId_photo_front(String id_photo_front) {
        this.id_photo_front = id_photo_front;
    }

    public String getId_photo_back() {
        return id_photo_back;
    }

    public void setId_photo_back(String id_photo_back) {
        this.id_photo_back = id_photo_back;
    }

    public String getId_photo_hold() {
        return id_photo_hold;
    }

    public void setId_photo_hold(String id_photo_hold) {
        this.id_photo_hold = id_photo_hold;
    }

    public String getId_pic_front() {
        return id_pic_front;
    }

    public void setId_pic_front(String id_pic_front) {
        this.id_pic_front = id_pic_front;
    }

    public String getId_pic_back() {
        return id_pic_back;
    }

    public void setId_pic_back(String id_pic_back) {
        this.id_pic_back = id_pic_back;
    }

    public String getId_pic_hold() {
        return id_pic_hold;
    }

    public void setId_pic_hold(String id_pic_hold) {
        this.id_pic_hold = id_pic_hold;
    }
}
