/*
 * Success-only callback that receives an UpLoadEntity; it declares no failure method.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.UpLoadEntity;

/**
 * 上传图片 的回调接口
 */
public interface UploadingPictureInterface {
    void onUploadingSuccess(UpLoadEntity upLoadEntity);
}
