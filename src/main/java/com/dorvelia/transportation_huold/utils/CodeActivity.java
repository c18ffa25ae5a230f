/*
 * Reads the withdrawal type, amount and card number from the launching intent and shows them. On
 * submit it sends them with the typed pay code to WithDrawPresenter, which answers through
 * onSuccess or onFail. On success, WithdrawActivity is closed through AppManager,
 * WithdrawSucceedActivity opens with the amount, and this screen finishes.
 */
package com.dorvelia.transportation_huold.utils;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_tools._interface.PublicInterface;
import com.dorvelia.fz_tools.mvp.WithDrawPresenter;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.AppManager;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.my.WithdrawActivity;
import com.dorvelia.transportation_huold.activity.my.WithdrawSucceedActivity;
import com.dorvelia.transportation_huold.base.App;

/**
 * 提现的支付密码: 输入支付密码后提交提现 (服务器核对密码和余额), 成功后进入提现成功页
 */
public class CodeActivity extends BaseActivity implements PublicInterface {

    @BindView(R.id.code_info)
    TextView mInfo;
    @BindView(R.id.code_pwd)
    EditText mPwd;
    private WithDrawPresenter mWithDrawPresenter;
    /**
     * 提现类型 (WithdrawActivity.RECHARGE_TYPE_BALANCE 为余额提现), 金额(元), 卡号
     */
    private String mType;
    private String mMoney;
    private String mBankNum;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_code);
        setTitle("输入支付密码");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mWithDrawPresenter = new WithDrawPresenter(this, this);
        // The type arrives under the extra key "RECHARGE_TYPE_BALANCE", and the amount under
        // "withDrawMoney".
        mType = getIntent().getStringExtra("RECHARGE_TYPE_BALANCE");
        mMoney = getIntent().getStringExtra("withDrawMoney");
        mBankNum = getIntent().getStringExtra("bankNum");
        // The card number needs at least four characters, or substring throws. For example, amount
        // "100" and card "6222021234567890" show "提现 ￥100 到尾号7890的银行卡".
        mInfo.setText("提现 ￥" + mMoney + " 到尾号" + mBankNum.substring(mBankNum.length() - 4) + "的银行卡");
    }

    @OnClick(R.id.code_submit)
    public void onClick() {
        String payCode = mPwd.getText().toString().trim();
        // Only codes shorter than six characters after trimming are refused here, e.g. "12345";
        // any longer code goes to the server.
        if (payCode.length() < 6) {
            ShowToast("支付密码的长度为6");
            return;
        }
        mWithDrawPresenter.withDraw(App.getUserId(), mType, mMoney, mBankNum, payCode);
    }

    /**
     * 提现成功: 提现页也一并关闭
     */
    @Override
    public void onSuccess() {
        // The withdraw form is closed before the success page opens, so going back from the
        // success page skips it.
        AppManager.getAppManager().finishActivity(WithdrawActivity.class);
        WithdrawSucceedActivity.openActivity(this, mMoney);
        finish();
    }

    @Override
    public void onFail(String msg) {
        ShowToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has torn down the screen.
        mWithDrawPresenter.onDestroy();
    }
}
