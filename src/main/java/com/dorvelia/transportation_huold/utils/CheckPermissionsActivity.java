/*
 * Base activity that asks for coarse and fine location when it is created and shows a toast if the
 * request is refused; subclasses also get initV as a short form of findViewById.
 */
package com.dorvelia.transportation_huold.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 需要定位权限的页面的基类: 打开时申请定位权限
 */
public class CheckPermissionsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits one Boolean for the whole request, true only when
                        // both permissions are granted, so refusing either one shows the toast.
                        if (!aBoolean) {
                            Toast.makeText(CheckPermissionsActivity.this, "没有定位权限，无法显示你的位置，建议你允许！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    protected View initV(int id) {
        return findViewById(id);
    }
}
