/*
 * Shows one waybill's details. It reads the waybill id from the launching intent, fetches that
 * waybill for the current user through LogisticalApi, and fills the bound views from the returned
 * record in setUiFunction. initData relies on initView having already created logisticalApi and
 * read waybillId. Clicks on the loading and unloading weighbridge labels open the matching photo
 * in a shared large-image dialog, but only after the record has arrived. Confirming the call
 * dialog opens the dialer with the number that dialog holds. The activity registers with EventBus
 * in initView and unregisters in onDestroy.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.dialog.ViewVehicleLargeMapDialog;
import com.dorvelia.fz_tools.entity.EvaluateEvent;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.TruckOwnerWaybillDetialEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运单详情
 */
public class WaybillListDetailThereActivity extends BaseActivity implements OnConfirmClick {

    @BindView(R.id.tv_loading_address)
    TextView tv_loading_address;
    @BindView(R.id.tv_loading_detail_address)
    TextView tv_loading_detail_address;
    @BindView(R.id.tv_unloading_address)
    TextView tv_unloading_address;
    @BindView(R.id.tv_unloading_detail_address)
    TextView tv_unloading_detail_address;
    @BindView(R.id.tv_car_owner_name)
    TextView textViewhwmc;//货物名称
    @BindView(R.id.waybill_id_two)
    TextView textViewddh;//运单号
    @BindView(R.id.waybill_text_zhsj)
    TextView textViewzhsj;//装货时间
    @BindView(R.id.waybill_text_xhsj)
    TextView textViewxhsj;//卸货时间
    @BindView(R.id.waybill_text_zhjz)
    TextView textViewzhjz;//装货净重
    @BindView(R.id.waybill_text_xhjz)
    TextView textViewxhjz;//卸货净重

    @BindView(R.id.tv_car_owner_ye)
    TextView textViewYe;
    @BindView(R.id.tv_car_owner_yk)
    TextView textViewYk;
    @BindView(R.id.tv_car_owner_ycf)
    TextView textViewYcf;
    @BindView(R.id.tv_car_owner_xj)
    TextView textViewXj;
    @BindView(R.id.tv_pingjiaxingji)
    RatingBar ratingBarPingjia;
    @BindView(R.id.tv_tuoyun_name)
    TextView textViewtuoyun;//托运人姓名
    @BindView(R.id.waybill_bangdan_zh)
    TextView textViewbdzh;//装货磅单
    @BindView(R.id.waybill_bangdan_xh)
    TextView textViewbdxh;//卸货磅单
    @BindView(R.id.waybill_shengqing)
    TextView textViewsq;
    @BindView(R.id.tv_zhucenianxian)
    TextView textViewzhuce;
    @BindView(R.id.tv_chengjiaocishu)
    TextView textViewcishu;
    @BindView(R.id.waybill_text_yfdj)
    TextView textViewyfdj;//运费单价
    @BindView(R.id.waybill_text_yfzj)
    TextView textViewyfzj;//运费总价
    @BindView(R.id.waybill_text_jsds)
    TextView textViewjsds;//结算吨数
    @BindView(R.id.tv_car_owner_yfk1)
    TextView textViewyfk1;
    @BindView(R.id.tv_car_owner_yfk)
    TextView textViewyfk;//运费款
    @BindView(R.id.waybill_text_ksdj)
    TextView textViewksdj;//亏损单价
    @BindView(R.id.waybill_text_ksje)
    TextView textViewksje;//亏损金额
    @BindView(R.id.waybill_text_kssl)
    TextView textViewkssl;//亏损数量
    @BindView(R.id.tv_car_owner_tzkx)
    TextView textViewtzkx;//调整款项
    @BindView(R.id.ll_rssl_3)
    LinearLayout ll_rssl;//损失数量所在行

    /**
     * Holds the adjustment label picked in setUiFunction from the record's sign value.
     */
    private String sign;
    private LogisticalApi logisticalApi;
    /**
     * Stays null until the detail request succeeds. OnClick returns early while it is null.
     */
    private TruckOwnerWaybillDetialEntity mWayBillDetailEntity;
    private boolean isMessage;

    private ViewVehicleLargeMapDialog viewVehicleLargeMapDialog;
    private String OrderId;

    @Override
    public void setRootView() {
        // The layout must contain every id bound with @BindView in this class, or the required
        // bindings fail.
        setContentView(R.layout.activity_waybill_detail_3);
        setTitle("运单详情");
    }

