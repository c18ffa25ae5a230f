/*
 * Shows the bind-bank-card layout titled 快捷支付 and binds its annotated views with ButterKnife.
 */
package com.dorvelia.transportation_huold.pay;

import butterknife.ButterKnife;

import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;

/**
 * description：快捷支付
 */
public class BankCardPayActivity extends BaseActivity {


    @Override
    public void setRootView() {
        setContentView(R.layout.activity_bind_bank_card);
        // The bind call comes after setContentView, since the views it looks up only exist once
        // that layout is inflated.
        setTitle("快捷支付");ButterKnife.bind(this);
    }
}
