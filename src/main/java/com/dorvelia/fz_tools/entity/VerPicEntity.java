/*
 * Holds the image captcha address that Gson reads from the "url" key; getUrl returns null when the
 * key is absent.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 图形验证码: url 指向服务器给出的验证码图片.
 */
public class VerPicEntity {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
