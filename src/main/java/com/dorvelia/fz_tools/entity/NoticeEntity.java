/*
 * Read-only announcement with a title, body and creation time, all strings filled by Gson from the
 * annotated keys.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 公告的一条 (NoticeInterface)
 */
public class NoticeEntity {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("create_time")
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
