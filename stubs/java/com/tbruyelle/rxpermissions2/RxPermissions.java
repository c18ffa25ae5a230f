/*
 * Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2), which Maven Central does not serve: only
 * the members this app calls. It shows no system prompt: request() emits whether every permission is
 * already granted to the app (ContextCompat.checkSelfPermission), once, and completes.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
