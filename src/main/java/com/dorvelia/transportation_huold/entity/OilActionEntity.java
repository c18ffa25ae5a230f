/*
 * Gson model wrapping a list of descriptions; document is null when the key is absent and may also
 * be empty, so reading its first item needs both checks.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 油卡充值页的活动说明: document 的第一条的 description.
 */
public class OilActionEntity {

    @SerializedName("document")
    private List<DocumentBean> document;

    public List<DocumentBean> getDocument() {
        return document;
    }

    public static class DocumentBean {
        @SerializedName("description")
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
