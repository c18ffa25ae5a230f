/*
 * Shows an order's cargo owner to the carrier: name, phone, deal count, star rating, and loading
 * and unloading contacts. initData fetches CargoOwnerInfoEntity from LogisticalApi using the
 * "order_id" extra; onNext fills the views and hides each contact row whose value is empty. Phone
 * icon taps load the matching number into one shared CommonDialog, whose confirm opens the dialer.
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
 * 承运方看到的货主信息: 货主 (姓名、电话、成交次数、评分) 和装卸货联系人 (CarrOwnerInfoActivity 是它的另一个名字)
 */
public class CarriageInfoActivity extends BaseActivity implements OnConfirmClick {

    TextView mOwnerName;
    TextView mOwnerPhone;
    ImageView mIvOwnerPhone;
    TextView mRegisterYears;
    TextView mTvNumber;
    RatingBar mRatingBar;
    TextView mTruckDrawer;
    TextView mTruckTel;
    ImageView mIvConnectPhone;
    TextView mUnloadingName;
    TextView mUnloadingPhone;
    ImageView mIvUnloadingPhone;
    TableRow tableRow1;
    TableRow tableRow2;
    TableRow tableRow3;
    TableRow tableRow4;
    private CommonDialog mCommonDialog;

    /**
     * Keyed "order_id", unlike the "id" key of the cargo screens, because the owner is looked up
     * by order.
     */
    public static void openActivity(Context context, String orderId) {
        context.startActivity(new Intent(context, CarriageInfoActivity.class).putExtra("order_id", orderId));
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_carriage_info);
        setTitle("货主信息");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mCommonDialog = new CommonDialog();
        // Set once; onViewClicked only swaps the dialog content before showing it.
        mCommonDialog.setTitle("拨打电话").setConfirmText("打电话").setConfirmClick(this);
    }

    @Override
    public void initData() {
        super.initData();
        Observable<CargoOwnerInfoEntity> observable = RetrofitFactory.createRetrofit(LogisticalApi.class)
                .getOwnerInfo(getIntent().getStringExtra("order_id")).map(new HttpResultFunc<CargoOwnerInfoEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<CargoOwnerInfoEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(CargoOwnerInfoEntity entity) {
                mOwnerName.setText(entity.getName());
                mOwnerPhone.setText(entity.getMobile());
                mTvNumber.setText(entity.getDeals());
                // An empty or null rating gives 0 stars; "4.5" gives 4.5.
                mRatingBar.setRating(TextUtils.isEmpty(entity.getStar_rating()) ? 0 : Float.parseFloat(entity.getStar_rating()));
                // Each row follows only its own value, so a loading contact without a phone shows
                // the name row alone.
                contact(tableRow1, mTruckDrawer, entity.getLoading_contact());
                contact(tableRow2, mTruckTel, entity.getLoading_tel());
                contact(tableRow3, mUnloadingName, entity.getUnloading_contact());
                contact(tableRow4, mUnloadingPhone, entity.getUnloading_tel());
            }
        });
    }

    /** 没有填写的联系人一行不显示 */
    private void contact(TableRow row, TextView view, String text) {
        // Text is set even when empty, so a hidden row never keeps an earlier value.
        view.setText(text);
        row.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        // iv_owner_phone picks the owner's phone, iv_connect_phone the loading phone, and any
        // other id the unloading phone.
        TextView phone = view.getId() == R.id.iv_owner_phone ? mOwnerPhone : view.getId() == R.id.iv_connect_phone ? mTruckTel : mUnloadingPhone;
        mCommonDialog.setContent(phone.getText().toString());
        mCommonDialog.showDialog(this, "phone");
    }

    @Override
    public void onConfirmClick() {
        // An empty number, for instance from a hidden contact row, leaves the dialer closed.
        if (!TextUtils.isEmpty(mCommonDialog.getContent())) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCommonDialog.getContent())));
        }
    }
}
