/*
 * Recharges the user's account. onClick checks the amount and payment choice, then asks the server
 * for a prepay order. onSuccess stores the order number and passes the order data to the Alipay,
 * WeChat or UnionPay SDK named by the returned pay type. After Alipay returns, or when the
 * UnionPay plugin reports back through onActivityResult, checkOrder asks the server for the
 * order's pay status. It opens the success page only when that status is "1". mOrderSn is shared
 * by these steps and must be set by onSuccess before checkOrder runs.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.PrePayInterface;
import com.dorvelia.fz_tools.api.FinanceApi;
import com.dorvelia.fz_tools.entity.PrePayEntity;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.pay.Wechat;
import com.dorvelia.transportation_huold.utils.CashierInputFilter;
import com.unionpay.UPPayAssistEx;

import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * @Description 充值: 下单后交给所选的支付SDK; SDK返回后以服务器记录的支付状态为准
 */
public class AccountRechargeActivity extends BaseActivity implements PrePayInterface {

    /**
     * 银联支付控件返回结果所用的请求码
     */
    private static final int UNION_PAY_REQUEST = 10;

    @BindView(R.id.rb_zfb)
    RadioButton mRbZfb;
    @BindView(R.id.rb_wx)
    RadioButton mRbWx;
    @BindView(R.id.rb_yl)
    RadioButton mRbYl;
    @BindView(R.id.rg_root)
    RadioGroup mRgRoot;
    @BindView(R.id.bt_start)
    ShapeButton mBtStart;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    /**
     * Created once in initView and used for both the recharge request and the status query.
     */
    private FinanceApi mFinanceApi;
    private String mOrderSn;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_account_recharge);
        setTitle("充值");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mFinanceApi = RetrofitFactory.createRetrofit(FinanceApi.class);
        mEtMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
    }

    @OnClick(R.id.bt_start)
    public void onClick() {
        String money = mEtMoney.getText().toString().trim();
        // Rejects an empty field and any amount that parses to zero, such as "0" or "0.00".
        if (TextUtils.isEmpty(money) || 0.0 == Double.parseDouble(money)) {
            ShowToast("请输入充值金额");
            return;
        }
        String payType;
        // The checked radio button becomes the pay type sent to the server: 1 Alipay, 2 WeChat, 3
        // UnionPay. With none checked, no request is sent.
        if (mRbZfb.isChecked()) {
            payType = "1";
        } else if (mRbWx.isChecked()) {
            payType = "2";
        } else if (mRbYl.isChecked()) {
            payType = "3";
        } else {
            ShowToast("请选择支付方式");
            return;
        }
        Observable<PrePayEntity> observable = mFinanceApi.recharge(App.getUserId(), money, payType).map(new HttpResultFunc<PrePayEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<PrePayEntity>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(PrePayEntity value) {
                onSuccess(value);
            }

            @Override
            public void onApiError(ApiException e) {
                onPayFail(e.getMessage());
            }
        });
    }

    /**
     * 下单成功: 调起所选的支付
     */
    @Override
    public void onSuccess(PrePayEntity prePayEntity) {
        mOrderSn = prePayEntity.getOrder_sn();
        // Switches on the pay type the server returns, not on the button selected; a value other
        // than "1", "2" or "3" starts no payment.
        switch (prePayEntity.getPay_type()) {
            case "1":
                aliPay(prePayEntity.getOrder_info());
                break;
            case "2":
                new Wechat(mActivity).pay(prePayEntity.getWx());
                break;
            case "3":
                // UnionPay is started with the transaction number tn; its result comes back
                // through onActivityResult.
                UPPayAssistEx.startPay(this, null, null, prePayEntity.getTn(), "00");
                break;
        }
    }

    @Override
    public void onPayFail(String msg) {
        ShowToast(msg);
    }

    /**
     * 支付宝的支付调用会阻塞, 放在io线程
     */
    private void aliPay(final String orderInfo) {
        Observable<Map<String, String>> observable = Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                // payV2's second argument asks the Alipay SDK to show its own loading view while
                // it runs.
                return new PayTask(mActivity).payV2(orderInfo, true);
            }
        });
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<Map<String, String>>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(Map<String, String> result) {
                // The SDK's result map is not read: the server's record decides success, so even a
                // cancelled payment leads to a status query.
                checkOrder();
            }
        });
    }

    /**
     * 银联支付控件的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mOrderSn stays null until a prepay order has succeeded, so a result with no order behind
        // it starts no query.
        if (requestCode == UNION_PAY_REQUEST && mOrderSn != null) {
            checkOrder();
        }
    }

    /**
     * 支付是否成功以服务器收到的支付通知为准
     */
    private void checkOrder() {
        Observable<PrePayEntity> observable = mFinanceApi.rechargeStatus(mOrderSn).map(new HttpResultFunc<PrePayEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<PrePayEntity>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(PrePayEntity value) {
                // Only pay status "1" counts as paid. Any other value leaves the user on this page
                // with a toast, so they can pay again.
                if ("1".equals(value.getPay_status())) {
                    showActivity(RechargeSucceedActivity.class);
                    finish();
                } else {
                    ShowToast("支付未完成");
                }
            }
        });
    }
}
