/*
 * Read-only upload result holding three strings. Because the fields are unannotated, a Gson parse
 * expects keys named exactly pic_id, oriImg and cutImgUrl.
 */
package com.dorvelia.fz_tools.entity;

/**
 * 上传图片的结果
 */
public class UpLoadEntity {

    /**
     * 图片id, 提交表单时用
     */
    private String pic_id;
    /**
     * 原图地址
     */
    private String oriImg;
    /**
     * 裁剪图地址
     */
    private String cutImgUrl;

    public String getPic_id() {
        return pic_id;
    }

    public String getOriImg() {
        return oriImg;
    }

    public String getCutImgUrl() {
        return cutImgUrl;
    }
}
