/*
 * Wraps the system-message reply. Gson fills list from the "list" key with ListBean rows, each
 * naming a waybill and the user's role in it.
 */
package com.dorvelia.fz_tools.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 系统消息 (SystemMessageInterface): 用户的消息, 新的在前
 */
public class SystemDetialEntity {

    @SerializedName("list")
    private List<ListBean> list;

    /**
     * Returns null, not an empty list, when the reply has no "list" key.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条消息: 说的是哪个运单, 用户在运单里是货主还是承运人, 运单现在在哪个列表
     */
    public static class ListBean {
        @SerializedName("id")
        private String id;
        @SerializedName("content")
        private String content;
        @SerializedName("create_time")
        private String create_time;
        @SerializedName("order_id")
        private String order_id;
        /**
         * 1 货主, 2 承运人
         */
        @SerializedName("identity")
        private int identity;
        /**
         * 货主: 0 待同意, 1 待装车, 2 待卸车, 3 待付款, 5 已完成; 承运人: 1 抢单, 3 待装货, 2 待卸货, 4 待结算, 5 已完成;
         * -1 没有可看的运单
         */
        @SerializedName("type")
        private int type;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getIdentity() {
            return identity;
        }

        /**
         * Read type together with getIdentity. A type of 3 means waiting for payment when identity
         * is 1, but waiting to load when identity is 2. A missing identity leaves 0, which matches
         * neither role.
         */
        public int getType() {
            return type;
        }
    }
}
