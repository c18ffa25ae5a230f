/*
 * Success passes a list of NoticeEntity items; failure passes a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.NoticeEntity;

import java.util.List;

/**
 * 公告的回调
 */
public interface NoticeInterface {
    void onSuccess(List<NoticeEntity> noticeEntityList);

    void onFail(String msg);
}
