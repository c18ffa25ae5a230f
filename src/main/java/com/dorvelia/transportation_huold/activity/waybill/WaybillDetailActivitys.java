/*
 * Shows the details of one cargo listing and lets the user call its contact or go on to grab the
 * order. setRootView sets the layout. initView binds the views, creates the API and reads the
 * listing id. initData fetches the detail, and setUiFunction writes the result into the views and
 * into the fee, balance, company and sender fields. The start button runs ownership and balance
 * checks through IsOwn, IsAccount and grabOrder, each showing its own dialog. The calling path
 * reuses the shared commonDialog: its confirm comes back to this activity's onConfirmClick, which
 * dials the number stored as the dialog's content.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.listener.OnCancleClick;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.my.AccountRechargeActivity;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.CargoListDetailEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 货单明细
 */

public class WaybillDetailActivitys extends BaseActivity implements OnConfirmClick {

    /**
     * Listing id from the "id" extra; it is sent with the detail request and forwarded unchanged
     * to ConfirmOrderActivity.
     */
    private String id;
    /**
     * Shared dialog used only for calling; its confirm listener is this activity, so its content
     * must hold the phone number when it is confirmed.
     */
    private CommonDialog commonDialog;
    /**
     * Publisher's company id, compared with the company_id stored in preferences to detect the
     * user's own company's cargo.
     */
    private int company;
    /**
     * Sender's user id, compared with the current user id to detect the user's own cargo.
     */
    private String FaHuoUid;
    /**
     * Balance returned with the detail; IsAccount compares it with infomation_fee to decide
     * between recharging and continuing.
     */
    private Double money;
    private Double infomation_fee;
    @BindView(R.id.tl_2)
    TableLayout tableLayout2;

