/*
 * Lets the user withdraw account balance to a chosen bank card. initView binds the views, builds
 * the presenters and starts a repeating handler task. Lifecycle callbacks and the confirm click
 * ask UserPresenter for user info, which comes back through loginSucceed and stores the entity and
 * balance shown on screen. The confirm click checks the typed amount against the last balance
 * received and against a selected card, then starts CodeActivity with the amount and card number.
 * A card is picked through SelectBankCardActivity and shown in onActivityResult, and onSuccess
 * opens the success screen and finishes.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.InputFilter;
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
import com.dorvelia.fz_tools._interface.PublicInterface;
import com.dorvelia.fz_tools._interface.UserInterface;
import com.dorvelia.fz_tools.api.UserApi;
import com.dorvelia.fz_tools.entity.BankCarEntity;
import com.dorvelia.fz_tools.entity.UserEntity;
import com.dorvelia.fz_tools.mvp.UserPresenter;
import com.dorvelia.fz_tools.mvp.WithDrawPresenter;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.utils.CashierInputFilter;
import com.dorvelia.transportation_huold.utils.CodeActivity;
import com.dorvelia.transportation_huold.utils.CodeBankActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 提现
 */

public class WithdrawActivity extends BaseActivity implements PublicInterface, UserInterface {
    /**
     * Requests user info; the answer arrives later in loginSucceed, not as a return value.
     */
    private UserPresenter userPresenter;
    /**
     * Last user received in loginSucceed; it stays null until the first answer, so the confirm and
     * withdraw-all clicks test it before use.
     */
    private UserEntity mUserEntity;
    /**
     * Parsed from the balance string in loginSucceed and compared with the typed amount on
     * confirm.
     */
    private Double withdrawableBalance;
    /**
     * Re-parsed from mUserEntity on each confirm click. It comes from the same string as
     * withdrawableBalance, so both limits hold the same number.
     */
    private Double accountBalance;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_name)
    TextView bankName;
    @BindView(R.id.iv_bank)
    ImageView bankIcon;
    @BindView(R.id.can_withdraw_number)
    TextView canWithDrawNumber;
    /**
     * Amount input; initView attaches CashierInputFilter to it, and onSuccess reads its text
     * again.
     */
    @BindView(R.id.et_with_draw_number)
    EditText withDrawNumber;
    private WithDrawPresenter withDrawPresenter;
    /**
     * Set only in onActivityResult from SelectBankCardActivity; while it is null, confirm stops
     * with a prompt to pick a card.
     */
    private BankCarEntity bankCarInfo;
    /**
     * Retrofit service built in initView and used by addPayCode.
     */
    private UserApi mUserApi;
    private String paycode; //支付密码
    private static final int REQUEST_CODE_PAY = 3;
    private String isT;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity.
     */
    private Handler handler = new Handler();
    private boolean isTime = true;

    /**
     * Request code for SelectBankCardActivity; onActivityResult matches on it.
     */
    public static final int REQUEST_CODE = 1;
    public static final int PAY_CODE = 2;
    /**
     * Sent to CodeActivity under an extra key spelled the same as the constant.
     */
    public static final String RECHARGE_TYPE_BALANCE = "1";
    public static final String RECHARGE_TYPE_INTEGRAL = "2";

    SharedPreferences preferences;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_withdraw);
        setTitle("提现");
        // The right-hand title action is handled by onRightClick, which opens CodeBankActivity.
        setRight("添加银行卡");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mUserApi = RetrofitFactory.createRetrofit(UserApi.class);
        // The filter takes effect both on typing and on the setText done by the withdraw-all
        // click.
        withDrawNumber.setFilters(new InputFilter[]{new CashierInputFilter()});
        withDrawPresenter = new WithDrawPresenter(this, this);
        userPresenter = new UserPresenter(this, this);
        // The first run is after 100 ms. The runnable then reposts itself every 5 * 60 * 1000 =
        // 300000 ms until onDestroy removes it.
        handler.postDelayed(runnable, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen refreshes the user, so the shown withdrawable amount follows
        // the server.
        userPresenter.getUserInfo(App.getUserId());
        Log.e("--->", "走这onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        userPresenter.getUserInfo(App.getUserId());
        Log.e("--->", "走这onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        userPresenter.getUserInfo(App.getUserId());
        Log.e("--->", "走这onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback ends the self-reposting loop; otherwise the handler keeps
        // rescheduling it and holds on to the activity.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        userPresenter.getUserInfo(App.getUserId());
        Log.e("--->", "走这onRestart");
    }

    /**
     * 执行定时器轮询
     */
    private Runnable runnable = new Runnable() {
        /**
         * 定时器执行的代码
         */
        @Override
        public void run() {
            //执行的代码
            update();
            //设置我再隔多久执行
            handler.postDelayed(this, 5 * 60 * 1000);
        }

        // Returns at once, so each tick only schedules the next one.
        void update() {
            return;
        }
    };

    @OnClick({R.id.bt_start, R.id.rl_bank, R.id.withdraw_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_start:        //确定提现
                userPresenter.getUserInfo(App.getUserId());
                // The getUserInfo call above answers later through loginSucceed. The balance read
                // here is the one from the previous callback; before the first one there is none.
                if (mUserEntity == null) {
                    return;
                }
                // Throws NumberFormatException if the balance string is not numeric.
                accountBalance = Double.parseDouble(mUserEntity.getBalance());
                String withDrawMoney = withDrawNumber.getText().toString().trim();
                // Empty text or a value that parses to zero is rejected. For example, "0.00"
                // parses to 0.0 and shows the prompt.
                if (TextUtils.isEmpty(withDrawMoney) || 0.0 == Double.parseDouble(withDrawMoney)) {
                    Toast.makeText(mActivity, "请输入提现金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // For example, a balance of "100.5" and an entry of "120" give 120 > 100.5, so the
                // toast shows and nothing is sent.
                if (Double.parseDouble(withDrawMoney) > withdrawableBalance) {
                    Toast.makeText(mActivity, "可提现余额不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (Double.parseDouble(withDrawMoney) > accountBalance) {
                    Toast.makeText(mActivity, "可提现余额不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The card is checked after the amount, so amount errors are reported first.
                if (bankCarInfo == null) {
                    Toast.makeText(mActivity, "请选择银行卡", Toast.LENGTH_SHORT).show();
                    return;
                }
                // CodeActivity receives the trimmed amount text exactly as typed, the full card
                // number and type "1". This activity stays open underneath.
                Intent intent = new Intent(this, CodeActivity.class);
                intent.putExtra("RECHARGE_TYPE_BALANCE", RECHARGE_TYPE_BALANCE);
                intent.putExtra("withDrawMoney", withDrawMoney);
                intent.putExtra("bankNum", bankCarInfo.getNumber());
                startActivity(intent);
                break;
            case R.id.rl_bank:      //选择银行卡
                // The chosen card comes back through onActivityResult under REQUEST_CODE.
                startActivityForResult(new Intent(this, SelectBankCardActivity.class), REQUEST_CODE);
                break;
            case R.id.withdraw_all:      //全部提现
                // Copies the balance string unchanged into the amount field, once it has arrived.
                // Any InputFilter set on the field still applies.
                if (mUserEntity != null) {
                    withDrawNumber.setText(mUserEntity.getBalance());
                }
                break;


        }
    }

    /**
     * 添加银行卡
     */
    @Override
    protected void onRightClick() {
        super.onRightClick();
        showActivity(CodeBankActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled pick keeps the card chosen before.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    bankCarInfo = (BankCarEntity) data.getSerializableExtra("bankCarInfo");
                    GlideUtils.getInstance().load(mActivity, bankCarInfo.getIcon(), bankIcon);
                    bankName.setText(bankCarInfo.getNote());
                    int length = bankCarInfo.getNumber().length();
                    // Shows the last four digits. For example, "6222021234567890" has length 16,
                    // so substring(12, 16) gives "7890". The number needs at least four
                    // characters.
                    tvContent.setText("尾号" + bankCarInfo.getNumber().substring(length - 4, length));
                    break;
            }
        }
    }


    @Override
    public void onSuccess() {
        // Passes the amount text still in the field to the success screen, then closes this screen
        // so back does not return to it.
        WithdrawSucceedActivity.openActivity(this, withDrawNumber.getText().toString().trim());
        finish();
    }

    @Override
    public void onFail(String message) {
        ShowToast(message);
    }

    @Override
    public void onSucceed() {

    }

    @Override
    public void loginSucceed(UserEntity userEntity) {
        mUserEntity = userEntity;
        // Both the stored limit and the label come from the same balance string of the newly
        // received user.
        withdrawableBalance = Double.parseDouble(userEntity.getBalance());
        canWithDrawNumber.setText("可提现金额: " + userEntity.getBalance() + "元");
    }

    /**
     * 提交支付密码
     */
    private void addPayCode(String paycode) {
        // Sends the user id and pay code. The progress subscriber shows progress while the request
        // runs.
        Observable<BaseHttpResult> observable = mUserApi.postPayCode(App.getUserId(), paycode);
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                // Collecting the subscription in mDisposables ties it to the activity's
                // disposables.
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                // Any onNext counts as correct; the body of the result is not inspected.
                ShowToast("支付密码正确");
            }
        });
    }

}
