/*
 * Callback with two success paths, a plain message and a HistocialSearchEntity list, plus a search
 * failure carrying a message.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.HistocialSearchEntity;

import java.util.List;

/**
 * 根据关键字获取车货源列表
 */
public interface HistoricalSearchInterface {
    void onSuccess(String msg);

    void onSearchListSuccess(List<HistocialSearchEntity> list);
    void onSearchFail(String msg);
}
