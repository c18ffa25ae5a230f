/*
 * Checks the typed pay code with the server before a bank card can be added. Codes shorter than
 * six characters after trimming are refused locally; others go to checkPayCode. Any reply that
 * reaches onNext opens NewAddBankActivity and closes this screen. There is no onApiError override,
 * so a rejected code is handled by ProgressSubscriber's own error path. It reuses the
 * activity_code layout with its own title and prompt.
 */
package com.dorvelia.transportation_huold.utils;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.api.FinanceApi;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.my.NewAddBankActivity;
import com.dorvelia.transportation_huold.base.App;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 添加银行卡前验证支付密码, 通过后进入添加银行卡
 */
public class CodeBankActivity extends BaseActivity {

    @BindView(R.id.code_info)
    TextView mInfo;
    @BindView(R.id.code_pwd)
    EditText mPwd;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_code);
        setTitle("验证身份");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mInfo.setText("请输入支付密码, 以验证身份");
    }

    @OnClick(R.id.code_submit)
    public void onClick() {
        String payCode = mPwd.getText().toString().trim();
        if (payCode.length() < 6) {
            ShowToast("支付密码的长度为6");
            return;
        }
        Observable<Object> observable = RetrofitFactory.createRetrofit(FinanceApi.class)
                .checkPayCode(App.getUserId(), payCode).map(new HttpResultFunc<Object>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<Object>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                // Added to mDisposables, so the check is tracked with the screen's other
                // subscriptions.
                mDisposables.add(d);
            }

            @Override
            public void onNext(Object value) {
                // Finishing here means that backing out of the add page skips this check and
                // returns to the screen that opened it, such as BankCardsListActivity, which
                // reloads in onRestart.
                showActivity(NewAddBankActivity.class);
                finish();
            }
        });
    }
}
