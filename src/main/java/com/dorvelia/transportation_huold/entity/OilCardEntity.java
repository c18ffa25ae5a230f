/*
 * One oil card row read by Gson, with every value held as a string, so the checks described above
 * are string comparisons: a numeric 1 sent by the server still arrives as "1".
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 油卡列表 / 油卡申办记录的一行.
 * cate_id "1" 中石化, 否则中石油; card_type "1" 油卡, 否则气卡; status "0" 待审核, "1" 已通过, "2" 审核中, 其他未通过.
 */
public class OilCardEntity {

    /**
     * id and card_id are separate keys; both are kept and neither is derived from the other.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("card_id")
    private String card_id;
    @SerializedName("card_sn")
    private String card_sn;
    @SerializedName("cate_id")
    private String cate_id;
    @SerializedName("card_type")
    private String card_type;
    @SerializedName("create_time")
    private String create_time;
    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getCard_sn() {
        return card_sn;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getStatus() {
        return status;
    }
}
