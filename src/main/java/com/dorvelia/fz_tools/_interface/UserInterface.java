/*
 * Two success callbacks and no failure method: one takes no arguments, the other delivers a
 * UserEntity.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.UserEntity;

public interface UserInterface {
    void onSucceed();//请求密码验证码成功

    void loginSucceed(UserEntity userEntity);//登录的回调
}
