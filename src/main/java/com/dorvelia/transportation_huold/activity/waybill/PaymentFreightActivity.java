/*
 * initData asks WayBillDetailPresenter for the waybill named by the "waybillId" extra, and the
 * presenter calls back onSuccess or onFail on this activity. onSuccess fills in the breakdown and
 * keeps the entity, which onClick needs before it sends a freight payment of close_freight. The
 * payment goes through the same pay endpoint that ConfirmOrderActivity uses. When a response
 * arrives, the success screen opens with the amount and this screen closes.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.WayBillDetialsInterface;
import com.dorvelia.fz_tools.entity.WayBillDetailEntity;
import com.dorvelia.fz_tools.mvp.WayBillDetailPresenter;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 支付运费: 按结算重量、运费单价和亏损算出的运费, 全部从余额付给承运方
 */
public class PaymentFreightActivity extends BaseActivity implements WayBillDetialsInterface {

    TextView mCargoWight;
    TextView mCargoPrice;
    TextView mFreightPrice;
    TextView mLoss;
    TextView mFreight;
    TextView mLossMoney;
    TextView mTotalMoney;
    ShapeButton mBtPay;
    CheckBox mIsChecked;
    /**
     * Null until onSuccess runs; onClick does nothing while it is null.
     */
    private WayBillDetailEntity mWayBillDetailEntity;

    public static void openActivity(Context context, String waybillId) {
        context.startActivity(new Intent(context, PaymentFreightActivity.class).putExtra("waybillId", waybillId));
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_payment_freight);
        setTitle("支付运费");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        new WayBillDetailPresenter(this, this).getWayBillDetail(getIntent().getStringExtra("waybillId"), App.getUserId());
    }

    @Override
    public void onSuccess(WayBillDetailEntity entity) {
        mWayBillDetailEntity = entity;
        // Every quantity and per-unit price gets the same unit text, e.g. price "80" with unit U
        // shows "80元/U".
        String unit = StrUtil.formatUnit(entity.getCargo_unit());
        mCargoWight.setText(entity.getClose_loading() + unit);
        mCargoPrice.setText(entity.getCargo_price() + "元/" + unit);
        mFreightPrice.setText(entity.getFreightPrice() + "元/" + unit);
        mLoss.setText(entity.getLose_num() + unit);
        mFreight.setText(entity.getFreight_sum() + "元");
        mLossMoney.setText(entity.getLose_price() + "元");
        // close_freight is the total shown here and also the amount later sent as money.
        mTotalMoney.setText(entity.getClose_freight() + "元");
    }

    @Override
    public void onFail(String msg) {
        ShowToast(msg);
    }

    public void onClick() {
        if (mWayBillDetailEntity == null) {
            return;
        }
        // The agreement box must be ticked before any request is made.
        if (!mIsChecked.isChecked()) {
            ShowToast("请先同意运费支付协议");
            return;
        }
        // Final so that the anonymous subscriber can pass it on to the success screen.
        final String money = mWayBillDetailEntity.getClose_freight();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", App.getUserId());
        map.put("order_number", mWayBillDetailEntity.getOrderNumber());
        // Extruding fee, amount adjustment, cash and fuel are all sent as 0, and sign is sent as
        // "-"; only money carries the amount.
        map.put("extrude_fee", 0);
        map.put("sign", "-");
        map.put("amount_adjust", 0);
        map.put("money", money);
        map.put("cash", 0);
        map.put("fuel", 0);
        // pay_freight marks this as a freight payment, whereas ConfirmOrderActivity sends info_fee
        // to the same endpoint.
        map.put("fee_status", "pay_freight");
        Observable<BaseHttpResult> observable = RetrofitFactory.createRetrofit(SupplyApi.class).postPay(map);
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                // Passes the same string shown as the total, so the confirmation screen shows the
                // amount the user saw here.
                startActivity(new Intent(mActivity, FreightPaymentSucceedActivity.class).putExtra("money", money));
                finish();
            }
        });
    }
}
