/*
 * Holds two display texts. With no @SerializedName, Gson reads the JSON keys friends_num and
 * rand_num by field name, so renaming a field changes the key it expects.
 */
package com.dorvelia.transportation_huold.entity;

public class ShareCodeEntity {


    /**
     * friends_num : 你的通讯录已添加3位好友，还需要7位好友可以达到加V条件
     * rand_num : 分享码：7489
     */

    private String friends_num;
    private String rand_num;

    public String getFriends_num() {
        return friends_num;
    }

    public void setFriends_num(String friends_num) {
        this.friends_num = friends_num;
    }

    public String getRand_num() {
        return rand_num;
    }

    public void setRand_num(String rand_num) {
        this.rand_num = rand_num;
    }
}
