/*
 * Add-bank-card screen built as a three-step flow. The typed card number is first checked through
 * FinanceApi.verifyBank, and only a passing result enables the SMS-code button, the code input and
 * the submit button, and locks the card field. The SMS code comes from IdentifyPresenter, whose
 * loadCodeSuccess callback starts the countdown on the code button. On submit, the shared map
 * holds the verified bank details, the typed code, the user id and the card number, and
 * BankPresenter.addBank sends it; success closes the screen.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.CodeInterface;
import com.dorvelia.fz_tools._interface.PublicInterface;
import com.dorvelia.fz_tools.api.FinanceApi;
import com.dorvelia.fz_tools.entity.BankEntity;
import com.dorvelia.fz_tools.entity.CodeEntity;
import com.dorvelia.fz_tools.entity.VerPicEntity;
import com.dorvelia.fz_tools.mvp.BankPresenter;
import com.dorvelia.fz_tools.mvp.IdentifyPresenter;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.fz_tools.utils.TimeCountUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.base.App;
import com.example.library.BandCardEditText;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 添加银行卡
 */
public class NewAddBankActivity extends BaseActivity implements PublicInterface, CodeInterface {

   @BindView(R.id.bandcarEd_bank)
    BandCardEditText mEtBankNumber;
    @BindView(R.id.bandcarEd_name)
    TextView mEtBankName;
    @BindView(R.id.tv_code_yz)
    TextView textViewYz;
    @BindView(R.id.tv_set_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_setBank)
    TextView textViewSet;

