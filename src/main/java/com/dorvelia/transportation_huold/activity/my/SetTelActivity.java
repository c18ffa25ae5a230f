/*
 * Changes the account's phone number. The user enters the new number, requests an SMS code for it,
 * and then submits the number, the code and a password. Code requests go through IdentifyPresenter
 * with a device id from PhoneCodeUtils, and loadCodeSuccess starts the countdown on the code
 * button. setNewPhone validates the input locally and posts it through UserApi, finishing the
 * screen when a result arrives.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.CodeInterface;
import com.dorvelia.fz_tools._interface.UserInterface;
import com.dorvelia.fz_tools.api.UserApi;
import com.dorvelia.fz_tools.entity.CodeEntity;
import com.dorvelia.fz_tools.entity.UserEntity;
import com.dorvelia.fz_tools.entity.VerPicEntity;
import com.dorvelia.fz_tools.mvp.IdentifyPresenter;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.fz_tools.utils.TimeCountUtil;
import com.dorvelia.fz_tools.view.ShapeEditText;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.utils.PhoneCodeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class SetTelActivity extends BaseActivity implements UserInterface, CodeInterface {
    @BindView(R.id.et_new_phone)
    ShapeEditText nPhone;
    @BindView(R.id.et_code)
    EditText eCode;
    @BindView(R.id.et_pwd)
    ShapeEditText Password;
    @BindView(R.id.tv_set_code)
    TextView setCode;
    private UserApi mUserApi;
    private TimeCountUtil mTimeCountUtil;
    private IdentifyPresenter identifyPresenter;
    private TelephonyManager telephonyMgr;
    RxPermissions mRxPermissions;

//设置修改手机号

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_set_tel);
        setTitle("修改手机号");
    }

    @Override
    public void initData() {
        // The countdown is tied to setCode, so the views must already be bound when this runs.
        mTimeCountUtil = new TimeCountUtil(setCode);
        identifyPresenter = new IdentifyPresenter(this, this);
        mRxPermissions = new RxPermissions(this);
    }

    @OnClick({R.id.tv_setPhone, R.id.tv_set_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setPhone:
                setNewPhone();
                break;
            case R.id.tv_set_code:
                //获取uuid
                String mobile = nPhone.getText().toString().trim();
                // No picture code is needed here; only the number format is checked before the SMS
                // request.
                if (!StrUtil.isMobileNO(mobile)) {
                    Toast.makeText(this, "手机号输入不合法", Toast.LENGTH_LONG).show();
                    return;
                }
                String uuid = PhoneCodeUtils.getDeviceId(this);
                identifyPresenter.getVarCodeA(mobile, uuid);
                // The countdown is reset right after the request is sent, and it starts again only
                // when loadCodeSuccess is called.
                mTimeCountUtil.cancel();
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mUserApi = RetrofitFactory.createRetrofit(UserApi.class);
    }

    @Override
    public void onSucceed() {

    }

    @Override
    public void loginSucceed(UserEntity userEntity) {

    }

    @Override
    public void loadImageSuccess(VerPicEntity verPicEntity) {

    }

    @Override
    public void loadCodeSuccess(CodeEntity codeEntity) {
        Log.e("fz", "loadCodeSuccess");
        mTimeCountUtil.start();
    }

    @Override
    public void onFail(String message, int type) {

    }

    private void setNewPhone() {
        String phone = nPhone.getText().toString().trim();
        String password = Password.getText().toString().trim();
        String mobilecode = eCode.getText().toString().trim();
        // Checks stop at the first failure, in this order: empty password, empty number, empty
        // code, number under 11 characters, code under 6, password under 6. Example: an 11-digit
        // number, a 4-digit code and a 7-character password pass the first five checks and stop at
        // the code length.
        if ("".equals(password)) {
            ShowToast("密码不能为空");
        } else if ("".equals(phone)) {
            ShowToast("手机号不能为空");
        } else if ("".equals(mobilecode)) {
            ShowToast("验证码不能为空");
        } else if (phone.length() < 11) {
            ShowToast("手机号有误");
        } else if (mobilecode.length() < 6) {
            ShowToast("验证码的长度为6");
        } else if (password.length() < 6) {
            ShowToast("密码的长度大于6位");
        } else {
            // App.getUserId() is parsed to an int here, so a non-numeric id makes Integer.parseInt
            // throw NumberFormatException before any request is sent.
            Observable<BaseHttpResult> observable = mUserApi.postPhone(Integer.parseInt(App.getUserId()), phone, password, mobilecode);
            HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
                @Override
                protected void getDisposable(Disposable d) {
                    // Keeps the subscription in mDisposables, with the activity's other
                    // subscriptions.
                    mDisposables.add(d);
                }

                @Override
                public void onNext(BaseHttpResult result) {
                    ShowToast("手机号修改成功");
                    finish();
                }
            });
        }

    }

}
