/*
 * Shows a fixed payment-success screen whose only action closes it.
 */
package com.dorvelia.transportation_huold.activity.my;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;

public class RechargeSucceedActivity extends BaseActivity {
//充值成功

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_recharge_succeed);
        setTitle("支付成功");
    }
    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
    }
    /**
     * The completion text simply finishes the activity; nothing is passed back to the caller.
     */
    @OnClick(R.id.tv_card_succeed_comple)
    public void onClick(){
        finish();
    }
}