    @BindView(R.id.bt_start)
    ShapeButton mBtStart;

    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.owner_name)
    TextView mOwnerName;
    @BindView(R.id.phone)
    ImageView mPhone;
    @BindView(R.id.register_year)
    TextView mRegisterYear;
    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;
    @BindView(R.id.cargo_name)
    TextView mCargoName;

    /**
     * This row is hidden in initView whatever the listing contains.
     */
    @BindView(R.id.tr_hwdj)
    TableRow tableRow;
    @BindView(R.id.tl_1)
    TableRow tableLayout1;
    @BindView(R.id.tl_3)
    TableRow tableLayout3;
    @BindView(R.id.tr_start_time)
    TableRow tableRowstartTime;

    @BindView(R.id.freight_loss)
    TextView textViewloss;
    @BindView(R.id.cargo_num)
    TextView textViewnum;
    @BindView(R.id.cargo_density)
    TextView mCargoDensity;
    @BindView(R.id.cargo_price)
    TextView mCargoPrice;


    @BindView(R.id.freight_price)
    TextView mFreightPrice;
    @BindView(R.id.loading_address)
    TextView mLoadingAddress;
    @BindView(R.id.loading_address_detail)
    TextView mLoadingAddressDetail;
    @BindView(R.id.unloading_address)
    TextView mUnloadingAddress;
    @BindView(R.id.unloading_address_detail)
    TextView mUnloadingAddressDetail;
    @BindView(R.id.loading_time)
    TextView mLoadingTime;
    @BindView(R.id.start_time)
    TextView mStartTime;


    @BindView(R.id.payment_terms)
    TextView mPaymentTerms;
    @BindView(R.id.settlement_time)
    TextView mSettlementTime;
    @BindView(R.id.press_charges)
    TextView mPressCharges;
    @BindView(R.id.infomation_fee)
    TextView mInfomationFee;

    @BindView(R.id.remarks)
    TextView mRemarks;

    private SupplyApi mSupplyApi;
    /**
     * Stays null until the first successful response, and onClick ignores every click until then.
     */
    private CargoListDetailEntity mCargoListDetailEntity;

    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, WaybillDetailActivitys.class);
        // The extra key must match the "id" read back in initView.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_waybill_details);
        setTitle("货源详情");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        tableRow.setVisibility(View.GONE);
        // The API object and id are set here, so initView must run before initData.
        mSupplyApi = RetrofitFactory.createRetrofit(SupplyApi.class);
        id = getIntent().getStringExtra("id");
        commonDialog = new CommonDialog();
        // Confirming the shared dialog routes to onConfirmClick at the end of this class.
        commonDialog.setConfirmClick(this);
    }

    @Override
    public void initData() {
        Observable<CargoListDetailEntity> observable = mSupplyApi.getCargoListDetail(id, App.getUserId())
                .map(new HttpResultFunc<CargoListDetailEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<CargoListDetailEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                // The subscription's disposable is added to the base activity's mDisposables set.
                mDisposables.add(d);
            }

            @Override
            public void onNext(CargoListDetailEntity entity) {
                setUiFunction(entity);
            }

            // An API error shows its message; the layout stays unfilled and mCargoListDetailEntity
            // stays null, so onClick does nothing.
            @Override
            public void onApiError(ApiException e) {
                ShowToast(e.getMessage());
            }
        });
    }

    private void setUiFunction(CargoListDetailEntity entity) {
        mCargoListDetailEntity = entity;
        // Place names are comma-separated; a name without a comma shows as it is.
        // Only the first two parts are shown, joined with no separator: "a,b,c" shows "ab".
        String[] Logding_place = entity.getLoading_place_name().split(",");
        String Logding_place_sh = Logding_place[0];
        String Logding_place_si = Logding_place.length > 1 ? Logding_place[1] : "";

        String[] unLogding_place = entity.getUnloading_place_name().split(",");
        String unLogding_place_sh = unLogding_place[0];
        String unLogding_place_si = unLogding_place.length > 1 ? unLogding_place[1] : "";


        mLoadingAddress.setText(Logding_place_sh + Logding_place_si);
        mLoadingAddressDetail.setText(entity.getLoadingAddress());
        mUnloadingAddress.setText(unLogding_place_sh + unLogding_place_si);
        mUnloadingAddressDetail.setText(entity.getUnloadingAddress());
        mCargoName.setText(entity.getCargoName());

        mFreightPrice.setText(entity.getFreightPrice() + " 元");
        mCargoPrice.setText(entity.getCargoPrice() + "元");

        mLoadingTime.setText(entity.getLoading_time_end());
        // Only an exactly empty start time hides the row; any other value, null included, is
        // written to mStartTime.
        if ("".equals(entity.getLoading_time_start())) {
            tableRowstartTime.setVisibility(View.GONE);
        } else mStartTime.setText(entity.getLoading_time_start());
        // Is_loss "0" shows the no-loss text. Otherwise Loss_unit "0" means kilograms and any
        // other unit means per mille, e.g. loss_num 3 with unit "1" shows "3 ‰".
        if ("0".equals(entity.getIs_loss())) {
            textViewloss.setText("不认亏损");
        } else {
            if ("0".equals(entity.getLoss_unit())) {
                textViewloss.setText(entity.getLoss_num() + " kg");
            } else {
                textViewloss.setText(entity.getLoss_num() + " ‰");
            }
        }
        mPaymentTerms.setText(StrUtil.formatPayMent(String.valueOf(entity.getPayment())));
        mSettlementTime.setText(StrUtil.formatSettlementTime(entity.getSettlement()));
        mPressCharges.setText(entity.getExtrude_fee() + "元");
        mInfomationFee.setText(entity.getInfo_fee() + " 元");
        mRemarks.setText(entity.getRemarks());
        GlideUtils.getInstance().loadCircle(mActivity, entity.getLogo(), mAvatar);
        company = entity.getCompany_id();
        FaHuoUid = entity.getF_uid();
        // A null volume shows a deal count of 0 instead of the word null.
        if (entity.getVolume() == null) {
            mRegisterYear.setText("成交: " + 0 + "次");
        } else
            mRegisterYear.setText("成交: " + entity.getVolume() + "次");
        money = entity.getMoney();
        // The fee text is parsed to a double for the balance check, e.g. "50" becomes 50.0.
        infomation_fee = Double.parseDouble(entity.getInfo_fee());
        // An empty or null star rating shows no stars; otherwise the text is parsed, so "4.5"
        // gives 4.5 stars.
        if (TextUtils.isEmpty(entity.getStarRating())) {
            mRatingBar.setRating(0);
        } else {
            mRatingBar.setRating(Float.parseFloat(entity.getStarRating()));
        }
        // Publish mode 0 hides the three rows and the start button and shows the quantity alone.
        // Any other mode shows total and remaining, e.g. 30 and 10 give "总30<unit>/余10<unit>".
        if (entity.getPub_mode() == 0) {
            tableLayout1.setVisibility(View.GONE);
            tableLayout2.setVisibility(View.GONE);
            tableLayout3.setVisibility(View.GONE);
            mBtStart.setVisibility(View.GONE);
            mOwnerName.setText(entity.getLogContactName());
            textViewnum.setText(entity.getCargoNum() + StrUtil.formatUnit(entity.getCargo_unit()));
        } else {
            mOwnerName.setText(entity.getLogContactName());
            textViewnum.setText("总" + entity.getCargoNum() + StrUtil.formatUnit(entity.getCargo_unit())
                    + "/余" + entity.getSurplusNum() + StrUtil.formatUnit(entity.getCargo_unit()));
        }

    }


    /**
     * ButterKnife binds this handler to the start button and the phone icon.
     */
    @OnClick({R.id.bt_start, R.id.phone})
    public void onClick(View view) {
        if (mCargoListDetailEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_start:
                // A stored company_id of 0 means the user has no company, so only a matching user
                // id counts as own cargo. With company 7 stored and a listing from company 7,
                // IsOwn runs even when the user ids differ.
                int company_id = SPUtil.getInstance(mActivity).read("company_id", 0);
                String uid = App.getUserId();
                // Own cargo (same sender or same company) cannot be grabbed
                if (company_id == 0) {
                    if (uid.equals(FaHuoUid)) {
                        IsOwn();
                    } else {
                        IsAccount();
                    }
                } else {
                    if (company_id == company || uid.equals(FaHuoUid)) {
                        IsOwn();
                    } else {
                        IsAccount();
                    }
                }
                break;
            case R.id.phone:
                call();
                break;
        }
    }

    /**
     * Warns that users cannot grab their own or their company's cargo; confirming closes this
     * detail screen.
     */
    private void IsOwn() {
        CommonDialog commonDialogone = new CommonDialog();
        commonDialogone.setConfirmText("确定");
        commonDialogone.setCancelText("取消");
        commonDialogone.setTitle("温馨提示");
        commonDialogone.setContent("自己不能抢自己或者本公司的货哦！");
        commonDialogone.showDialog(this, "company");
        commonDialogone.setConfirmClick(new OnConfirmClick() {
            @Override
            public void onConfirmClick() {
                finish();
            }
        });
    }

    private void IsAccount() {
        // Only a balance strictly below the fee offers recharging: a balance of 40 against a fee
        // of 50 shows the recharge dialog, while 50 against 50 continues.
        if (money < infomation_fee) {
            CommonDialog commonDialogone = new CommonDialog();
            commonDialogone.setConfirmText("确定");
            commonDialogone.setCancelText("取消");
            commonDialogone.setTitle("温馨提示");
            commonDialogone.setContent("您余额不足支付信息费，是否前往充值？");
            commonDialogone.showDialog(this, "money");
            commonDialogone.setConfirmClick(new OnConfirmClick() {
                @Override
                public void onConfirmClick() {
                    //充值界面
                    showActivity(AccountRechargeActivity.class);
                }
            });
        } else {
            // Mode 0 listings go straight to calling the contact; other modes go through the grab
            // flow.
            if (mCargoListDetailEntity.getPub_mode() == 0) {
                call();
            } else {
                grabOrder();
            }
        }
    }

    /**
     * Writes the contact number into the shared dialog's content, which onConfirmClick reads back
     * to build the dial URI.
     */
    private void call() {
        commonDialog.setConfirmText("打电话");
        commonDialog.setTitle("拨打电话");
        commonDialog.setContent(mCargoListDetailEntity.getLogContactTel());
        commonDialog.showDialog(this, "phone");
    }

    private void grabOrder() {
        String mobile = mCargoListDetailEntity.getMobile();
        // Listings whose mobile matches one of these three fixed numbers cannot be grabbed in the
        // app. Their dialog has no cancel button, and confirming opens the call dialog.
        if ("13800000001".equals(mobile) || "13800000002".equals(mobile) || "13800000003".equals(mobile)) {
            // This local shadows the field of the same name, so its confirm listener does not
            // replace the shared dialog's, and call() still shows the field dialog.
            CommonDialog commonDialog = new CommonDialog();
            commonDialog.setConfirmText("去咨询物流");
            commonDialog.setNoCancel();
            commonDialog.setTitle("温馨提示");
            commonDialog.setContent(
                    "此类货源为代发货源，请与物流联系人联系，线下完成抢货");
            commonDialog.showDialog(this, "phone");
            commonDialog.setConfirmClick(new OnConfirmClick() {
                @Override
                public void onConfirmClick() {
                    call();
                }
            });
        } else {
            // Confirming opens ConfirmOrderActivity with the same listing id and closes this
            // screen; cancelling opens the call dialog instead.
            CommonDialog commonDialog = new CommonDialog();
            commonDialog.setConfirmText("去抢单");
            commonDialog.setCancelText("先咨询");
            commonDialog.setTitle("温馨提示");
            commonDialog.setContent("请先与物流联系，确定是否有货");
            commonDialog.showDialog(this, "phone");
            commonDialog.setConfirmClick(new OnConfirmClick() {
                @Override
                public void onConfirmClick() {
                    //抢单
                    Intent intent = new Intent(mActivity, ConfirmOrderActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                    finish();
                }
            });
            commonDialog.setCancleClick(new OnCancleClick() {
                @Override
                public void onCancleClick() {
                    call();
                }
            });
        }
    }

    /**
     * Only the shared commonDialog reports to this method, so its content is taken as the number,
     * e.g. "12345" becomes "tel:12345".
     */
    @Override
    public void onConfirmClick() {
        //调用系统拨打电话
        String phoneNumber = commonDialog.getContent();
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent2);
    }
}
