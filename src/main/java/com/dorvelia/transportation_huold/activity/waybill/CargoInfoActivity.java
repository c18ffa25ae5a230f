/*
 * Shows the shipment behind a waybill, loaded by ReleaseDetailPresenter from the "id" extra, and
 * lets the user dial the loading or unloading contact. The presenter's result arrives in
 * onSuccess, which fills the text views, and onFail does nothing. Phone taps put the chosen number
 * into one shared CommonDialog, whose confirm opens the dialer with that number. The presenter is
 * released in onDestroy; CarriageCargoInfoActivity reuses all of this with another layout.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvelia.fz_tools._interface.ReleaseDetailInterface;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.entity.ReleaseDetailsEntity;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.mvp.ReleaseDetailPresenter;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;

/**
 * 货物信息: 运单所属货源的详情, 可拨打装货、卸货联系人
 */
public class CargoInfoActivity extends BaseActivity implements ReleaseDetailInterface, OnConfirmClick {

    TextView tvLoadingAddress;
    TextView tvLoadingDetailAddress;
    TextView tvUnloadingAddress;
    TextView tvUnloadingDetailAddress;
    TextView tvGoodInfo;
    TextView cargoDensity;
    TextView freightPrice;
    TextView cargoPrice;
    TextView loadingTime;
    TextView paymentTerms;
    TextView settlementTime;
    TextView pressCharges;
    TextView truckDrawer;
    TextView truckTel;
    TextView unloadingContact;
    TextView unloadingTel;
    TextView remarks;
    ImageView mUnloadingPhone;
    private ReleaseDetailPresenter mReleaseDetailPresenter;
    /**
     * One dialog serves both numbers; its content is whichever number was tapped last.
     */
    private CommonDialog mCommonDialog;

    public static void openActivity(Context context, String cargoId) {
        context.startActivity(new Intent(context, CargoInfoActivity.class).putExtra("id", cargoId));
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_cargo_info);
        setTitle("货物信息");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mCommonDialog = new CommonDialog();
        // Title, confirm text and listener are set once; onViewClicked only changes the content.
        mCommonDialog.setTitle("拨打电话").setConfirmText("打电话").setConfirmClick(this);
        // The presenter reports back into this activity through ReleaseDetailInterface.
        mReleaseDetailPresenter = new ReleaseDetailPresenter(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        mReleaseDetailPresenter.getReleaseDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void onSuccess(ReleaseDetailsEntity entity) {
        // The unit label from StrUtil is reused for the quantity and both prices, e.g. quantity
        // "20" with label U gives "20U" and a price of "150" gives "150元/U".
        String unit = StrUtil.formatUnit(String.valueOf(entity.getCargo_unit()));
        tvLoadingAddress.setText(entity.getLoading_place_name());
        tvLoadingDetailAddress.setText(entity.getLoadingAddress());
        tvUnloadingAddress.setText(entity.getUnloading_place_name());
        tvUnloadingDetailAddress.setText(entity.getUnloadingAddress());
        tvGoodInfo.setText(entity.getCargoName() + "  " + entity.getCargoNum() + unit);
        cargoDensity.setText(entity.getCargoDensity());
        freightPrice.setText(entity.getFreightPrice() + "元/" + unit);
        cargoPrice.setText(entity.getCargoPrice() + "元/" + unit);
        loadingTime.setText(entity.getLoading_time_end());
        paymentTerms.setText(StrUtil.formatPayMent(entity.getPayment()));
        String settlement = StrUtil.formatSettlementTime(entity.getSettlement());
        // StrUtil's result is blanked when it is the literal text "null".
        settlementTime.setText("null".equals(settlement) ? "" : settlement);
        pressCharges.setText(entity.getExtrude_fee() + "元");
        truckDrawer.setText(entity.getTruckDrawer());
        // The loading phone goes into truckTel, which onViewClicked reads for the loading phone
        // icon.
        truckTel.setText(entity.getLoading_tel());
        unloadingContact.setText(entity.getUnloadingContact());
        unloadingTel.setText(entity.getUnloadingTel());
        remarks.setText(entity.getRemarks());
    }

    /**
     * A failed load leaves every field empty and shows no message.
     */
    @Override
    public void onFail(String msg) {
    }

    public void onViewClicked(View view) {
        // Any view id other than loading_phone dials the unloading number.
        mCommonDialog.setContent(view.getId() == R.id.loading_phone ? truckTel.getText().toString() : unloadingTel.getText().toString());
        mCommonDialog.showDialog(this, "phone");
    }

    @Override
    public void onConfirmClick() {
        // An empty number does nothing; ACTION_DIAL only opens the dialer prefilled, so the user
        // still places the call.
        if (!TextUtils.isEmpty(mCommonDialog.getContent())) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCommonDialog.getContent())));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called when the screen is destroyed, after the base class has done its own cleanup.
        mReleaseDetailPresenter.onDestroy();
    }
}
