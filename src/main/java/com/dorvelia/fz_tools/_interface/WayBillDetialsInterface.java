/*
 * Success passes one WayBillDetailEntity; failure passes only a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.WayBillDetailEntity;

/**
 * 根据运单id 获取详情
 */
public interface WayBillDetialsInterface {
    void onSuccess(WayBillDetailEntity wayBillDetailEntity);

    void onFail(String msg);
}
