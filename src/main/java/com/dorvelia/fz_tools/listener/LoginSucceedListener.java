/*
 * Callback whose single method, loginSucceed, receives one UserEntity.
 */
package com.dorvelia.fz_tools.listener;

import com.dorvelia.fz_tools.entity.UserEntity;

public interface LoginSucceedListener {
    void loginSucceed(UserEntity userEntity);
}
