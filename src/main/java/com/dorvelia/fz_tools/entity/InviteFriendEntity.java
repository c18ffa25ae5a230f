/*
 * Read-only row for one invited friend. Without @SerializedName, a Gson parse matches JSON keys to
 * the field names exactly.
 */
package com.dorvelia.fz_tools.entity;

/**
 * 邀请好友列表的一行 (InviteFriendListInterface): 被邀请的好友和注册时间
 */
public class InviteFriendEntity {

    private String nickname;
    private String mobile;
    private String create_time;

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreate_time() {
        return create_time;
    }
}
