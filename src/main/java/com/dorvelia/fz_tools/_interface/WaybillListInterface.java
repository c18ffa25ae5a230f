/*
 * Success passes a list of LogWayBIllListEntity items; errors go to onError with a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.LogWayBIllListEntity;

import java.util.List;

/**
 * 获取运单列表的回调接口
 */
public interface WaybillListInterface {
    void onSuccess(List<LogWayBIllListEntity> logWayBIllListEntities);

    void onError(String msg);

}
