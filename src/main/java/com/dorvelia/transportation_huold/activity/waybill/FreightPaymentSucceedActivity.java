/*
 * Confirmation screen opened by PaymentFreightActivity after a freight payment; it shows the paid
 * amount.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;

/**
 * 运费支付成功
 */
public class FreightPaymentSucceedActivity extends BaseActivity {

    TextView mMoney;
    ShapeButton mBtSucceed;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_freight_payment_succeed);
        setTitle("支付成功");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // The "money" extra is the close_freight string, so "120" shows as "￥120元".
        mMoney.setText("￥" + getIntent().getStringExtra("money") + "元");
    }

    public void onViewClicked() {
        finish();
    }
}
