/*
 * Success passes a ShareCodeEntity from another package; failure passes a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.transportation_huold.entity.ShareCodeEntity;

/**
 * 二维码  接口
 */
public interface ShareCodeInterface {

    void onSuccess(ShareCodeEntity shareCodeEntity);

    void onFail(String msg);

}
