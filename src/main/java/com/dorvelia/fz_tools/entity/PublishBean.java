package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 发布货源的结果: id 是新货源的 id, 拼在分享链接后.
 */
public class PublishBean {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
