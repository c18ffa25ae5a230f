/*
 * Shows the details of one waybill for a driver or truck owner and lets the user act on it. A
 * caller starts the screen through openActivity, which passes a waybill id and an mType: 1 selects
 * the loading view and 2 selects the unloading view. initView reads those extras and creates the
 * API clients and the phone dialog. initData fetches the waybill, stores it in
 * mTruckOwnerWaybillDetialEntity and hands it to setUiFunction, which fills the views and chooses
 * which sections and buttons to show. The click handlers, the phone dialog's confirm callback and
 * the delete-order request all read that stored entity or the same waybill id.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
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
import com.dorvelia.fz_tools.dialog.ViewVehicleLargeMapDialog;
import com.dorvelia.fz_tools.entity.EvaluateEvent;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.TruckOwnerWaybillDetialEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is the confirm listener of commonDialog, so onConfirmClick below runs when that
 * phone dialog is confirmed.
 */
public class WaybillListDetailOneActivity extends BaseActivity implements OnConfirmClick {
    @BindView(R.id.waybill_one_id)
    TextView textViewddh;
    @BindView(R.id.waybill_text_ckbd)
    TextView textViewckbd;
    @BindView(R.id.tr_tal)
    TableRow rowTal;
    @BindView(R.id.tr_released_map)
    TableRow tableRow;
    @BindView(R.id.waybill_queren)
    LinearLayout linearLayout;
    @BindView(R.id.xiehuo_ll)
    LinearLayout linearLayoutx;
    @BindView(R.id.bangdan_xs)
    LinearLayout layoutbd;
    @BindView(R.id.zhong_waybill)
    TextView zhong;
    @BindView(R.id.nike_name)
    TextView nike_name;
    @BindView(R.id.nike_phone)
    TextView nike_phone;
    @BindView(R.id.bangdan_thyy)
    TextView textViewbb_thyy;
    @BindView(R.id.waybill_text_zhsj)
    TextView textViewzhsj;
    @BindView(R.id.waybill_text_xhsj)
    TextView textViewxhsj;
    @BindView(R.id.waybill_text_ysh)
    TextView textViewLoadingStatus;
    @BindView(R.id.waybill_text_ysh_1)
    TextView textViewUnloadingStatus;
    @BindView(R.id.waybill_text_xhjz)
    TextView textViewxhjz;
    @BindView(R.id.time_waybill)
    TextView time;
    @BindView(R.id.zhzt)
    LinearLayout zhzt;
    @BindView(R.id.waybill_text_zhjz)
    TextView textViewzhjz;
    @BindView(R.id.qiangdan_scbd)
    TextView textViewsc;
    @BindView(R.id.tv_car_owner_name)
    TextView textViewhwmc;
    @BindView(R.id.tv_unloading_address)
    TextView unloading_address;   //收货地
    @BindView(R.id.tv_unloading_detail_address)
    TextView unloading_detail_address; //收货地点
    @BindView(R.id.ll_zh)
    LinearLayout linearLayoutzh;
    @BindView(R.id.tv_car_owner_mingcheng)
    TextView tv_car_owner_mingcheng;  //司机姓名

    @BindView(R.id.tv_car_owner_phone_siji)
    TextView textViewsjdh;  //司机电话
    @BindView(R.id.phone)
    ImageView imageViewcydh;
    @BindView(R.id.phone_siji)
    ImageView imageViewsjdh;
    @BindView(R.id.tv_loading_address)
    TextView loading_address;  //装货地点
    @BindView(R.id.tv_loading_detail_address)
    TextView loading_detail_address;  //装货地点
    @BindView(R.id.tv_car_owner_phone)
    TextView textViewcydh;   //车主电话

    private String type;
    private CommonDialog commonDialog;
    /**
     * One dialog instance serves both the loading and the unloading weight-ticket images, because
     * the image URL is set again right before each show.
     */
    private ViewVehicleLargeMapDialog viewVehicleLargeMapDialog;
    private String waybillId;//运单Id
    /**
     * 1 means the loading-side view and 2 the unloading-side view. With any other value, such as
     * the default 0, setUiFunction skips both role branches and the upload button only closes the
     * screen.
     */
    private int mType;
    private LogisticalApi logisticalApi;
    private TruckOwnerWaybillDetialEntity mTruckOwnerWaybillDetialEntity;
    private TruckOwnerWaybillDetialEntity truckOwnerWaybillDetialEntity;
    /**
     * Assigned from the fetched entity in setUiFunction.
     */
    private String OrderId;//订单Id
    private boolean isMessage; //是否是 消息
    /**
     * A new instance is built each time the right-hand "删除订单" button is tapped, and its confirm
     * callback deletes the order.
     */
    private CommonDialog commonDialog1;

