/*
 * Uploads a weighbridge ticket for a waybill. initData loads the waybill summary and any earlier
 * rejection reason. Tapping the picture opens the photo picker, onCrop passes the cropped file to
 * the upload presenter, and onUploadingSuccess keeps the returned picture id. submit sends that id
 * with the entered weight to the loading or unloading endpoint chosen by isLoading. On success it
 * posts LoadEvent and closes.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.UploadingPictureInterface;
import com.dorvelia.fz_tools.entity.UpLoadEntity;
import com.dorvelia.fz_tools.mvp.UploadingPictureNewPresenter;
import com.dorvelia.fz_tools.ui.BasePhotoActivity;
import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.LoadEvent;
import com.dorvelia.transportation_huold.entity.TruckOwnerWaybillDetialEntity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 上传装货磅单: 磅单照片和装货重量, 提交后等货主审核 (UnloadBillActivity 同一页面上传卸货磅单)
 */
public class LoadingBillActivity extends BasePhotoActivity implements UploadingPictureInterface {

    @BindView(R.id.bill_order)
    TextView mTvOrder;
    @BindView(R.id.bill_reason)
    TextView mTvReason;
    @BindView(R.id.bill_pic)
    ImageView mIvPic;
    @BindView(R.id.bill_weight)
    EditText mEtWeight;

    private LogisticalApi mLogisticalApi;
    private UploadingPictureNewPresenter mUploadingPresenter;
    /**
     * Read from the "waybill_id" extra; used both for the summary request and for the submit.
     */
    private String mWaybillId;
    /**
     * Null until an upload succeeds, and submit refuses to send without it. A later upload
     * overwrites it, so only the last picture is submitted.
     */
    private String mPicId;

    public static void openActivity(Activity activity, String waybillId, String carrierNum) {
        // Only the waybill id is put into the intent.
        activity.startActivity(new Intent(activity, LoadingBillActivity.class).putExtra("waybill_id", waybillId));
    }

    /**
     * 装货磅单为 true, 卸货磅单 (UnloadBillActivity) 为 false
     */
    protected boolean isLoading() {
        return true;
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_loading_bill);
        // Title and hint both come from isLoading, so a subclass that returns false gets the
        // unloading wording with the same layout.
        setTitle(isLoading() ? "上传装货磅单" : "上传卸货磅单");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mWaybillId = getIntent().getStringExtra("waybill_id");
        mLogisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        mUploadingPresenter = new UploadingPictureNewPresenter(this, this);
        mEtWeight.setHint(isLoading() ? "请输入装货重量" : "请输入卸货重量");
    }

    @Override
    public void initData() {
        super.initData();
        Observable<TruckOwnerWaybillDetialEntity> observable = mLogisticalApi.getLoadingDetail(mWaybillId)
                .map(new HttpResultFunc<TruckOwnerWaybillDetialEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<TruckOwnerWaybillDetialEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(TruckOwnerWaybillDetialEntity entity) {
                // E.g. order number N, cargo "coal", carrier number "30" and unit text U give
                // "运单号:N" on one line and "coal 30U" on the next.
                mTvOrder.setText("运单号:" + entity.getOrderNum() + "\n" + entity.getCargo_name() + " "
                        + entity.getCarrierNum() + StrUtil.formatUnit(entity.getCargo_unit()));
                // Loading and unloading have separate rejection reasons; the one matching this
                // screen's mode is shown.
                String reason = isLoading() ? entity.getLoad_reason() : entity.getUnload_reason();
                // The reason row is only made visible here, and only when a reason exists.
                if (!TextUtils.isEmpty(reason)) {
                    mTvReason.setText("未通过原因:" + reason);
                    mTvReason.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.bill_pic, R.id.bill_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bill_pic:
                // The chosen image comes back through onCrop as a file path.
                showPicturePicker(false, 1);
                break;
            case R.id.bill_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onCrop(String path) {
        // The upload is tied to the logged-in user. The presenter, which was given this activity
        // as its interface, reports back through onUploadingSuccess.
        mUploadingPresenter.upPictureNew(path, App.getUserId());
    }

    @Override
    public void onUploadingSuccess(UpLoadEntity upLoadEntity) {
        mPicId = upLoadEntity.getPic_id();
        // Shows the uploaded image from its returned address, so the user sees the picture that
        // was accepted.
        GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), mIvPic);
    }

    private void submit() {
        // Trimmed, so input made only of spaces counts as empty.
        String weight = mEtWeight.getText().toString().trim();
        // The picture is checked before the weight, so with both missing the user is asked for the
        // ticket first.
        if (mPicId == null) {
            ShowToast("请上传磅单");
            return;
        }
        if (TextUtils.isEmpty(weight)) {
            ShowToast(isLoading() ? "请输入装货重量" : "请输入卸货重量");
            return;
        }
        // Both endpoints take the same arguments: waybill id, user id, picture id and the weight
        // text.
        Observable<BaseHttpResult> observable = isLoading()
                ? mLogisticalApi.postLoading(mWaybillId, App.getUserId(), mPicId, weight)
                : mLogisticalApi.postUnload(mWaybillId, App.getUserId(), mPicId, weight);
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                // The server message is shown on success and on failure alike.
                ShowToast(value.getMessage());
                if (value.getCode() == BaseHttpResult.SUCCESS) {
                    // LoadEvent tells listening screens that a bill was submitted. The screen
                    // closes only on SUCCESS, so a failed submit can be retried here.
                    EventBus.getDefault().post(new LoadEvent());
                    finish();
                }
            }
        });
    }
}
