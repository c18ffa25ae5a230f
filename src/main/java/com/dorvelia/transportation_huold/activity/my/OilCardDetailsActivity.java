/*
 * Shows one oil or gas card application fetched from the server and lets the user edit it, delete
 * it or leave. initData reads the "id" and "status" extras and requests the detail, and
 * setUiFunction stores the result in oilCardDetail and fills the views. A RefreshSupplyListEntity
 * posted on the EventBus repeats that load. Edit works only once oilCardDetail is set: it copies
 * its fields into EditOilCardActivity extras and closes this screen. Delete asks for confirmation
 * before calling getOilDel with the same id. The EventBus registration made in initView is removed
 * in onDestroy.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.entity.OilCardDetailEntity;
import com.dorvelia.transportation_huold.entity.RefreshSupplyListEntity;
import com.dorvelia.transportation_huold.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:油卡详情
 */
public class OilCardDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_oil_time)
    TextView mTvCaretTime;
    @BindView(R.id.tv_oil_status)
    TextView mTvStatus;
    @BindView(R.id.tv_status_oil_no)
    TextView mTvStatusNo;
    @BindView(R.id.ll_no)
    LinearLayout mLoutNo;
    @BindView(R.id.ll_yes)
    LinearLayout mLoutYes;
    @BindView(R.id.tv_oil_order_sn)
    TextView mTvOrderSn;
    @BindView(R.id.tv_card_number_oil)
    TextView mTvAgencyName;
    @BindView(R.id.et_oil_phone_number)
    TextView mTvAgencyPhone;
    @BindView(R.id.tv_card_type)
    TextView mTvCardType;
    @BindView(R.id.tv_name)
    TextView mTvOilName;
    @BindView(R.id.tv_card_number)
    TextView mTvCardNumBer;
    @BindView(R.id.et_phone_number)
    TextView mTvPhone;
    @BindView(R.id.et_plate_number)
    TextView mTvPlateNumber;
    @BindView(R.id.iv_license_p)
    ImageView mIvLicensep;
    @BindView(R.id.iv_license_f)
    ImageView mIvLicensef;
    @BindView(R.id.tv_next_e)
    TextView mTvEdit;
    @BindView(R.id.tv_next_del)
    TextView mTvDel;
    @BindView(R.id.tv_oil_go_back)
    TextView mTvOilBack;
    /**
     * Created in initView; initData and DeleteOrder both call through it, so it must exist before
     * either runs.
     */
    private LogisticalApi logisticalApi;
    /**
     * Sent with the id to getOilCardDetails; the status shown on screen comes from the response,
     * not from this value.
     */
    private String status;
    /**
     * Copied from the launching intent on each initData; it is also the id that DeleteOrder sends.
     */
    private String mId;
    private CommonDialog commonDialog;
    /**
     * Last loaded detail; it stays null until the first response arrives, and the edit button
     * checks exactly that.
     */
    private OilCardDetailEntity oilCardDetail;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_oil_card_details);
        setTitle("油卡申办详单");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Must be matched by the unregister in onDestroy, or the bus keeps a reference to this
        // activity after it is gone.
        EventBus.getDefault().register(this);
        logisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
    }

    /**
     * Delivered on the main thread; any RefreshSupplyListEntity causes a full reload with the same
     * intent extras, whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(RefreshSupplyListEntity entity) {
        initData();
    }

    @Override
    public void initData() {

        // Re-read on every call, so a reload from paySuccess requests the same record this screen
        // was opened with.
        mId = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        // HttpResultFunc maps the API result to OilCardDetailEntity, which is what onNext
        // receives; DeleteOrder skips this step and receives BaseHttpResult as it is.
        Observable<OilCardDetailEntity> observable = logisticalApi.getOilCardDetails(mId, status)
                .map(new HttpResultFunc<OilCardDetailEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<OilCardDetailEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                // Hands the subscription to the activity's mDisposables, so it is tracked together
                // with the screen's other requests.
                mDisposables.add(d);
            }

            @Override
            public void onNext(OilCardDetailEntity value) {
                // Stored before the views are filled, so the edit button works as soon as data is
                // shown.
                oilCardDetail=value;
                setUiFunction(value);
            }

            @Override
            public void onApiError(ApiException e) {
                // Only the default ProgressSubscriber handling runs; the views keep whatever they
                // showed before.
                super.onApiError(e);
            }
        });
    }


    private void setUiFunction(OilCardDetailEntity oilCardDetail) {
        this.oilCardDetail = oilCardDetail;
        // create_time is formatted only when present; an empty or null value leaves the earlier
        // text in place.
        if (!TextUtils.isEmpty(oilCardDetail.getCreate_time())) {
            mTvCaretTime.setText(DateUtils.timedate(oilCardDetail.getCreate_time()));
        }
        // Status codes: "0" is pending review, "1" is approved and shows the approval section, "2"
        // is under review. Both "1" and "2" hide edit and delete. Any other value, null included,
        // counts as rejected and shows the rejection section.
        if ("0".equals(oilCardDetail.getStatus())) {
            mTvStatus.setText("待审核");
        } else if("1".equals(oilCardDetail.getStatus())) {
            mTvStatus.setText("审核通过");
            mLoutYes.setVisibility(View.VISIBLE);
            mTvDel.setVisibility(View.INVISIBLE);
            mTvEdit.setVisibility(View.INVISIBLE);
        }else if("2".equals(oilCardDetail.getStatus())){
            mTvStatus.setText("审核中");
            mTvDel.setVisibility(View.INVISIBLE);
            mTvEdit.setVisibility(View.INVISIBLE);
        }else{
            mTvStatus.setText("审核未通过");
            mLoutNo.setVisibility(View.VISIBLE);
        }

        // The remaining fields are copied as they are; a null getter result gives the TextView
        // empty text.
        mTvStatusNo.setText(oilCardDetail.getRemark());
        mTvOrderSn.setText(oilCardDetail.getOrder_sn());
        mTvAgencyName.setText(oilCardDetail.getAgency_name());
        mTvAgencyPhone.setText(oilCardDetail.getPhone());
        // Card type "1" is shown as an oil card; every other value, null included, is shown as a
        // gas card.
        if ("1".equals(oilCardDetail.getCard_type())) {
            mTvCardType.setText("油卡");
        }else{
            mTvCardType.setText("气卡");
        }
        mTvOilName.setText(oilCardDetail.getRealname());
        mTvCardNumBer.setText(oilCardDetail.getId_num());
        mTvPhone.setText(oilCardDetail.getTel_num());
        mTvPlateNumber.setText(oilCardDetail.getPlate_num());
        // Both license images are loaded by address with mActivity as context; the same two values
        // go to the editor as licens_z and licens_b.
        GlideUtils.getInstance().load(mActivity, oilCardDetail.getLicense_pho(), mIvLicensep);
        GlideUtils.getInstance().load(mActivity, oilCardDetail.getLicense_pho2(), mIvLicensef);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Sends the delete for mId. On success it shows a toast and closes the screen; on an API error
     * it shows the server message and stays open.
     */
    private void DeleteOrder() {
        Observable<BaseHttpResult> observable = logisticalApi.getOilDel(mId);
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                Toast.makeText(OilCardDetailsActivity.this, "删除成功", Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onApiError(ApiException e) {
                // super.onApiError is not called, so this toast reports the error in place of the
                // default handling.
                Toast.makeText(OilCardDetailsActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @OnClick({R.id.tv_next_del, R.id.tv_next_e, R.id.tv_oil_go_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next_e://变更
                // The editor is filled from the loaded detail, so there is nothing to change before it arrives.
                if (oilCardDetail != null) {
                    OilCardIntent();
                }
                break;
            case R.id.tv_next_del://删除
                // A new dialog is built on every tap, and the confirm callback is attached after
                // showDialog; it fires only when confirm is tapped, so deletion never starts
                // without confirmation.
                commonDialog = new CommonDialog();
                commonDialog.setConfirmText("确认");
                commonDialog.setContent("你确定删除此油卡申请记录吗？");
                commonDialog.setTitle("提示");
                commonDialog.setCancelText("取消");
                commonDialog.showDialog(this, "r");
                commonDialog.setConfirmClick(new OnConfirmClick() {
                    @Override
                    public void onConfirmClick() {
                        DeleteOrder();
                    }
                });
                break;
            case R.id.tv_oil_go_back://返回
                finish();
                break;
        }
    }

    /**
     * Copies the loaded detail into extras: "type" gets card_type, the licens_* keys get the image
     * addresses and pic_id_* get the license_pic values. It then finishes, so leaving the editor
     * does not return to this screen.
     */
    private void OilCardIntent() {
        Intent intent = new Intent(this, EditOilCardActivity.class);
        intent.putExtra("id",oilCardDetail.getId());
        intent.putExtra("type",oilCardDetail.getCard_type());
        intent.putExtra("name",oilCardDetail.getRealname());
        intent.putExtra("card",oilCardDetail.getId_num());
        intent.putExtra("tel",oilCardDetail.getTel_num());
        intent.putExtra("plate",oilCardDetail.getPlate_num());
        intent.putExtra("licens_z",oilCardDetail.getLicense_pho());
        intent.putExtra("licens_b",oilCardDetail.getLicense_pho2());
        intent.putExtra("pic_id_z",oilCardDetail.getLicense_pic());
        intent.putExtra("pic_id_b",oilCardDetail.getLicense_pic2());
        startActivity(intent);
        finish();
    }
}
