/*
 * Changes the login password. onClick checks the three fields in order. Only when every check
 * passes does it send the user id, old password and new password to postPassword. A successful
 * reply shows a toast and closes the page.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.view.View;
import android.widget.EditText;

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

/**
 * 修改登录密码: 原密码, 新密码两次
 */
public class AlterPassWordActivity extends BaseActivity {

    @BindView(R.id.et_old_pwd)
    EditText mOldPwd;
    @BindView(R.id.et_alter_pwd)
    EditText mNewPwd;
    @BindView(R.id.et_alter_qpwd)
    EditText mConfirmPwd;
    private UserApi mUserApi;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_alter_password);
        setTitle("修改登录密码");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mUserApi = RetrofitFactory.createRetrofit(UserApi.class);
    }

    @OnClick(R.id.tv_alter_pwd)
    public void onClick(View view) {
        // Every field is trimmed, so leading or trailing spaces never become part of a password.
        String password = mOldPwd.getText().toString().trim();
        String newPassword = mNewPwd.getText().toString().trim();
        String qpassword = mConfirmPwd.getText().toString().trim();
        // Only the old and new fields are checked for emptiness; an empty confirmation is caught
        // by the mismatch check below.
        if ("".equals(password) || "".equals(newPassword)) {
            ShowToast("密码不能为空");
        } else if (newPassword.length() < 6) {
            ShowToast("密码的长度大于6位");
        } else if (!newPassword.equals(qpassword)) {
            ShowToast("俩次输入的密码不相同");
        } else {
            // The confirmation is only compared on the device; the server receives just the old
            // and new passwords.
            Observable<BaseHttpResult> observable = mUserApi.postPassword(App.getUserId(), password, newPassword);
            HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
                @Override
                protected void getDisposable(Disposable d) {
                    mDisposables.add(d);
                }

                @Override
                public void onNext(BaseHttpResult result) {
                    ShowToast("密码修改成功");
                    finish();
                }
            });
        }
    }
}
