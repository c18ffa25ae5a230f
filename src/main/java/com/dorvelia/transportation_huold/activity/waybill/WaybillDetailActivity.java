/*
 * Shows the shipper's waybill at the payment stage. Each onResume asks WayBillDetailPresenter for
 * the waybill named by the "waybillId" extra. onSuccess fills the views and toggles the pay and
 * evaluate buttons by whether pay_status is "2". onClick routes taps to other screens using the
 * cached mEntity. The phone icon loads a CommonDialog whose confirm callback, onConfirmClick,
 * opens the dialer. Reloading on every resume means that coming back from payment or evaluation
 * shows the new state.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvelia.fz_tools._interface.WayBillDetialsInterface;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.dialog.ViewVehicleLargeMapDialog;
import com.dorvelia.fz_tools.entity.WayBillDetailEntity;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.mvp.WayBillDetailPresenter;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.base.App;

/**
 * 货主的运单详情 (待付款、已完成): 承运方、司机、装卸磅单和运费; 支付运费、结算明细、评价
 */
public class WaybillDetailActivity extends BaseActivity implements WayBillDetialsInterface, OnConfirmClick {

    TextView mTvDriverLocation;
    TextView mTvPayFreight;
    TableRow mTrWaitPay;
    TextView mTvEvaluate;
    TextView mTvPaymentName;
    TextView mWaybillId;
    TextView mTvStatus;
    TextView mTvCarOwnerName;
    TextView mTvCarOwnerPhone;
    TextView mTvCarId;
    TextView mTvProductNumber;
    RatingBar mRatingBar;
    EditText mCreatTime;
    EditText mEtLoadingWeight;
    ImageView mIvList;
    EditText mUnloadingTime;
    EditText mUnloadingWeight;
    ImageView mUnloadingList;
    TextView mPaymentMoney;
    TextView mTvCargoInfo;
    TextView mTvOwnerInfo;
    ImageView phone;
    TextView mTvDriverName;
    TextView mTvProductPhone;
    TextView mTvDriverId;
    TextView handCar;
    /**
     * Holds the last successful load; it stays null until then, and onClick ignores taps while it
     * is null.
     */
    private WayBillDetailEntity mEntity;
    private WayBillDetailPresenter mWayBillDetailPresenter;
    /**
     * A single dialog is reused for every call; its content holds the number to dial.
     */
    private CommonDialog mCommonDialog;

    public static void openActivity(Context context, String waybillId) {
        context.startActivity(new Intent(context, WaybillDetailActivity.class).putExtra("waybillId", waybillId));
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_waybill_detail_owner);
        setTitle("运单详情");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mWayBillDetailPresenter = new WayBillDetailPresenter(this, this);
        mCommonDialog = new CommonDialog();
        // This activity is the confirm listener, so the dialog's confirm button leads to
        // onConfirmClick.
        mCommonDialog.setTitle("拨打电话").setConfirmText("打电话").setConfirmClick(this);
    }

    /**
     * 付款、评价回来后重新加载
     */
    @Override
    protected void onResume() {
        super.onResume();
        mWayBillDetailPresenter.getWayBillDetail(getIntent().getStringExtra("waybillId"), App.getUserId());
    }

    @Override
    public void onSuccess(WayBillDetailEntity entity) {
        mEntity = entity;
        // The unit suffix is appended to the cargo quantity and to both weights.
        String unit = StrUtil.formatUnit(entity.getCargo_unit());
        // Only "2" counts as paid; any other value, including null, is treated as unpaid because
        // equals is called on the literal.
        boolean paid = "2".equals(entity.getPay_status());
        mWaybillId.setText("运单号:" + entity.getOrderNumber());
        mTvStatus.setText(paid ? "已完成" : "待付款");
        mTvCarOwnerName.setText(entity.getLog_name());
        mTvCarOwnerPhone.setText(entity.getTel());
        mTvCarId.setText(entity.getPlate_num());
        handCar.setText(entity.getTrailer_num());
        mTvProductNumber.setText(entity.getCargo_name() + "  " + entity.getClose_loading() + unit);
        // An empty or null star rating shows 0 stars; otherwise the string is parsed, e.g. "4.5"
        // gives 4.5 stars.
        mRatingBar.setRating(TextUtils.isEmpty(entity.getStar_rating()) ? 0 : Float.parseFloat(entity.getStar_rating()));
        mTvDriverName.setText(entity.getDriver_name());
        mTvProductPhone.setText(entity.getCar_tel());
        mCreatTime.setText(entity.getLoadingTime());
        mEtLoadingWeight.setText(entity.getLoadingWeight() + unit);
        mUnloadingTime.setText(entity.getUnloadingTime());
        mUnloadingWeight.setText(entity.getUnloadingWeight() + unit);
        mTvPaymentName.setText(paid ? "已付运费" : "应付运费");
        // A paid waybill shows amount and an unpaid one shows close_freight, e.g. unpaid with
        // close_freight "800" displays "￥800元".
        mPaymentMoney.setText("￥" + (paid ? entity.getAmount() : entity.getClose_freight()) + "元");
        mTvPayFreight.setVisibility(paid ? View.GONE : View.VISIBLE);
        // Evaluate appears only when the waybill is paid and evaluated is exactly "0".
        mTvEvaluate.setVisibility(paid && "0".equals(entity.getEvaluated()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFail(String msg) {
        ShowToast(msg);
    }

    public void onClick(View view) {
        // Taps before the first load, or after a failed one, do nothing.
        if (mEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_driver_location:
                // The toast appears only when both coordinates are null; if either one is present,
                // the location screen opens.
                if (mEntity.getLat() == null && mEntity.getLog() == null) {
                    ShowToast("司机未上传地址");
                } else {
                    DriverLocationActivity.openActivity(this, mEntity.getLat(), mEntity.getLog());
                }
                break;
            case R.id.tv_pay_freight:
                PaymentFreightActivity.openActivity(this, mEntity.getOrder_id());
                break;
            case R.id.tr_wait_pay:
                // 结算明细: 未付款时可按油卡、现金等拆分支付或申请付款
                WaybillDetailActivityTwo.openActivity(this, "2".equals(mEntity.getPay_status()) ? 5 : 3, true, mEntity.getOrder_id());
                break;
            case R.id.tv_evaluate:
                PublishEvaluateActivity.openActivity(this, mEntity.getOrder_id());
                break;
            case R.id.iv_list:
            case R.id.unloading_list:
                // One case serves both slips; the tapped view's id picks the loading or the
                // unloading picture.
                String photo = view.getId() == R.id.iv_list ? mEntity.getLoading_pic() : mEntity.getUnloading_pic();
                if (photo != null) {
                    new ViewVehicleLargeMapDialog().setImgUrl(photo).showDialog(this, "photo");
                } else {
                    ShowToast("未上传");
                }
                break;
            case R.id.tv_cargo_info:
                CargoInfoActivity.openActivity(this, mEntity.getCargo_id());
                break;
            case R.id.tv_owner_info:
                OwnerInfoActivity.openActivity(this, mEntity.getOrder_id());
                break;
            case R.id.phone:
                // This screen dials getTel, the number shown as the carrier owner's phone.
                mCommonDialog.setContent(mEntity.getTel());
                mCommonDialog.showDialog(this, "phone");
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirmClick() {
        // The dialer opens only for a non-empty number; ACTION_DIAL only fills in the number and
        // does not place the call.
        if (!TextUtils.isEmpty(mCommonDialog.getContent())) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCommonDialog.getContent())));
        }
    }
}
