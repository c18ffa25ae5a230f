/*
 * Callback pair for cargo lists: success passes CarGoListEntity items, and failure passes a
 * message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.CarGoListEntity;

import java.util.List;

/**
 * 货源列表的 回调接口
 */
public interface CarGoListInterface {
    void onCarGoListSuccess(List<CarGoListEntity> carGoListEntities);

    void onCarGoListFail(String msg);
}
