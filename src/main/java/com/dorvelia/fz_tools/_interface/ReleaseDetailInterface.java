/*
 * Success passes a single ReleaseDetailsEntity; failure passes only a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.ReleaseDetailsEntity;

/**
 * 货源详情 回调接口
 */
public interface ReleaseDetailInterface {
    void onSuccess(ReleaseDetailsEntity releaseDetailsEntity);

    void onFail(String msg);
}
