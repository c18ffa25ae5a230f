/*
 * Lets the user set a payment password by typing it twice and submitting it to the server. The two
 * clear icons each empty their own field. The submit text calls addPayCode, which validates the
 * input locally and, only if every check passes, posts the password with the current user id
 * through UserApi. When the request emits a result, a success toast is shown and the screen
 * closes.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.api.UserApi;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.base.App;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class PayCodeActivity extends BaseActivity {
    @BindView(R.id.et_paycode_pwd)
    EditText pwd;
    @BindView(R.id.et_paycode_qpwd)
    EditText qpwd;
    @BindView(R.id.tv_paycode)
    TextView paycode;
    private UserApi mUserApi;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_paycode);
        setTitle("设置支付密码");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // The Retrofit service is created here, after binding, and addPayCode depends on it being
        // set before any submit click.
        mUserApi = RetrofitFactory.createRetrofit(UserApi.class);
    }

    @OnClick({R.id.iv_pay, R.id.iv_qpay,R.id.tv_paycode})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_pay:
                pwd.setText("");
                break;
            case R.id.iv_qpay:
                qpwd.setText("");
                break;
            case  R.id.tv_paycode:
                addPayCode();
                break;
        }
    }
    private void addPayCode() {
        String password = pwd.getText().toString().trim();
        String qpassword = qpwd.getText().toString().trim();
        // Matching is checked first, so a mismatch is reported even when one field is empty. Once
        // the two entries are equal, the empty and length checks on either field give the same
        // answer. Example: "12345" in both fields matches and is not empty, and is then stopped by
        // the under-six length check.
        if (password.equals(qpassword)) {
            if ("".equals(qpassword)) {
                ShowToast("密码不能为空");
            } else if ("".equals(password)) {
                ShowToast("密码不能为空");
            } else if (password.length() < 6) {
                ShowToast("支付密码的长度为6");
            } else if (qpassword.length() < 6) {
                ShowToast("支付密码的长度为6");
            } else {
                // Reached only when both trimmed entries are equal and at least six characters
                // long; the trimmed text is what gets sent.
                Observable<BaseHttpResult> observable = mUserApi.postPayCode(App.getUserId(), password);
                HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
                    @Override
                    protected void getDisposable(Disposable d) {
                        // Adds this request's subscription to mDisposables, with the activity's
                        // other subscriptions.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseHttpResult result) {
                        // Runs when the request emits a result; the screen then finishes without
                        // returning any data.
                        ShowToast("支付密码设置成功");
                        finish();
                    }
                });
            }
        } else {

            ShowToast("俩次输入的密码不相同");
        }


    }
}