    @Override
    public void initView() {
        super.initView();
        // Binds the views before setUiFunction or any click handler reads them.
        ButterKnife.bind(this);
        // Pairs with unregister in onDestroy. evaluateSuccess is the @Subscribe method that lets
        // EventBus accept this class.
        EventBus.getDefault().register(this);
        // openActivity puts only type and waybill_id on the intent, so isMessage falls back to
        // false on that path.
        type = getIntent().getStringExtra("type");
        waybillId = getIntent().getStringExtra("waybill_id");
        isMessage = getIntent().getBooleanExtra("isMessage", false);
        logisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        // The call dialog reports its confirm button to onConfirmClick on this activity.
        commonDialog = new CommonDialog();
        commonDialog.setConfirmText("打电话");
        commonDialog.setTitle("拨打电话");
        commonDialog.setConfirmClick(this);

        // One dialog instance serves both weighbridge photos. Each click sets the image URL just
        // before showing it.
        viewVehicleLargeMapDialog = new ViewVehicleLargeMapDialog();
    }

    /**
     * Fetches the waybill for the current user. mWayBillDetailEntity is set only when the response
     * arrives; the photo clicks do nothing until then.
     */
    @Override
    public void initData() {
        // Requests by the waybill id from the intent and App.getUserId(). HttpResultFunc maps the
        // response to the entity before the subscriber sees it.
        Observable<TruckOwnerWaybillDetialEntity> observable = logisticalApi.getTruckOwnerWaybillDetails(waybillId, App.getUserId()).map(new HttpResultFunc<>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<TruckOwnerWaybillDetialEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                // Collected in mDisposables, which is inherited from BaseActivity and is where
                // this subscription is kept for later disposal.
                mDisposables.add(d);
            }

            @Override
            public void onNext(TruckOwnerWaybillDetialEntity entity) {
                mWayBillDetailEntity = entity;
                setUiFunction(entity);
            }

            @Override
            public void onApiError(ApiException e) {
                // On an API error the server's message is shown as a long toast, and the views
                // keep whatever the layout set.
                Toast.makeText(WaybillListDetailThereActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


    @OnClick({R.id.waybill_bangdan_zh, R.id.waybill_bangdan_xh, R.id.waybill_shengqing})
    public void OnClick(View v) {
        if (mWayBillDetailEntity == null) {
            return;
        }
        // waybill_shengqing is routed here but has no case, so its clicks fall through with no
        // effect.
        switch (v.getId()) {
            case R.id.waybill_bangdan_zh:

                String loading_pic = mWayBillDetailEntity.getLoading_pic();
                // Only a null URL gives the not-uploaded toast. Any other value, an empty one
                // included, is handed to the dialog.
                if (loading_pic != null) {
                    viewVehicleLargeMapDialog.setImgUrl(loading_pic)
                            .showDialog(this, "photo");
                } else {
                    Toast.makeText(mActivity, "未上传", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.waybill_bangdan_xh:
                String unloading_pic = mWayBillDetailEntity.getUnloading_pic();
                if (unloading_pic != null) {
                    viewVehicleLargeMapDialog.setImgUrl(unloading_pic)
                            .showDialog(this, "photo");
                } else {
                    Toast.makeText(mActivity, "未上传", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    private CommonDialog commonDialog;

    /**
     * Puts only type and waybill_id on the intent. The identity argument is not used.
     */
    public static void openActivity(Context context, String type, String waybill_id, int identity) {
        Intent intent = new Intent(context, WaybillListDetailThereActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("waybill_id", waybill_id);
        context.startActivity(intent);
    }

    @Override
    public void onConfirmClick() {
        // Dials whatever content the dialog holds at confirm time. A null or empty number does
        // nothing.
        String phoneNumber = commonDialog.getContent();
        if (!TextUtils.isEmpty(phoneNumber)) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+phoneNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Fills every view from one record. The loading and unloading place names must not be null,
     * since split is called on them directly.
     */
    public void setUiFunction(TruckOwnerWaybillDetialEntity wayBillDetail) {
        mWayBillDetailEntity = wayBillDetail;
        textViewddh.setText("运单号:" + wayBillDetail.getOrderNum());
        textViewtuoyun.setText(wayBillDetail.getLog_name());
        textViewzhuce.setText(wayBillDetail.getRegister_time());
        textViewcishu.setText(wayBillDetail.getDeal_time());
        String loadingaddress = wayBillDetail.getLoading_place_name();
        // Only the first two comma-separated parts of each place name are shown, joined with no
        // separator, so "A,B,C" shows "AB"; a name without a comma shows as it is.
        String[] Logding_place = loadingaddress.split(",");
        String Logding_place_sh = Logding_place[0];
        String Logding_place_si = Logding_place.length > 1 ? Logding_place[1] : "";
        String unloadingaddress = wayBillDetail.getUnloading_place_name();
        String[] unLogding_place = unloadingaddress.split(",");
        String unLogding_place_sh = unLogding_place[0];
        String unLogding_place_si = unLogding_place.length > 1 ? unLogding_place[1] : "";
        tv_loading_address.setText(Logding_place_sh + Logding_place_si);
        // A null detail address hides its line. No path here makes that line visible again, so a
        // later call with an address would still leave it hidden.
        if (wayBillDetail.getLoading_address() == null) {
            tv_loading_detail_address.setVisibility(View.GONE);
        } else {
            tv_loading_detail_address.setText(wayBillDetail.getLoading_address());
        }
        tv_unloading_address.setText(unLogding_place_sh + unLogding_place_si);
        if (wayBillDetail.getUnloading_address() == null) {
            tv_unloading_detail_address.setVisibility(View.GONE);
        } else {
            tv_unloading_detail_address.setText(wayBillDetail.getUnloading_address());
        }
        textViewhwmc.setText(wayBillDetail.getCargo_name());
        // Quantities append the unit text from StrUtil.formatUnit for the cargo unit. Prices
        // append "元/" and the same unit. Totals append "元", so a freight sum of 3500 shows
        // "3500元".
        textViewjsds.setText(wayBillDetail.getClose_loading() + StrUtil.formatUnit(wayBillDetail.getCargo_unit()));
        textViewyfdj.setText(wayBillDetail.getFreightPrice() + "元/" + StrUtil.formatUnit(wayBillDetail.getCargo_unit()));
        textViewyfzj.setText(wayBillDetail.getFreight_sum() + "元");
        textViewkssl.setText(wayBillDetail.getLose_num() + StrUtil.formatUnit(wayBillDetail.getCargo_unit()));
        textViewksdj.setText(wayBillDetail.getCargo_price() + "元/" + StrUtil.formatUnit(wayBillDetail.getCargo_unit()));
        textViewksje.setText(wayBillDetail.getLose_price() + "元");
        textViewyfk.setText("￥" + wayBillDetail.getClose_freight() + "元");
        textViewyfk1.setText("￥" + wayBillDetail.getAmount() + "元");
        textViewYcf.setText(wayBillDetail.getExtrude_fee() + "元");
        textViewYk.setText(wayBillDetail.getFuel() + "元");
        textViewXj.setText(wayBillDetail.getCash() + "元");
        textViewYe.setText(wayBillDetail.getReal_pay() + "元");
        // Only an exact "-" gives 下调, and any other value, null included, gives 上调. For example,
        // sign "-" with an adjustment of 50 shows "下调  50元".
        if ("-".equals(wayBillDetail.getSign())) {
            sign = "下调  ";
        } else {
            sign = "上调  ";
        }
        textViewtzkx.setText(sign + wayBillDetail.getAmount_adjust() + "元");
        // A null loss setting hides the row, but the lines below still write into its views. By
        // Java string concatenation, the null part shows as "null" followed by the unit.
        if (wayBillDetail.getLoss_num_set() == null) {
            ll_rssl.setVisibility(View.GONE);
        }
        loss_rssl.setText(wayBillDetail.getLoss_num_set() + StrUtil.formatUnit(wayBillDetail.getCargo_unit()));
        loss_dw.setText(wayBillDetail.getSettlement() + StrUtil.formatUnit(wayBillDetail.getCargo_unit()));
        loss_rsje.setText(wayBillDetail.getLose_num_price() + "元");
        textViewzhsj.setText(wayBillDetail.getLoadingTime());
        textViewzhjz.setText(wayBillDetail.getLoadingWeight() + StrUtil.formatUnit(wayBillDetail.getCargo_unit()));
        textViewxhsj.setText(wayBillDetail.getUnloadingTime());
        textViewxhjz.setText(wayBillDetail.getUnloadingWeight() + StrUtil.formatUnit(wayBillDetail.getCargo_unit()));
        // Copies the record's order id into OrderId.
        OrderId = wayBillDetail.getOrder_id();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evaluateSuccess(EvaluateEvent event) {
    }

    private String type;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initView, so EventBus no longer keeps a reference to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private String waybillId;

    @BindView(R.id.waybill_text_lossdw)
    TextView loss_dw;
    @BindView(R.id.waybill_text_rsje)
    TextView loss_rsje;
    @BindView(R.id.waybill_text_rssl)
    TextView loss_rssl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views here as well as in initView. Each bind looks the views up again from the
        // content view current at that moment.
        ButterKnife.bind(this);
    }
}
