/*
 * Success yields a PrePayEntity; payment failure yields a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.PrePayEntity;

/**
 * 支付的回调
 */
public interface PrePayInterface {
    void onSuccess(PrePayEntity prePayEntity);

    void onPayFail(String msg);
}
