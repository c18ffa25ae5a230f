/*
 * Shows an in-transit waybill to the shipper, reloading it by the "waybillId" extra on each
 * onResume through WayBillDetailPresenter. onSuccess works out the stage from loading_status, and
 * whether payment is due from unloading_status and pay_status. From these it sets the status text,
 * the weigh-slip line and which payment rows are visible. onClick uses mEntity and mStage from the
 * last load to open related screens, the slip review for the current stage or the payment screen.
 * The phone icon opens a dial dialog that is confirmed through onConfirmClick.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 运输中的运单 (待装车、待卸车): 司机、车辆、装卸时间重量和磅单; 审核磅单, 查看货主/货物/物流信息和司机位置.
 * activity.WaybillListDetailActivity 是同一个页面的另一个名字, 所以绑定的字段和 onClick 是 public 的.
 */
public class WaybillListDetailActivity extends BaseActivity implements WayBillDetialsInterface, OnConfirmClick {

    public TextView mTvOwnerInfo;
    public TextView mTvCargoInfo;
    public TextView mTvLogisticsInfo;
    public TextView mTvDriverLocation;
    public TableRow mTrWaitPay;
    public TextView totalMoney;
    public TextView mTvUploading;
    public TextView mOrderNumber;
    public TextView mTvStatus;
    public TextView mDriverName;
    public TextView mDriverPhone;
    public ImageView mIvPhone;
    public TextView mLicensePlate;
    public TextView mCarryNumber;
    public EditText mLoadingTime;
    public EditText mLoadingWeight;
    public ImageView mLoadingPic;
    public EditText mUnloadingTime;
    public EditText mUnloadingWeight;
    public ImageView mUnloadingPic;
    public TextView tvUnpay;
    public LinearLayout llPayed;
    public TextView waitPay;
    /**
     * Null until the first successful load; onClick returns early while it is null.
     */
    private WayBillDetailEntity mEntity;
    private WayBillDetailPresenter mWayBillDetailPresenter;
    /**
     * Reused for every call; its content carries the driver's number to onConfirmClick.
     */
    private CommonDialog mCommonDialog;
    /**
     * 1 装车阶段, 2 卸车阶段 (装车磅单已通过)
     */
    private int mStage;

    public static void openActivity(Context context, String waybillId) {
        context.startActivity(new Intent(context, WaybillListDetailActivity.class).putExtra("waybillId", waybillId));
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_waybill_list_detail);
        setTitle("运单详情");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mWayBillDetailPresenter = new WayBillDetailPresenter(this, this);
        mCommonDialog = new CommonDialog();
        mCommonDialog.setTitle("拨打电话").setConfirmText("打电话").setConfirmClick(this);
    }

    /**
     * 审核磅单、付款回来后重新加载
     */
    @Override
    protected void onResume() {
        super.onResume();
        mWayBillDetailPresenter.getWayBillDetail(getIntent().getStringExtra("waybillId"), App.getUserId());
    }

    @Override
    public void onSuccess(WayBillDetailEntity entity) {
        mEntity = entity;
        String unit = StrUtil.formatUnit(entity.getCargo_unit());
        // Stage 2 applies only when loading_status is exactly 2; any other value, such as 1 or 3,
        // keeps the screen in stage 1.
        mStage = entity.getLoading_status() == 2 ? 2 : 1;
        boolean paid = "2".equals(entity.getPay_status());
        // Payment is due only once the unloading slip has status 2 and the waybill is not yet
        // paid.
        boolean payable = entity.getUnloading_status() == 2 && !paid;
        mOrderNumber.setText("运单号:" + entity.getOrderNumber());
        // Checked in this order: paid, then payable, then stage. For example, loading 2, unloading
        // 1 and pay "1" give "待卸车".
        mTvStatus.setText(paid ? "已完成" : payable ? "待付款" : mStage == 1 ? "待装车" : "待卸车");
        mDriverName.setText(entity.getDriver_name());
        mDriverPhone.setText(entity.getCar_tel());
        mLicensePlate.setText(entity.getPlate_num() + "  " + entity.getTrailer_num());
        mCarryNumber.setText(entity.getCargo_name() + "  " + entity.getClose_loading() + unit);
        mLoadingTime.setText(entity.getLoadingTime());
        mLoadingWeight.setText(entity.getLoadingWeight() + unit);
        mUnloadingTime.setText(entity.getUnloadingTime());
        mUnloadingWeight.setText(entity.getUnloadingWeight() + unit);
        // Uses the current stage's slip status: 1 pending, 2 passed, 3 rejected, and any other
        // value shows as not uploaded.
        int slip = mStage == 1 ? entity.getLoading_status() : entity.getUnloading_status();
        mTvUploading.setText((mStage == 1 ? "装车磅单: " : "卸车磅单: ")
                + (slip == 1 ? "待审核" : slip == 2 ? "已通过" : slip == 3 ? "未通过" : "未上传"));
        // The unpaid row and its pay button appear together and only while payment is due.
        mTrWaitPay.setVisibility(payable ? View.VISIBLE : View.GONE);
        tvUnpay.setVisibility(payable ? View.VISIBLE : View.GONE);
        // The due amount comes from close_freight, while the paid total below comes from amount.
        waitPay.setText("￥" + entity.getClose_freight() + "元");
        llPayed.setVisibility(paid ? View.VISIBLE : View.GONE);
        totalMoney.setText("￥" + entity.getAmount() + "元");
    }

    @Override
    public void onFail(String msg) {
        ShowToast(msg);
    }

    public void onClick(View view) {
        if (mEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_owner_info:
                OwnerInfoActivity.openActivity(this, mEntity.getOrder_id());
                break;
            case R.id.tv_cargo_info:
                CargoInfoActivity.openActivity(this, mEntity.getCargo_id());
                break;
            case R.id.tv_logistics_info:
                LogisticsInfoActivity.openActivity(this, mEntity.getOrder_id());
                break;
            case R.id.tv_driver_location:
                if (mEntity.getLat() == null && mEntity.getLog() == null) {
                    ShowToast("司机未上传地址");
                } else {
                    DriverLocationActivity.openActivity(this, mEntity.getLat(), mEntity.getLog());
                }
                break;
            case R.id.tv_uploading:
                // 审核这一阶段的磅单
                WaybillDetailActivityOne.openActivity(this, mStage, true, mEntity.getOrder_id());
                break;
            case R.id.iv_phone:
                // Here the dialog dials the driver's car_tel, the same number shown next to the
                // driver's name.
                mCommonDialog.setContent(mEntity.getCar_tel());
                mCommonDialog.showDialog(this, "phone");
                break;
            case R.id.loading_pic:
            case R.id.unloading_pic:
                // The tapped view's id picks which stored picture to enlarge; a null URL shows a
                // toast instead.
                String photo = view.getId() == R.id.loading_pic ? mEntity.getLoading_pic() : mEntity.getUnloading_pic();
                if (photo != null) {
                    new ViewVehicleLargeMapDialog().setImgUrl(photo).showDialog(this, "photo");
                } else {
                    ShowToast("未上传");
                }
                break;
            case R.id.tv_unpay:
                PaymentFreightActivity.openActivity(this, mEntity.getOrder_id());
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirmClick() {
        // Dials only a non-empty number; ACTION_DIAL fills in the dialer without placing the call.
        if (!TextUtils.isEmpty(mCommonDialog.getContent())) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCommonDialog.getContent())));
        }
    }
}
