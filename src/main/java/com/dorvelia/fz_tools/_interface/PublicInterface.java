/*
 * Success callback with no data, paired with a failure that carries a message.
 */
package com.dorvelia.fz_tools._interface;

/**
 * 公共回调接口
 */
public interface PublicInterface {
    void onSuccess();

    void onFail(String msg);
}
