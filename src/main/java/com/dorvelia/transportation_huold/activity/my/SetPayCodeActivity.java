/*
 * Changes the payment password after phone verification in three steps: a picture code keyed by
 * the device id, then an SMS code, then the new password. initData asks for READ_PHONE_STATE and,
 * once it is granted, stores the device id in szImei and asks IdentifyPresenter for a picture. The
 * presenter answers through loadImageSuccess and loadCodeSuccess. An SMS code request needs a
 * valid mobile number and the picture code; its success starts the countdown on tvcode and loads a
 * fresh picture. setPayCode validates all fields and posts them through UserApi.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dorvelia.fz_tools.utils.ScreenUtils;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.fz_tools.utils.TimeCountUtil;
import com.dorvelia.fz_tools.view.ShapeEditText;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.base.App;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SetPayCodeActivity extends BaseActivity implements UserInterface, CodeInterface {
    @BindView(R.id.et_setcode_phone)
    ShapeEditText phone;
    @BindView(R.id.et_new_pwd)
    ShapeEditText newpwd;
    @BindView(R.id.et_confirm_pwd)
    ShapeEditText conpwd;
    @BindView(R.id.tv_setpaycode)
    TextView tvsetpaycode;
    @BindView(R.id.et_pic_code)
    EditText etPicCode;
    @BindView(R.id.et_set_code)
    EditText etcode;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    private UserApi mUserApi;
    private IdentifyPresenter identifyPresenter;
    private TelephonyManager telephonyMgr;
    RxPermissions mRxPermissions;
    /**
     * Device id that keys the picture-code requests; it stays null until the phone-state
     * permission is granted.
     */
    String szImei;
    @BindView(R.id.tv_set_code)
    TextView tvcode;
    private TimeCountUtil mTimeCountUtil;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_setpaycodeactivity);
        setTitle("修改支付密码");
    }

    @Override
    public void initData() {
        // TimeCountUtil is built on tvcode, so the views must already be bound when this runs.
        mTimeCountUtil = new TimeCountUtil(tvcode);
        identifyPresenter = new IdentifyPresenter(this, this);
        mRxPermissions = new RxPermissions(this);
        // Loads the first picture code as soon as the permission result arrives.
        getMIEI();
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mUserApi = RetrofitFactory.createRetrofit(UserApi.class);

    }

    @OnClick({R.id.tv_setpaycode, R.id.iv_pic, R.id.tv_set_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setpaycode:
                setPayCode();
                break;
            case R.id.iv_pic:
                // If no device id exists yet, tapping the picture asks for the permission again
                // instead of loading an image.
                if (!TextUtils.isEmpty(szImei)) {
                    getVarPic(szImei);
                } else {
                    getMIEI();
                }
                break;
            case R.id.tv_set_code:
                String mobile = phone.getText().toString().trim();
                String code = etPicCode.getText().toString().trim();
                if (!StrUtil.isMobileNO(mobile)) {
                    Toast.makeText(this, "手机号输入不合法", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入图形验证码", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // The request is sent before the countdown is reset; the countdown starts
                    // again only in loadCodeSuccess.
                    identifyPresenter.getVarCode(mobile, code, szImei);
                    mTimeCountUtil.cancel();
                }
                break;
        }
    }

    //设置支付密码
    private void setPayCode() {
        String mobile = phone.getText().toString().trim();
        String mobilecode = etcode.getText().toString().trim();
        String password = newpwd.getText().toString().trim();
        String qpassword = conpwd.getText().toString().trim();
        // Matching is checked before anything else, so a mismatch hides any empty-field errors.
        // The remaining checks run in a fixed order: empty fields, a mobile under 11 characters,
        // an SMS code under 6, and a password under 6. Example: mobile "1381234", code "123456"
        // and both passwords "abcdef" match and are not empty, and they stop at the mobile length
        // check.
        if (password.equals(qpassword)) {
            if ("".equals(qpassword)) {
                ShowToast("密码不能为空");
            } else if ("".equals(mobile)) {
                ShowToast("手机号不能为空");
            } else if ("".equals(mobilecode)) {
                ShowToast("验证码不能为空");
            } else if ("".equals(password)) {
                ShowToast("密码不能为空");
            } else if (mobile.length() < 11) {
                ShowToast("手机号有误");
            } else if (mobilecode.length() < 6) {
                ShowToast("验证码的长度为6");
            } else if (password.length() < 6) {
                ShowToast("支付密码的长度为6");
            } else if (qpassword.length() < 6) {
                ShowToast("支付密码的长度为6");
            } else {
                // 验证码由服务器核对
                Observable<BaseHttpResult> observable = mUserApi.postPayPwd(App.getUserId(), mobile, password, mobilecode);
                // The subscription goes to mDisposables; a result shows a success toast and
                // finishes the screen.
                HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
                    @Override
                    protected void getDisposable(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseHttpResult result) {
                        ShowToast("修改密码成功");
                        finish();
                    }
                });
            }
        } else {

            ShowToast("俩次输入的密码不相同");
        }

    }

    @Override
    public void onSucceed() {

    }

    @Override
    public void loginSucceed(UserEntity userEntity) {

    }

    @Override
    public void loadImageSuccess(VerPicEntity verPicEntity) {
        // Memory and disk caching are both turned off, so a new picture at an unchanged URL is
        // downloaded again rather than shown from cache. The application context keeps the load
        // independent of this activity's lifecycle.
        Glide.with(getApplicationContext()).load(verPicEntity.getUrl())
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivPic);
        Log.e("------", verPicEntity.getUrl());
    }

    @Override
    public void loadCodeSuccess(CodeEntity codeEntity) {
        Log.e("fz", "loadCodeSuccess");
        // Starts the countdown and then replaces the picture that was just submitted with a new
        // one. This relies on telephonyMgr, which getMIEI sets only after the permission is
        // granted.
        mTimeCountUtil.start();
        szImei = telephonyMgr.getDeviceId();
        getVarPic(szImei);
    }

    @Override
    public void onFail(String message, int type) {

    }


    /**
     * 获取手机imei，加载图形验证码
     */
    private void getMIEI() {
        // The permission result arrives asynchronously. A grant sets telephonyMgr and szImei and
        // loads a picture, while a denial only shows a toast.
        mRxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            telephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                            szImei = telephonyMgr.getDeviceId();
                            getVarPic(szImei);
                        } else {
                            Toast.makeText(SetPayCodeActivity.this, "没有权限，无法获取验证码，建议你允许！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getVarPic(String szImei) {
        // Asks for a 100 by 50 dp picture with 12 dp text; each size goes through
        // ScreenUtils.dp2px before being passed to the presenter.
        int width = ScreenUtils.dp2px(this, 100);
        int height = ScreenUtils.dp2px(this, 50);
        System.out.println("高 ： " + height + "宽： " + width + "设备id" + szImei);
        int fontSize = ScreenUtils.dp2px(this, 12);
        identifyPresenter.getImageCode(width, height, fontSize, szImei);
    }
}
