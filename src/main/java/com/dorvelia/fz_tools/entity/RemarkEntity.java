/*
 * Read-only tag text parsed from the "content" key.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 客户标签 (发货页的备注标签).
 */
public class RemarkEntity {

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
