/*
 * Reads Settings.Secure.ANDROID_ID through the given context's content resolver.
 */
package com.dorvelia.transportation_huold.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 手机验证码用到的设备信息
 */
public class PhoneCodeUtils {

    /**
     * 设备的唯一标识 (ANDROID_ID), 不需要读取手机状态的权限
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