    @Override
    public void setRootView() {
        setContentView(R.layout.anctivity_waybill_detail_2);
        setTitle("运单详情");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to this
        // finished activity. EventBus also rejects a registered object that has no @Subscribe
        // method, which is why evaluateSuccess exists.
        EventBus.getDefault().register(this);
        // The defaults apply when an extra is absent: type becomes null and mType becomes 0.
        type = getIntent().getStringExtra("type");
        mType = getIntent().getIntExtra("mType", 0);
        waybillId = getIntent().getStringExtra("waybill_id");
        isMessage = getIntent().getBooleanExtra("isMessage", false);
        // Retrofit service proxies that the requests below go through.
        logisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        mSupplyApi = RetrofitFactory.createRetrofit(SupplyApi.class);
        // The dialog's content field holds the phone number to call; OnClick sets it and
        // onConfirmClick reads it back.
        commonDialog = new CommonDialog();
        commonDialog.setConfirmText("打电话");
        commonDialog.setTitle("拨打电话");
        commonDialog.setConfirmClick(this);
        viewVehicleLargeMapDialog = new ViewVehicleLargeMapDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private int d = 1;

    @Override
    public void initData() {
        // Requests the detail for this waybill id on behalf of the logged-in user. HttpResultFunc
        // unwraps the response into the entity that onNext receives.
        Observable<TruckOwnerWaybillDetialEntity> observable = logisticalApi.getTruckOwnerWaybillDetails(waybillId, App.getUserId()).map(new HttpResultFunc<TruckOwnerWaybillDetialEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<TruckOwnerWaybillDetialEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                // Handing the subscription to the base activity's disposable set lets the request
                // be disposed together with the screen.
                mDisposables.add(d);
            }

            // All click handlers read mTruckOwnerWaybillDetialEntity, which is set only when this
            // request succeeds; OnClick does nothing until then. An error shows its message.
            @Override
            public void onNext(TruckOwnerWaybillDetialEntity entity) {
                mTruckOwnerWaybillDetialEntity = entity;
                setUiFunction(entity);
            }

            @Override
            public void onApiError(ApiException e) {
                Toast.makeText(WaybillListDetailOneActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * These ids are bound to this one handler; waybill_text_ckbd_x has no field and is reached
     * only through this binding.
     */
    @OnClick({R.id.tr_released_map, R.id.phone, R.id.phone_siji, R.id.waybill_text_ckbd, R.id.qiangdan_scbd, R.id.waybill_text_ckbd_x})
    public void OnClick(View view) {
        if (mTruckOwnerWaybillDetialEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tr_released_map: //司机位置
                // Returns when either coordinate is null; the location screen needs both.
                if (mTruckOwnerWaybillDetialEntity.getLat() == null || mTruckOwnerWaybillDetialEntity.getLog() == null) {
                    Toast.makeText(mActivity, "司机未上传地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.e("log+lat", mTruckOwnerWaybillDetialEntity.getLat() + mTruckOwnerWaybillDetialEntity.getLog());
                DriverLocationActivity.openActivity(this, mTruckOwnerWaybillDetialEntity.getLat(), mTruckOwnerWaybillDetialEntity.getLog());
                break;
            // Picks the number by role: with mType 1 it shows the loading phone, and with every
            // other value, including 0, it shows the unloading phone. The dialog then waits for
            // confirmation before dialing.
            case R.id.phone_siji://拨打司机电话
                if (mType == 1) {
                    commonDialog.setContent(mTruckOwnerWaybillDetialEntity.getLoading_tel());
                    commonDialog.showDialog(this, "phone");
                } else {
                    commonDialog.setContent(mTruckOwnerWaybillDetialEntity.getUnloading_tel());
                    commonDialog.showDialog(this, "phone");
                }
                break;
            case R.id.waybill_text_ckbd://查看磅单（装货磅单）
                // Only null counts as "未上传"; an empty URL string is still passed to the image
                // dialog. The unloading case below follows the same rule.
                String loadingPhoto = mTruckOwnerWaybillDetialEntity.getLoading_pic();
                if (loadingPhoto != null) {
                    viewVehicleLargeMapDialog.setImgUrl(loadingPhoto).showDialog(this, "photo");
                } else {
                    Toast.makeText(mActivity, "未上传", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.waybill_text_ckbd_x://查看磅单（卸货磅单）
                String unloadingPhoto = mTruckOwnerWaybillDetialEntity.getUnloading_pic();
                if (unloadingPhoto != null) {
                    viewVehicleLargeMapDialog.setImgUrl(unloadingPhoto).showDialog(this, "photo");
                } else {
                    Toast.makeText(mActivity, "未上传", Toast.LENGTH_SHORT).show();
                }
                break;
            // The upload screen gets the waybill id plus the carrier number from the fetched
            // entity. finish() runs after the launch, so this screen closes instead of staying
            // under the upload screen, and the details are fetched again the next time it opens.
            // If mType is neither 1 nor 2, the click just closes the screen.
            case R.id.qiangdan_scbd://上传装货磅单
                if (mType == 1) {
                    LoadingBillActivity.openActivity(mActivity, waybillId, mTruckOwnerWaybillDetialEntity.getCarrierNum());
                } else if (mType == 2) {//上传卸货磅单
                    UnloadBillActivity.openActivity(mActivity, waybillId, mTruckOwnerWaybillDetialEntity.getCarrierNum());
                }
                finish();
                break;
        }
    }

    /**
     * 弹出对话框的确认
     */
    @Override
    public void onConfirmClick() {
        // An empty or null number does nothing. ACTION_DIAL only opens the dialer with the number
        // filled in, so no call starts without the user and no call permission is needed.
        String phoneNumber = commonDialog.getContent();
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            // With NEW_TASK set, the dialer opens in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    SupplyApi mSupplyApi;

    /**
     * 跳转到当前页面
     */
    public static void openActivity(Context mContext, String type, String waybillId, int mType) {
        Intent intent = new Intent(mContext, WaybillListDetailOneActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("waybill_id", waybillId);
        intent.putExtra("mType", mType);
        mContext.startActivity(intent);
    }


    private void setUiFunction(TruckOwnerWaybillDetialEntity wayBillDetailEntity) {//添加数据
        // Repeats the assignment made in onNext, so the field is set even when this method is
        // reached some other way.
        mTruckOwnerWaybillDetialEntity = wayBillDetailEntity;
        textViewddh.setText("运单号:" + wayBillDetailEntity.getOrderNum());
        textViewhwmc.setText(wayBillDetailEntity.getCargo_name());
        textViewzhsj.setText(wayBillDetailEntity.getLoadingTime());
        textViewxhsj.setText(wayBillDetailEntity.getUnloadingTime());
        // The weight string is joined directly to the formatted unit, so a weight of 30 and a unit
        // that StrUtil formats as "吨" display as "30吨". A null weight displays as "null".
        textViewzhjz.setText(wayBillDetailEntity.getLoadingWeight() + StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
        textViewxhjz.setText(wayBillDetailEntity.getUnloadingWeight() + StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
        OrderId = wayBillDetailEntity.getOrder_id();

        // A place name without a comma shows as it is. Only the first two
        // comma-separated parts are shown, joined with no separator: "A,B,C" displays as "AB". The
        // same rule applies to the unloading name below.
        final String[] Logding_place = wayBillDetailEntity.getLoading_place_name().split(",");
        String Logding_place_sh = Logding_place[0];
        String Logding_place_si = Logding_place.length > 1 ? Logding_place[1] : "";
        final String[] unLogding_place = wayBillDetailEntity.getUnloading_place_name().split(",");
        String unLogding_place_sh = unLogding_place[0];
        String unLogding_place_si = unLogding_place.length > 1 ? unLogding_place[1] : "";

        loading_address.setText(Logding_place_sh + Logding_place_si); //装货地
        // A null detail address hides its row, but an empty string keeps the row visible and
        // blank.
        if (wayBillDetailEntity.getLoading_address() == null) {
            loading_detail_address.setVisibility(View.GONE);
        } else {
            loading_detail_address.setText(wayBillDetailEntity.getLoading_address()); //装货地
        }
        // Loading view: the unloading section is hidden, and the contact shows the loading phone
        // and driver name. Status 1 or 2 hides the upload button. Status 3 relabels it as a
        // re-upload and shows the rejection reason.
        if (mType == 1) {
            linearLayoutx.setVisibility(View.GONE);
            textViewsjdh.setText(wayBillDetailEntity.getLoading_tel());
            tv_car_owner_mingcheng.setText(wayBillDetailEntity.getTruck_drawer());
            if (wayBillDetailEntity.getLoading_status() == 1) {  //待同意
                textViewLoadingStatus.setText("等待同意");
                textViewsc.setVisibility(View.GONE);
            } else if (wayBillDetailEntity.getLoading_status() == 2) {   //同意
                textViewLoadingStatus.setText("通过");
                textViewsc.setVisibility(View.GONE);
            } else if (wayBillDetailEntity.getLoading_status() == 3) { //不同意
                textViewLoadingStatus.setText("未通过");
                textViewsc.setText("重新上传装货磅单");
                layoutbd.setVisibility(View.VISIBLE);
                textViewbb_thyy.setText(wayBillDetailEntity.getLoad_reason());
            } else {
                textViewLoadingStatus.setText("未上传磅单");
                linearLayoutzh.setVisibility(View.GONE);
                zhzt.setVisibility(View.GONE);
                setRight("删除订单");
                // Showing the dialog only starts the flow; DeleteOrder runs only if the user
                // confirms, and "在等等" just closes the dialog.
                mTv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog1 = new CommonDialog();
                        commonDialog1.setConfirmText("确认");
                        commonDialog1.setContent("你确定取消该订单吗？如取消订单,信息费不予退还。");
                        commonDialog1.setTitle("提示");
                        commonDialog1.setCancelText("在等等");
                        commonDialog1.showDialog(WaybillListDetailOneActivity.this, "r");
                        commonDialog1.setConfirmClick(new OnConfirmClick() {
                            @Override
                            public void onConfirmClick() {
                                DeleteOrder();
                            }
                        });
                    }
                });
            }
        } else if (mType == 2) {
            textViewsc.setText("上传卸货磅单");
            nike_name.setText("卸车联系人:");
            nike_phone.setText("卸车联系电话:");
            rowTal.setVisibility(View.GONE);
            textViewsjdh.setText(wayBillDetailEntity.getUnloading_tel());
            if (wayBillDetailEntity.getLoading_status() == 1) {  //待同意
                textViewLoadingStatus.setText("等待同意");
            } else if (wayBillDetailEntity.getLoading_status() == 2) {   //同意
                textViewLoadingStatus.setText("通过");
            } else if (wayBillDetailEntity.getLoading_status() == 3) { //不同意
                textViewLoadingStatus.setText("未通过");
            } else {
                textViewLoadingStatus.setText("未上传磅单");
            }
            if (wayBillDetailEntity.getUnloading_status() == 1) {  //待同意
                textViewUnloadingStatus.setText("等待同意");
                textViewsc.setVisibility(View.GONE);
            } else if (wayBillDetailEntity.getUnloading_status() == 2) {   //同意
                textViewUnloadingStatus.setText("通过");
                textViewsc.setVisibility(View.GONE);
            } else if (wayBillDetailEntity.getUnloading_status() == 3) { //不同意
                textViewUnloadingStatus.setText("未通过");
                textViewsc.setText("重新上传卸货磅单");
                layoutbd.setVisibility(View.VISIBLE);
                textViewbb_thyy.setText(wayBillDetailEntity.getUnload_reason());
            } else {
                textViewUnloadingStatus.setText("未上传磅单");
                linearLayoutx.setVisibility(View.GONE);
            }
        }
        // The unloading name is split by the same comma rule as the loading name above.
        unloading_address.setText(unLogding_place_sh + unLogding_place_si);  //收货地
        if (wayBillDetailEntity.getUnloading_address() == null) {
            unloading_detail_address.setVisibility(View.GONE);
        } else {
            unloading_detail_address.setText(wayBillDetailEntity.getUnloading_address());  //收货地址
        }
    }

    /**
     * Has no body; it exists so that the EventBus registration in initView has a subscriber
     * method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evaluateSuccess(EvaluateEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void DeleteOrder() {

        // Sends the chargeback request for this waybill and user with the fixed argument "1".
        // Success shows a toast and closes the screen, while an API error only shows its message
        // and leaves the screen open.
        Observable<BaseHttpResult> observable = logisticalApi.getChargeBack(waybillId, App.getUserId(), "1");
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                Toast.makeText(WaybillListDetailOneActivity.this, "删除成功", Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onApiError(ApiException e) {
                Toast.makeText(WaybillListDetailOneActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }
}
