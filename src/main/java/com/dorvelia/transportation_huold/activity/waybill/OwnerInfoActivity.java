/*
 * Shows the carrier of a waybill along with its loading and unloading contacts. The data comes
 * from the "order_id" extra through the same carrier-info request that LogisticsInfoActivity uses.
 * Three phone icons each put their row's number into one shared dialog, and confirming the dialog
 * opens the dialer.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.entity.CargoOwnerInfoEntity;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.LogisticalApi;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 车主信息: 运单的承运方 (姓名、电话、成交次数、评分) 和装卸货联系人
 */
public class OwnerInfoActivity extends BaseActivity implements OnConfirmClick {

    TableRow mTlOwnerPhone;
    TableRow mTlOwnerTime;
    TableRow mTlOwnerNumber;
    TableRow mTlRatingBar;
    TextView mTvCargoHost;
    TextView mCargoPhone;
    ImageView mCargoOwnerPhoneBtn;
    TextView mRegisterYear;
    TextView mCargoNumber;
    RatingBar mRatingBar;
    TextView mLoadingPersonName;
    TextView mLoadingPhone;
    ImageView mLoadingPhoneBtn;
    TextView mUnloadingPersonName;
    TextView mUnloadingPhone;
    ImageView mUnloadingPhoneBtn;
    /**
     * Built once in initView with this activity as the confirm listener. setContent is called
     * before each show, so the dialog always dials the last number chosen.
     */
    private CommonDialog mCommonDialog;

    public static void openActivity(Context context, String orderId) {
        context.startActivity(new Intent(context, OwnerInfoActivity.class).putExtra("order_id", orderId));
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_owner_info);
        setTitle("车主信息");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mCommonDialog = new CommonDialog();
        mCommonDialog.setTitle("拨打电话").setConfirmText("打电话").setConfirmClick(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Same getCarrierInfo call as LogisticsInfoActivity, but this screen also reads the
        // loading and unloading contact fields.
        Observable<CargoOwnerInfoEntity> observable = RetrofitFactory.createRetrofit(LogisticalApi.class)
                .getCarrierInfo(getIntent().getStringExtra("order_id")).map(new HttpResultFunc<CargoOwnerInfoEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<CargoOwnerInfoEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(CargoOwnerInfoEntity info) {
                mTvCargoHost.setText(info.getName());
                mCargoPhone.setText(info.getMobile());
                // The deal count gets the "次" suffix, e.g. 12 deals appear as "12次".
                mCargoNumber.setText(info.getDeals() + "次");
                // An empty rating means zero stars; otherwise the text is parsed as a float, e.g.
                // "3.5" gives three and a half stars.
                mRatingBar.setRating(TextUtils.isEmpty(info.getStar_rating()) ? 0 : Float.parseFloat(info.getStar_rating()));
                mLoadingPersonName.setText(info.getLoading_contact());
                mLoadingPhone.setText(info.getLoading_tel());
                mUnloadingPersonName.setText(info.getUnloading_contact());
                mUnloadingPhone.setText(info.getUnloading_tel());
            }
        });
    }

    public void onViewClicked(View view) {
        // cargo_owner_phone_btn picks the owner's phone and loading_phone_btn picks the loading
        // phone. Every other id, including the unloading button, falls through to the unloading
        // phone.
        TextView phone = view.getId() == R.id.cargo_owner_phone_btn ? mCargoPhone
                : view.getId() == R.id.loading_phone_btn ? mLoadingPhone : mUnloadingPhone;
        mCommonDialog.setContent(phone.getText().toString());
        mCommonDialog.showDialog(this, "phone");
    }

    @Override
    public void onConfirmClick() {
        // Dials only when the stored number is non-empty; ACTION_DIAL opens the dialer without
        // placing the call.
        if (!TextUtils.isEmpty(mCommonDialog.getContent())) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCommonDialog.getContent())));
        }
    }
}