    private IdentifyPresenter identifyPresenter;
    private BankPresenter mBankPresenter;
    private FinanceApi mFinanceApi;
    RxPermissions mRxPermissions;
    private BankEntity bankEntity;
    /**
     * Request body for addBank, filled across steps: setUiFunction adds the verified bank fields,
     * the submit click adds mobilecode, and addBank adds user_id and number.
     */
    private HashMap<String, Object> map;
    private TelephonyManager telephonyMgr;
    private GradientDrawable gradientDrawable;
    TimeCountUtil timeCountUtil;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_add_bank_new);
        setTitle("添加银行卡");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // The countdown drives tvCode; it is started in loadCodeSuccess and cancelled before each
        // new code request.
        timeCountUtil=new TimeCountUtil(tvCode);
        mBankPresenter = new BankPresenter(this, this);
        identifyPresenter = new IdentifyPresenter(this, this);
        mRxPermissions = new RxPermissions(this);
        gradientDrawable = new GradientDrawable();
        mFinanceApi = RetrofitFactory.createRetrofit(FinanceApi.class);
        map = new HashMap<>();
        // Pre-fills the holder name from the stored "logistical_name" value, falling back to an
        // empty string.
        mEtBankName.setText(SPUtil.getInstance(mActivity).read("logistical_name", ""));
        // The code button, the submit button and the code input stay disabled until verifyBank's
        // onNext enables them.
        tvCode.setTextColor(Color.GRAY);
        textViewSet.setTextColor(Color.GRAY);
        tvCode.setEnabled(false);
        textViewSet.setEnabled(false);
        etCode.setEnabled(false);

        mEtBankNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires whenever the text becomes exactly one character long, e.g. typing the
                // first digit or deleting down to one. It resets the verify button to its orange
                // "验证卡号" state after a pass or a failure. The cast requires tv_code_yz's
                // background to be a GradientDrawable.
                if (s.length() == 1) {
                    textViewYz.setText("验证卡号");
                    gradientDrawable = (GradientDrawable) textViewYz.getBackground();
                    gradientDrawable.setColor(Color.parseColor("#E77E23"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    @OnClick({R.id.tv_code_yz,R.id.tv_set_code,R.id.tv_setBank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code_yz:
                verifyBank();
                break;
            case R.id.tv_set_code:
                //获取验证码
                timeCountUtil.cancel();
                // Cancelling first stops an old countdown from overlapping; it restarts only when
                // loadCodeSuccess reports the code was sent. App.getUserId() must parse as an int,
                // or Integer.parseInt throws NumberFormatException.
                identifyPresenter.getVarCodeB(Integer.parseInt(App.getUserId()));

                break;
            case R.id.tv_setBank:
                // 验证码由服务器核对
                map.put("mobilecode", etCode.getText().toString().trim());
                // mobilecode goes into the shared map before addBank, so the request carries it
                // alongside the verified bank fields.
                addBank();
                break;
        }
    }

    @Override
    public void onSuccess() {
        // The verify button returns to orange before finish() closes the screen.
        Toast.makeText(mActivity, "添加成功", Toast.LENGTH_SHORT).show();
        gradientDrawable = (GradientDrawable) textViewYz.getBackground();
        gradientDrawable.setColor(Color.parseColor("#E77E23"));
        finish();
    }

    @Override
    public void onFail(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBankPresenter.onDestroy();
        mDisposables.dispose();
        identifyPresenter.onDestroy();
    }

    @Override
    public void loadImageSuccess(VerPicEntity verPicEntity) {
    }

    @Override
    public void loadCodeSuccess(CodeEntity codeEntity) {
        Log.e("fz", "loadCodeSuccess");
        // The countdown starts only after the server confirms the code was issued, not when the
        // button is tapped.
        timeCountUtil.start();
    }

    @Override
    public void onFail(String errorMessage, int type) {

    }

    /**
     * 添加银行卡
     */
    private void addBank() {
        // All spaces are removed from the formatted number, e.g. "6222 0200 1234" becomes
        // "622202001234". setUiFunction locked the field, so this is the number that was verified.
        String number = mEtBankNumber.getText().toString().trim().replace(" ", "");
        map.put("user_id", App.getUserId());
        map.put("number", number);
        mBankPresenter.addBank(map);
    }

    private void verifyBank() {
        String number = mEtBankNumber.getText().toString().trim().replace(" ", "");
        Log.e("<----------->", mEtBankNumber.getText().toString().trim());
        if (TextUtils.isEmpty(number)) {
            Toast.makeText(mActivity, "银行卡为空", Toast.LENGTH_SHORT).show();
        } else {
            // This local map shadows the field, so the verification request carries only the
            // number and the shared request body is untouched.
            HashMap<String, Object> map = new HashMap<>();
            map.put("number", number);
            Observable<BankEntity> observable = mFinanceApi.verifyBank(map).map(new HttpResultFunc<>());
            HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BankEntity>(mActivity) {
                @Override
                protected void getDisposable(Disposable d) {
                    // Registered so that onDestroy's mDisposables.dispose() cancels a request
                    // still in flight.
                    mDisposables.add(d);
                }

                @Override
                public void onNext(BankEntity value) {
                    // A passing card unlocks the code and submit steps and turns the verify button
                    // green.
                    tvCode.setTextColor(Color.parseColor("#E77E23"));
                    textViewSet.setTextColor(Color.parseColor("#FFFFFF"));
                    tvCode.setEnabled(true);
                    textViewSet.setEnabled(true);
                    etCode.setEnabled(true);
                    textViewYz.setText("效验通过");
                    gradientDrawable = (GradientDrawable) textViewYz.getBackground();
                    gradientDrawable.setColor(Color.GREEN);
                    bankEntity = value;
                    setUiFunction(value);
                }

                @Override
                public void onApiError(ApiException e) {
                    // A rejected card turns the button red and clears the input. The watcher then
                    // sees length 0, not 1, so "卡号有误" stays visible until the user types a new
                    // first digit.
                    textViewYz.setText("卡号有误");
                    gradientDrawable = (GradientDrawable) textViewYz.getBackground();
                    gradientDrawable.setColor(Color.RED);
                    mEtBankNumber.setText("");
                    Log.e("exxxxo", e.getMessage());
                }
            });
        }
    }

    /**
     * 保存校验得到的银行卡信息并锁定卡号输入
     */
    private void setUiFunction(BankEntity value){
        Log.e("valuexxx",value.getUser_id()+value.getProvince()+value.getCity()+value.getBanklogo()+value.getNumber()+value.getAbbreviation()+value.getBankname()
                +value.getNature()+value.getCardtype());
        // Copies each field of the verification result into the shared map, so addBank submits
        // exactly what the server returned for this card.
        map.put("bankname", value.getBankname());
        map.put("abbreviation", value.getAbbreviation());
        map.put("cardtype", value.getCardtype());
        map.put("nature", value.getNature());
        map.put("province", value.getProvince());
        map.put("city", value.getCity());
        map.put("card_bin", value.getCard_bin());
        map.put("bin_digits", value.getBin_digits());
        map.put("card_digits", value.getCard_digits());
        map.put("isLuhn", value.getIsLuhn());
        map.put("banklogo", value.getBanklogo());
        map.put("weburl", value.getWeburl());
        map.put("kefu", value.getKefu());
        // Locking the card field keeps the number that addBank reads equal to the one just
        // verified.
        mEtBankNumber.setEnabled(false);
    }
}
