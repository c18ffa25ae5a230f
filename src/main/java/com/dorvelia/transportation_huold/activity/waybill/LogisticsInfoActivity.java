/*
 * Shows the carrier behind an order. initData fetches its details by the "order_id" extra and
 * fills in the company, contact, deal count and rating. Tapping either phone icon puts that row's
 * number into one shared dialog, and confirming the dialog opens the dialer with that number.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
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
 * 物流信息: 承运方的公司 (名称、地址、电话)、联系人、成交次数和评分
 */
public class LogisticsInfoActivity extends BaseActivity implements OnConfirmClick {

    TextView mTvCompanyName;
    TextView mTvCompanyAddress;
    TextView mTvCompanyPhone;
    ImageView mIvCompanyPhone;
    TextView mTvName;
    TextView mTvRegisterYear;
    TextView mDealNumber;
    RatingBar mRatingBar;
    TextView mConnectName;
    TextView mTvConnectPhone;
    ImageView mIvConnectPhone;
    private CommonDialog mCommonDialog;

    public static void openActivity(Context context, String orderId) {
        context.startActivity(new Intent(context, LogisticsInfoActivity.class).putExtra("order_id", orderId));
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_logistics_info);
        setTitle("物流信息");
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
        // A new LogisticalApi is created just for this single request.
        Observable<CargoOwnerInfoEntity> observable = RetrofitFactory.createRetrofit(LogisticalApi.class)
                .getCarrierInfo(getIntent().getStringExtra("order_id")).map(new HttpResultFunc<CargoOwnerInfoEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<CargoOwnerInfoEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(CargoOwnerInfoEntity info) {
                mTvCompanyName.setText(info.getCompany_name());
                mTvCompanyAddress.setText(info.getCompany_address());
                // The same mobile fills both the company phone row and the contact phone row, and
                // the same name fills both name rows, so either icon dials the same number.
                mTvCompanyPhone.setText(info.getMobile());
                mTvName.setText(info.getName());
                // The deal count gets the "次" suffix, e.g. 12 becomes "12次".
                mDealNumber.setText(info.getDeals() + "次");
                // An empty rating shows zero stars. Otherwise the text is parsed, so "4.5" gives
                // 4.5, and Float.parseFloat throws NumberFormatException on non-numeric text.
                mRatingBar.setRating(TextUtils.isEmpty(info.getStar_rating()) ? 0 : Float.parseFloat(info.getStar_rating()));
                mConnectName.setText(info.getName());
                mTvConnectPhone.setText(info.getMobile());
            }
        });
    }

    public void onViewClicked(View view) {
        // iv_company_phone selects the company phone row; any other view selects the contact phone
        // row.
        mCommonDialog.setContent((view.getId() == R.id.iv_company_phone ? mTvCompanyPhone : mTvConnectPhone).getText().toString());
        mCommonDialog.showDialog(this, "phone");
    }

    @Override
    public void onConfirmClick() {
        // Skips dialing when the chosen row has no text; ACTION_DIAL only opens the dialer with
        // the number filled in.
        if (!TextUtils.isEmpty(mCommonDialog.getContent())) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCommonDialog.getContent())));
        }
    }
}
