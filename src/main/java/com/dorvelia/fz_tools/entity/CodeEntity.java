package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 短信验证码: 客户端自己比对输入的验证码与 code; 0 表示发送失败.
 */
public class CodeEntity {

    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }
}
