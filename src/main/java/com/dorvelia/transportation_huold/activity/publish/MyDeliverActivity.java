/*
 * Full-screen host for the shipment form implemented by FaHuoFragment, which sits in the layout
 * under fl_deliver. The form's views are bound here as well, and each click on the listed pickers,
 * address fields, publish and save buttons is handed unchanged to the fragment's onClick. All form
 * state and logic therefore live in the fragment; this activity only routes clicks.
 */
package com.dorvelia.transportation_huold.activity.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvetec.rememberedittext.RememberEditText;

import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.view.ShapeEditText;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.fragment.FaHuoFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 发货 (整页): 与 FaHuoFragment 是同一个发货页, 表单和逻辑都由它承担, 点击也交给它处理
 */
public class MyDeliverActivity extends BaseActivity {

    @BindView(R.id.tv_selected_1)
    TextView mTvSelected1;
    @BindView(R.id.tv_selected_2)
    TextView mTvSelected2;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_density)
    TextView mTvDensity;
    @BindView(R.id.tv_freight_price)
    TextView mTvFreightPrice;
    @BindView(R.id.tv_cargo_price)
    TextView mTvCargoPrice;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_payment_terms)
    TextView mTvPayment;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_receive)
    TextView mTvReceive;
    @BindView(R.id.et_cargo_name)
    RememberEditText mEtCargoName;
    @BindView(R.id.et_cargo_num)
    EditText mEtCargoNum;
    @BindView(R.id.et_cargo_density)
    EditText mEtCargoDensity;
    @BindView(R.id.et_freight_price)
    EditText mEtFreightPrice;
    @BindView(R.id.et_cargo_price)
    EditText mEtCargoPrice;
    @BindView(R.id.tv_loading_time)
    TextView mTvLoadingTime;
    @BindView(R.id.et_press_charges)
    EditText mEtPressCharges;
    @BindView(R.id.et_truck_drawer)
    EditText mEtTruckDrawer;
    @BindView(R.id.et_truck_tel)
    EditText mEtTruckTel;
    @BindView(R.id.et_unloading_contact)
    EditText mEtUnloadingContact;
    @BindView(R.id.et_unloading_tel)
    EditText mEtUnloadingTel;
    @BindView(R.id.et_remarks)
    ShapeEditText mEtRemarks;
    @BindView(R.id.flow_layout)
    TagFlowLayout mFlowLayout;

    /**
     * Looked up in initView; every forwarded click goes through it, so a null here would throw on
     * the first click.
     */
    private FaHuoFragment mFaHuoFragment;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_deliver_host);
        setTitle("发货");
    }

    @Override
    public void initView() {
        super.initView();
        // The layout must place a FaHuoFragment at fl_deliver; the cast assumes exactly that type.
        mFaHuoFragment = (FaHuoFragment) getSupportFragmentManager().findFragmentById(R.id.fl_deliver);
        // Binding attaches the @OnClick handler to the listed ids found in this activity's view
        // tree.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_selected_1, R.id.tv_selected_2, R.id.tv_amount, R.id.tv_density, R.id.tv_freight_price,
            R.id.tv_cargo_price, R.id.tv_send, R.id.tv_receive, R.id.ll_time, R.id.ll_payment, R.id.ll_end_time,
            R.id.tv_publish, R.id.tv_save})
    public void onClick(View view) {
        // The same View is passed on so the fragment can dispatch on its id.
        mFaHuoFragment.onClick(view);
    }
}
