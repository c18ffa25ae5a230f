/*
 * Shows the user's balance and opens the recharge, withdraw and withdraw-record screens. The
 * balance is requested through UserPresenter in onResume, so it is reloaded whenever the screen
 * comes back, for example after returning from recharge. The presenter reports back through
 * loginSucceed, which writes the value into mBalance. The presenter is created in initView and
 * released in onDestroy.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_tools._interface.UserInterface;
import com.dorvelia.fz_tools.entity.UserEntity;
import com.dorvelia.fz_tools.mvp.UserPresenter;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.base.App;

/**
 * 我的余额: 余额取自服务器, 每次回到本页都刷新
 */
public class MyBalanceActivity extends BaseActivity implements UserInterface {

    @BindView(R.id.balance_money)
    TextView mBalance;
    /**
     * onResume uses this field, so it must be created before the screen's first resume.
     */
    private UserPresenter mUserPresenter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_my_balance);
        setTitle("我的余额");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mUserPresenter = new UserPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUserPresenter.getUserInfo(App.getUserId());
    }

    @OnClick({R.id.balance_recharge, R.id.balance_withdraw, R.id.balance_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.balance_recharge:
                showActivity(AccountRechargeActivity.class);
                break;
            case R.id.balance_withdraw:
                showActivity(WithdrawActivity.class);
                break;
            case R.id.balance_record:
                showActivity(WithdrawRecordActivity.class);
                break;
        }
    }

    @Override
    public void onSucceed() {

    }

    @Override
    public void loginSucceed(UserEntity userEntity) {
        // Shows the returned balance after a ￥ sign, with no rounding or formatting here.
        mBalance.setText("￥" + userEntity.getBalance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUserPresenter.onDestroy();
    }
}
