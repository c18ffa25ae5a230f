/*
 * Settings screen with three entries: open the security center, open the pay-password screen, or
 * log out. Logging out clears the stored user through App, asks AppManager to finish MainActivity,
 * opens LoginActivity and finally finishes this screen itself.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.AppManager;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.LoginActivity;
import com.dorvelia.transportation_huold.activity.MainActivity;
import com.dorvelia.transportation_huold.base.App;

/**
 * 设置: 安全中心, 设置支付密码, 退出登录
 */
public class SettingActivity extends BaseActivity {

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_setting);
        setTitle("设置");
    }

    @Override
    public void initView() {
        super.initView();
        // Binding is what attaches the @OnClick handler below to the three ids; without it none of
        // the entries react.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_setting_center, R.id.tv_setting_paycode, R.id.tv_setting_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_center:
                showActivity(MyCenterActivity.class);
                break;
            case R.id.tv_setting_paycode:
                showActivity(PayCodeActivity.class);
                break;
            case R.id.tv_setting_logout:
                // The user info is cleared before the login screen opens, so login starts with no
                // stored user.
                App.getInstance(this).deleteUserInfo();
                AppManager.getAppManager().finishActivity(MainActivity.class);
                showActivity(LoginActivity.class);
                finish();
                break;
        }
    }
}
