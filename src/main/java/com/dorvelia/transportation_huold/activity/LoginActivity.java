/*
 * Login screen built on BaseActivity. initData skips straight to MainActivity when the saved
 * is_login flag is true. Otherwise, the login button checks that both fields are filled, posts the
 * credentials through UserApi, stores the returned user in App, and opens the main screen. The
 * request's disposable joins the activity's CompositeDisposable so that it ends with the screen.
 */
package com.dorvelia.transportation_huold.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.api.UserApi;
import com.dorvelia.fz_tools.entity.UserEntity;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.base.App;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 登录: 已登录时直接进入主页
 */
public class LoginActivity extends BaseActivity {

    private EditText mEtPhone;
    private EditText mEtPassword;

    @Override
    public void setRootView() {
        // setContentView must come before setTitle, because setTitle uses title-bar views that are
        // only looked up there.
        setContentView(R.layout.activity_login);
        setTitle("登录");
    }

    @Override
    public void initView() {
        super.initView();
        mEtPhone = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        findViewById(R.id.bt_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The flag is read here but never written in this class; only a saved true value skips the
        // form.
        if (SPUtil.getInstance(this).read("is_login", false)) {
            openMain();
        }
    }

    private void login() {
        String phone = mEtPhone.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        // Both fields are trimmed first, so input made only of spaces counts as empty and is
        // refused before any request is sent.
        if (TextUtils.isEmpty(phone)) {
            ShowToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ShowToast("请输入密码");
            return;
        }
        Observable<UserEntity> observable = RetrofitFactory.createRetrofit(UserApi.class)
                .postLogin(phone, password).map(new HttpResultFunc<UserEntity>());
        // Only success is overridden here; error handling is left to ProgressSubscriber.
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<UserEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(UserEntity userEntity) {
                // The user is stored in App before MainActivity starts, so the main screen can
                // read it.
                App.setUserEntity(userEntity);
                openMain();
            }
        });
    }

    private void openMain() {
        // finish removes the login screen from the back stack, so Back from the main screen does
        // not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
