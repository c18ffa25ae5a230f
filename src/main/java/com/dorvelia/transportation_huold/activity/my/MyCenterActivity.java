/*
 * Security-center menu screen. setRootView inflates the layout and sets the title, and initView
 * binds the views with ButterKnife. After that, a tap on one of the three rows opens the pay-code,
 * password or phone-number screen through showActivity.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;

/**
 * 安全中心
 */
public class MyCenterActivity extends BaseActivity {

    @BindView(R.id.tv_pwd_r)
    TextView pwd;
    @BindView(R.id.tv_paycode_r)
    TextView paycode;
    @Override
    public void setRootView() {
        setContentView(R.layout.acticity_mycenter);
        setTitle("安全中心");
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come after setContentView in setRootView, because ButterKnife looks the ids
        // up in the inflated layout and fails on a required view it cannot find.
        ButterKnife.bind(this);
    }

    /**
     * tv_pwd_tel has no bound field but still gets a click listener, so its id must exist in the
     * layout.
     */
    @OnClick({R.id.tv_paycode_r, R.id.tv_pwd_r, R.id.tv_pwd_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_paycode_r:
                showActivity(SetPayCodeActivity.class);
                break;
            case R.id.tv_pwd_r:
                showActivity(AlterPassWordActivity.class);
                break;
            case R.id.tv_pwd_tel:
                showActivity(SetTelActivity.class);
                break;
        }
    }
}
