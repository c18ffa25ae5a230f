/*
 * Success passes one SystemDetialEntity back; failure passes only a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.SystemDetialEntity;

/**
 * 系统消息 的回调接口
 */
public interface SystemMessageInterface {
    void onSuccess(SystemDetialEntity systemDetialEntity);

    void onFail(String msg);
}
