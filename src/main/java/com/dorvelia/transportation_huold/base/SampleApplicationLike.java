/*
 * Tinker application proxy whose onCreate gives the underlying Application to App for app-wide
 * setup.
 */
package com.dorvelia.transportation_huold.base;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.tencent.tinker.entry.DefaultApplicationLike;

/**
 * Tinker 的 Application 代理: SampleApplication 按类名创建它, 应用的初始化在 onCreate 里
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class SampleApplicationLike extends DefaultApplicationLike {

    /**
     * Tinker builds this class by reflection with exactly this parameter list, so the signature
     * must not change; every argument is passed to super unchanged.
     */
    public SampleApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                                 long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getApplication() supplies the real Application, because this proxy is not itself a
        // Context.
        App.getInstance(getApplication());
    }
}
