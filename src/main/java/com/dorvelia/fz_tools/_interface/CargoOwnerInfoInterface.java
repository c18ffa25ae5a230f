/*
 * Success passes one CargoOwnerInfoEntity; failure passes only a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.CargoOwnerInfoEntity;

/**
 * 货主信息  回调
 */
public interface CargoOwnerInfoInterface {
    void onSuccess(CargoOwnerInfoEntity CargoOwnerInfoEntity);

    void onFail(String msg);
}
