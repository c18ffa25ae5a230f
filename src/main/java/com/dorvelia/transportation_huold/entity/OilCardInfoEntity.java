package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 油卡信息 (充值记录的 card_info), 经 Intent "entity" 交给油卡预分配页.
 * type_id "1" 油卡 / "2" 气卡; cate_id "1" 中石化 / "2" 中石油; status "1" 正常 / "0" 停用; create_time 为 unix 秒.
 */
public class OilCardInfoEntity implements Serializable {

    @SerializedName("card_id")
    private String card_id;
    @SerializedName("card_sn")
    private String card_sn;
    @SerializedName("create_time")
    private String create_time;
    @SerializedName("type_id")
    private String type_id;
    @SerializedName("cate_id")
    private String cate_id;
    @SerializedName("status")
    private String status;

    public String getCard_id() {
        return card_id;
    }

    public String getCard_sn() {
        return card_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getType_id() {
        return type_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getStatus() {
        return status;
    }
}
