/*
 * Shows the order a given driver is currently carrying, in two steps. initData lists that driver's
 * orders and, if there are any, getDetail loads the first one, filling the views and mOrder. The
 * submit action then uses mOrder's transport status to open either the loading or the unloading
 * bill screen. Tapping a phone icon puts the matching number into a shared dialog, and confirming
 * it opens the dialer.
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

import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.entity.DriverOrderEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 司机的订单: 司机正在运输的订单详情, 提交装货或卸货磅单, 拨打装货、卸货联系人
 */
public class DriverWaybillDetailActivity extends BaseActivity implements OnConfirmClick {

    TextView mTvSubmit;
    TextView mLoadingAddress;
    TextView mLoadingAddressDetail;
    TextView mUnloadingAddress;
    TextView mUnloadingAddressDetail;
    TextView mTvLicensePlate;
    TextView mProNumber;
    TextView mCargoInfo;
    TextView mCargoDensity;
    TextView mTvTime;
    TextView mTvCargoPerson;
    TextView mCargoPhone;
    ImageView mIvCargoPhone;
    TextView mTvUnloadingPerson;
    TextView mTvUnloadingPhone;
    ImageView mIvUnloadingPhone;
    TextView mRemarks;

    private LogisticalApi mLogisticalApi;
    /**
     * Created once in initView and reused for both phone numbers; its content holds the number to
     * dial.
     */
    private CommonDialog mCommonDialog;
    /**
     * Null until getDetail's response arrives; onClick does nothing until then.
     */
    private DriverOrderEntity mOrder;

    public static void openActivity(Context context, String driverId) {
        context.startActivity(new Intent(context, DriverWaybillDetailActivity.class).putExtra("driver_id", driverId));
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_driver_waybill_detail);
        setTitle("司机订单");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mLogisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        mCommonDialog = new CommonDialog();
        mCommonDialog.setTitle("拨打电话").setConfirmText("打电话").setConfirmClick(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The driver id comes from the "driver_id" extra set by openActivity.
        Observable<List<DriverOrderEntity>> observable = mLogisticalApi.getDriverOrderList(getIntent().getStringExtra("driver_id"))
                .map(new HttpResultFunc<List<DriverOrderEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<DriverOrderEntity>>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<DriverOrderEntity> list) {
                // With no order in transit there is nothing to show, so the screen closes after
                // the toast.
                if (list.isEmpty()) {
                    ShowToast("该司机暂无运输中的订单");
                    finish();
                } else {
                    // Only the first order in the list is used; a second request fetches its full
                    // detail.
                    getDetail(list.get(0).getId());
                }
            }
        });
    }

    private void getDetail(String orderId) {
        Observable<DriverOrderEntity> observable = mLogisticalApi.getDriverOrderDetail(orderId).map(new HttpResultFunc<DriverOrderEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<DriverOrderEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(DriverOrderEntity order) {
                mOrder = order;
                // The unit text from StrUtil.formatUnit is appended to the cargo quantity below.
                String unit = StrUtil.formatUnit(order.getCargo_unit());
                mLoadingAddress.setText(order.getLoading_place_name().replace(",", ""));
                mLoadingAddressDetail.setText(order.getLoading_address());
                mUnloadingAddress.setText(order.getUnloading_place_name().replace(",", ""));
                mUnloadingAddressDetail.setText(order.getUnloading_address());
                mTvLicensePlate.setText(order.getPlate_num());
                mProNumber.setText(order.getOrder_number());
                mCargoInfo.setText(order.getCargo_name() + "  " + order.getCargo_num() + unit);
                mCargoDensity.setText(order.getCargo_density());
                mTvTime.setText(order.getLoading_time());
                mTvCargoPerson.setText(order.getTruck_drawer());
                mCargoPhone.setText(order.getLoading_tel());
                mTvUnloadingPerson.setText(order.getUnloading_contact());
                mTvUnloadingPhone.setText(order.getUnloading_tel());
                mRemarks.setText(order.getRemarks());
                // Status "0" means loading has not been reported yet, so the button offers the
                // loading bill. Any other value, including null, offers the unloading bill.
                mTvSubmit.setText("0".equals(order.getTransport_status()) ? "提交装货磅单" : "提交卸货磅单");
            }
        });
    }

    /**
     * Chooses the bill screen with the same status test as the button label and passes it the
     * order id and number. finish then closes this detail screen.
     */
    public void onClick() {
        if (mOrder == null) {
            return;
        }
        if ("0".equals(mOrder.getTransport_status())) {
            LoadingBillActivity.openActivity(this, mOrder.getId(), mOrder.getOrder_number());
        } else {
            UnloadBillActivity.openActivity(this, mOrder.getId(), mOrder.getOrder_number());
        }
        finish();
    }

    public void onViewClicked(View view) {
        // The view with id iv_cargo_phone picks the loading phone text; any other view picks the
        // unloading phone.
        mCommonDialog.setContent((view.getId() == R.id.iv_cargo_phone ? mCargoPhone : mTvUnloadingPhone).getText().toString());
        mCommonDialog.showDialog(this, "phone");
    }

    @Override
    public void onConfirmClick() {
        // Empty text means no number was loaded, so nothing is dialed.
        if (!TextUtils.isEmpty(mCommonDialog.getContent())) {
            // ACTION_DIAL opens the dialer with the number filled in; the user still has to place
            // the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCommonDialog.getContent())));
        }
    }
}
