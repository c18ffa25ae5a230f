/*
 * Success passes a list of IntegralDetailsEntity items; failure passes a single message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.IntegralDetailsEntity;

import java.util.List;

/**
 * 积分明细 的回调接口
 */
public interface IntegralDetailsInterface {

    void onSuccess(List<IntegralDetailsEntity>integralDetailsEntities);
    void onFail(String msg);
}
