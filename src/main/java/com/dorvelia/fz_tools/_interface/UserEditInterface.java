/*
 * Success passes a UserEntity; failure passes only a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.UserEntity;

/**
 * 编辑个人信息的回调接口
 */
public interface UserEditInterface {

    void onSuccess(UserEntity userEntity);
    void onFail(String msg);
}
