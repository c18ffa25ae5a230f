/*
 * Confirmation screen after a withdrawal: shows the amount passed to openActivity behind a yuan
 * sign, and its only button closes the screen.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;

/**
 * 提现成功
 */
public class WithdrawSucceedActivity extends BaseActivity {

    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.bt_succeed)
    ShapeButton mBtSucceed;

    /**
     * money: 提现金额(元)
     */
    public static void openActivity(Context context, String money) {
        // The key "money" is the one initView reads back.
        Intent intent = new Intent(context, WithdrawSucceedActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_withdraw_succeed);
        setTitle("提现成功");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // The amount string is shown unchanged behind the sign, e.g. "100.00" becomes "￥100.00".
        mMoney.setText("￥" + getIntent().getStringExtra("money"));
    }

    @OnClick(R.id.bt_succeed)
    public void onClick() {
        finish();
    }
}
