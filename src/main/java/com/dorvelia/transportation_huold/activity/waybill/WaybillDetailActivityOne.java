/*
 * Shows one waybill's details and lets the user pass or reject its loading or unloading weigh
 * ticket. initView reads the intent extras and builds the presenter, the API and the phone dialog.
 * initData asks the presenter for the detail, and onSuccess fills the views and stores the entity
 * and OrderId that the click handler later reads. For type 1 or 2, the pass and reject buttons
 * open a dialog whose callback sends one of four requests to the server, keyed by "loading" or
 * "unloading". A successful pass writes "3" or "4" under the "State" preference key and finishes
 * the screen, and onDestroy resets that key to an empty string.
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
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.WayBillDetialsInterface;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.dialog.CommonDialogEt;
import com.dorvelia.fz_tools.dialog.ViewVehicleLargeMapDialog;
import com.dorvelia.fz_tools.entity.EvaluateEvent;
import com.dorvelia.fz_tools.entity.WayBillDetailEntity;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.listener.OnConfirmClicks;
import com.dorvelia.fz_tools.mvp.WayBillDetailPresenter;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.base.App;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * NAME: 运单详情页面
 */

public class WaybillDetailActivityOne extends BaseActivity implements WayBillDetialsInterface, OnConfirmClick, OnConfirmClicks {
    /**
     * Read from the "type" extra, with -1 when it is absent. The value 1 selects loading mode and
     * 2 selects unloading mode; with any other value the pass and reject buttons do nothing.
     */
    private int type;
    /**
     * Shared phone dialog. Its content is the number that onConfirmClick dials, so each phone
     * click sets the content before showing it.
     */
    private CommonDialog commonDialog;
    /**
     * Rebuilt on every reject click, so no reason text carries over between dialogs.
     */
    private CommonDialogEt commonDialogEt;
    /**
     * Rejection reason typed in the reject dialog. The dialog callback sets it before DisAgree or
     * UnloadingDisAgree reads it into the request.
     */
    private String dialoget;
    private boolean isMessage;
    private WayBillDetailPresenter wayBillDetailPresenter;
    /**
     * Assigned only in onSuccess. The click handler returns early while it is null.
     */
    private WayBillDetailEntity mWayBillDetailEntity;
    /**
     * Waybill key from the intent, sent to the presenter together with App.getUserId().
     */
    private String waybillId;
    /**
     * One image dialog serves both the loading and unloading photos; setImgUrl returns the dialog,
     * so the call can be chained into showDialog.
     */
    private ViewVehicleLargeMapDialog viewVehicleLargeMapDialog;
    @BindView(R.id.tv_car_owner_name)
    TextView textViewhwmc;
    @BindView(R.id.tv_car_owner_phone)
    TextView textViewcydh;
    @BindView(R.id.tv_car_owner_phone_siji)
    TextView textViewsjdh;
    @BindView(R.id.tv_driver_location_bty)
    TextView textViewbty;
    @BindView(R.id.tv_owner_info_ty)
    TextView textViewty;
    @BindView(R.id.waybill_one_id)
    TextView textViewddh;
    @BindView(R.id.waybill_text_ysh)
    TextView textViewLoadingStatus;
    @BindView(R.id.waybill_text_ysh_1)
    TextView textViewUnloadingStatus;
    @BindView(R.id.waybill_text_zhsj)
    TextView textViewzhsj;
    @BindView(R.id.waybill_text_xhsj)
    TextView textViewxhsj;
    @BindView(R.id.waybill_text_zhjz)
    TextView textViewzhjz;
    @BindView(R.id.waybill_text_xhjz)
    TextView textViewxhjz;
    @BindView(R.id.waybill_text_ckbd)
    TextView textViewckbd;
    @BindView(R.id.tv_loading_address)
    TextView loading_address;
    @BindView(R.id.tv_loading_detail_address)
    TextView loading_detail_address;
    @BindView(R.id.tv_unloading_address)
    TextView unloading_address;
    @BindView(R.id.tv_unloading_detail_address)
    TextView unloading_detail_address;
    @BindView(R.id.phone)
    ImageView imageViewcydh;
    /**
     * Bar holding the pass and reject buttons. onSuccess hides it once the relevant ticket is
     * decided or not yet uploaded.
     */
    @BindView(R.id.waybill_queren)
    LinearLayout linearLayout;
    @BindView(R.id.phone_siji)
    ImageView imageViewsjdh;
    @BindView(R.id.time_waybill)
    TextView time;
    @BindView(R.id.zhong_waybill)
    TextView zhong;
    @BindView(R.id.tr_released_map)
    TableRow tableRow;
    @BindView(R.id.ll_waybill_loading_1)
    LinearLayout linearLayoutLoading1;
    @BindView(R.id.ll_waybill_loading_2)
    LinearLayout linearLayoutLoading2;
    @BindView(R.id.ll_waybill_unloading_1)
    LinearLayout linearLayoutUnLoading1;
    @BindView(R.id.ll_waybill_unloading_2)
    LinearLayout linearLayoutUnLoading2;
    /**
     * Unloading section, hidden in initView when type is 1.
     */
    @BindView(R.id.xiehuo_ll)
    LinearLayout linearLayoutx;

    /**
     * Chooses which status block onSuccess fills. initView overwrites the default: true only for
     * type 1, false for every other type, including the missing-extra value -1.
     */
    private boolean isLoadingOnly = true;
    /**
     * Order key taken from the entity in onSuccess. Each of the four pass/reject requests sends
     * it, so none of them should run before the detail has loaded.
     */
    private String OrderId;
    private LogisticalApi logisticalApi;

    /**
     * Sets the detail layout and the screen title.
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.anctivity_waybill_detail_1);
        setTitle("运单详情");
    }

    /**
     * ButterKnife.bind must run before any bound view is touched, such as linearLayoutx below.
     * register is paired with unregister in onDestroy.
     */
    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        wayBillDetailPresenter = new WayBillDetailPresenter(this, this);
        type = getIntent().getIntExtra("type", -1);
        waybillId = getIntent().getStringExtra("waybillId");
        isMessage = getIntent().getBooleanExtra("isMessage", false);
        logisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        commonDialog = new CommonDialog();
        // The phone dialog confirms into this activity's onConfirmClick, which dials whatever
        // number the dialog holds.
        commonDialog.setConfirmText("打电话");
        commonDialog.setTitle("拨打电话");
        commonDialog.setConfirmClick(this);
        viewVehicleLargeMapDialog = new ViewVehicleLargeMapDialog();
        // Type 1 shows only the loading side, so the unloading section is removed from the layout.
        if (type == 1) {
            isLoadingOnly = true;
            linearLayoutx.setVisibility(View.GONE);
        } else {
            isLoadingOnly = false;
        }
    }

    @Override
    public void initData() {
        // The result arrives in onSuccess or onFail. Until onSuccess runs, mWayBillDetailEntity
        // and OrderId are null, so OnClick does nothing until then.
        wayBillDetailPresenter.getWayBillDetail(waybillId, App.getUserId());
    }

    /**
     * Dispatches seven view ids. Every branch needs the loaded detail, hence the early return.
     */
    @OnClick({R.id.tr_released_map, R.id.phone, R.id.phone_siji, R.id.tv_owner_info_ty, R.id.tv_driver_location_bty, R.id.waybill_text_ckbd, R.id.waybill_text_ckbd_x})
    public void OnClick(View view) {
        if (mWayBillDetailEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tr_released_map://查看司机位置
                // The "not uploaded" toast shows when either coordinate is null; the map screen
                // needs both.
                if (mWayBillDetailEntity.getLat() == null || mWayBillDetailEntity.getLog() == null) {
                    Toast.makeText(mActivity, "司机未上传地址", Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("log+lat", mWayBillDetailEntity.getLat() + mWayBillDetailEntity.getLog());
                    DriverLocationActivity.openActivity(this, mWayBillDetailEntity.getLat(), mWayBillDetailEntity.getLog());
                }
                break;
            case R.id.phone://车主电话
                // The content set here is read back by onConfirmClick, so the dialed number always
                // matches the button pressed.
                commonDialog.setContent(mWayBillDetailEntity.getTel());
                commonDialog.showDialog(this, "phone");
                break;
            case R.id.phone_siji://司机电话
                commonDialog.setContent(mWayBillDetailEntity.getCar_tel());
                commonDialog.showDialog(this, "phone");
                break;
            case R.id.waybill_text_ckbd://装货凭证
                String loadingPhoto = mWayBillDetailEntity.getLoading_pic();
                // Only null counts as missing here; an empty string still opens the image dialog.
                if (loadingPhoto != null) {
                    viewVehicleLargeMapDialog.setImgUrl(loadingPhoto).showDialog(this, "photo");
                } else {
                    Toast.makeText(mActivity, "未上传", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.waybill_text_ckbd_x://卸货凭证
                String unloadingPhoto = mWayBillDetailEntity.getUnloading_pic();
                if (unloadingPhoto != null) {
                    viewVehicleLargeMapDialog.setImgUrl(unloadingPhoto).showDialog(this, "photo");
                } else {
                    Toast.makeText(mActivity, "未上传", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_owner_info_ty://通过
                // Type 1 passes the loading ticket and type 2 the unloading ticket. Any other type
                // leaves this click without effect.
                if (type == 1) {
                    CommonDialog commonDialog = new CommonDialog();
                    commonDialog.setConfirmClick(this);
                    commonDialog.setConfirmText("确认");
                    commonDialog.setContent("你确定通过该磅单吗？");
                    commonDialog.setTitle("提示");
                    commonDialog.showDialog(this, "r");
                    // This replaces the setConfirmClick(this) made above, so confirming runs
                    // Agree() and does not dial. This dialog is a local one, so the phone dialog
                    // field keeps dialing.
                    commonDialog.setConfirmClick(new OnConfirmClick() {

                        @Override
                        public void onConfirmClick() {
                            Agree();
                        }
                    });
                } else if (type == 2) {
                    CommonDialog commonDialog = new CommonDialog();
                    commonDialog.setConfirmClick(this);
                    commonDialog.setConfirmText("确认");
                    commonDialog.setContent("你确定通过该磅单吗？");
                    commonDialog.setTitle("提示");
                    commonDialog.showDialog(this, "r");
                    commonDialog.setConfirmClick(new OnConfirmClick() {

                        @Override
                        public void onConfirmClick() {
                            UnloadingAgree();
                        }
                    });
                }
                break;
            case R.id.tv_driver_location_bty://不通过
                // Collects a reason before rejecting the loading ticket.
                if (type == 1) {
                    commonDialogEt = new CommonDialogEt();
                    commonDialogEt.setConfirmClicks(this);
                    commonDialogEt.setConfirmText("确认");
                    commonDialogEt.setTitle("提示");
                    commonDialogEt.showDialog(this, "r");

                    // Replaces the setConfirmClicks(this) above, whose OnConfirmClicks body is
                    // empty. The typed text is stored in dialoget first because DisAgree reads
                    // that field rather than taking a parameter.
                    commonDialogEt.setConfirmClicks(new OnConfirmClicks() {

                        @Override
                        public void OnConfirmClicks(String content) {
                            dialoget = content;
                            Log.e("---dialoget---", content);
                            Log.e("---dialoget---", dialoget);
                            DisAgree();
                        }
                    });

                } else if (type == 2) {
                    // Same reject flow for the unloading ticket, shown under tag "x" instead of
                    // "r".
                    commonDialogEt = new CommonDialogEt();
                    commonDialogEt.setConfirmClicks(this);
                    commonDialogEt.setConfirmText("确认");
                    commonDialogEt.setTitle("提示");
                    commonDialogEt.showDialog(this, "x");

                    // Stores the reason before UnloadingDisAgree builds its request from dialoget.
                    commonDialogEt.setConfirmClicks(new OnConfirmClicks() {
                        @Override
                        public void OnConfirmClicks(String content) {
                            dialoget = content;
                            UnloadingDisAgree();
                        }
                    });
                }
                break;
        }
    }

    /**
     * 页面跳转
     *
     * @param context
     * @param type       订单类型
     * @param isMy       是否是我的运单
     * @param waybillId  运单id
     */
    public static void openActivity(Context context, int type, boolean isMy, String waybillId) {
        // Entry point that packs the extras read by initView. A type of 1 or 2 is what enables the
        // pass and reject buttons.
        Intent intent = new Intent(context, WaybillDetailActivityOne.class);
        intent.putExtra("type", type);
        intent.putExtra("isMy", isMy);
        intent.putExtra("waybillId", waybillId);
        context.startActivity(intent);
    }

    /**
     * Callback of the shared phone dialog. ACTION_DIAL opens the dialer with the number filled in
     * without placing the call, and a null or empty number skips it.
     */
    @Override
    public void onConfirmClick() {
        String phoneNumber = commonDialog.getContent();
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Stores the entity first, so clicks work from here on, then fills the text views. Each weight
     * label is the raw weight followed by StrUtil.formatUnit of the cargo unit.
     */
    @Override
    public void onSuccess(WayBillDetailEntity wayBillDetailEntity) {
        mWayBillDetailEntity = wayBillDetailEntity;
        textViewddh.setText("运单号:" + wayBillDetailEntity.getOrderNumber());
        textViewhwmc.setText(wayBillDetailEntity.getCargo_name());
        textViewcydh.setText(wayBillDetailEntity.getTel());
        textViewsjdh.setText(wayBillDetailEntity.getCar_tel());
        textViewzhsj.setText(wayBillDetailEntity.getLoadingTime());
        textViewxhsj.setText(wayBillDetailEntity.getUnloadingTime());
        textViewzhjz.setText(wayBillDetailEntity.getLoadingWeight() + StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
        textViewxhjz.setText(wayBillDetailEntity.getUnloadingWeight() + StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));

        OrderId = wayBillDetailEntity.getOrder_id();
        Log.e("-----------OrderId---", OrderId);

        //装货地裁剪
        String[] Logding_place = wayBillDetailEntity.getLoading_place_name().split(",");
        String Logding_place_sh = Logding_place[0];
        String Logding_place_si = Logding_place.length > 1 ? Logding_place[1] : "";

        //卸货地裁剪
        String[] unLogding_place = wayBillDetailEntity.getUnloading_place_name().split(",");
        String unLogding_place_sh = unLogding_place[0];
        String unLogding_place_si = unLogding_place.length > 1 ? unLogding_place[1] : "";
        loading_address.setText(Logding_place_sh + Logding_place_si);
        // A null detail address hides its row, while an empty string leaves the row visible with
        // empty text.
        if (wayBillDetailEntity.getLoading_address() == null) {
            loading_detail_address.setVisibility(View.GONE);
        } else {
            loading_detail_address.setText(wayBillDetailEntity.getLoading_address());
        }
        unloading_address.setText(unLogding_place_sh + unLogding_place_si);
        if (wayBillDetailEntity.getUnloading_address() == null) {
            unloading_detail_address.setVisibility(View.GONE);
        } else {
            unloading_detail_address.setText(wayBillDetailEntity.getUnloading_address());
        }

        // Loading-only mode. Status 1 keeps the action bar for a pending ticket, 2 and 3 hide it
        // once decided, and any other value means "not uploaded" and also hides the loading rows.
        if (isLoadingOnly) {
            if (wayBillDetailEntity.getLoading_status() == 1) {
                textViewLoadingStatus.setText("等待通过");
            } else if (wayBillDetailEntity.getLoading_status() == 2) {
                textViewLoadingStatus.setText("通过");
                linearLayout.setVisibility(View.GONE);
            } else if (wayBillDetailEntity.getLoading_status() == 3) {
                textViewLoadingStatus.setText("未通过");
                linearLayout.setVisibility(View.GONE);
            } else {
                textViewLoadingStatus.setText("待上传");
                linearLayout.setVisibility(View.GONE);
                linearLayoutLoading1.setVisibility(View.GONE);
                linearLayoutLoading2.setVisibility(View.GONE);
            }
        } else {
            if (wayBillDetailEntity.getLoading_status() == 1) {
                textViewLoadingStatus.setText("等待通过");
            } else if (wayBillDetailEntity.getLoading_status() == 2) {
                textViewLoadingStatus.setText("通过");
            } else if (wayBillDetailEntity.getLoading_status() == 3) {
                textViewLoadingStatus.setText("未通过");
            }
            if (wayBillDetailEntity.getUnloading_status() == 1) {
                textViewUnloadingStatus.setText("等待通过");
            } else if (wayBillDetailEntity.getUnloading_status() == 2) {
                textViewUnloadingStatus.setText("通过");
                linearLayout.setVisibility(View.GONE);
            } else if (wayBillDetailEntity.getUnloading_status() == 3) {
                textViewUnloadingStatus.setText("未通过");
                linearLayout.setVisibility(View.GONE);
            } else {
                textViewUnloadingStatus.setText("待上传");
                linearLayout.setVisibility(View.GONE);
                linearLayoutUnLoading1.setVisibility(View.GONE);
                linearLayoutUnLoading2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Presenter failure callback. It shows the message as a toast and leaves the views unfilled.
     */
    @Override
    public void onFail(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evaluateSuccess(EvaluateEvent evaluateEvent) {

    }

    /**
     * Unregisters to match the register in initView, and resets the "State" preference key to an
     * empty string.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SPUtil.getInstance(mActivity).save("State", "");
    }

    /**
     * Binds the views once super.onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sends a pass for the loading ticket of OrderId. On success it toasts, saves "3" under
     * "State" and closes the screen. The onApiError override has an empty body here.
     */
    private void Agree() {
        //通过装货磅单

        Observable<BaseHttpResult> observable = logisticalApi.getPass(OrderId, "loading");

        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                // Hands the subscription to the base activity's mDisposables collection.
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                Toast.makeText(WaybillDetailActivityOne.this, "同意订单成功", Toast.LENGTH_LONG).show();
                SPUtil.getInstance(mActivity).save("State", "3");
                finish();
            }

            @Override
            public void onApiError(ApiException e) {

            }
        });

    }

    /**
     * Sends a rejection for the loading ticket with dialoget as the reason. On success it toasts
     * and closes, without writing "State".
     */
    private void DisAgree() {
        //不通过装货磅单

        Observable<BaseHttpResult> observable = logisticalApi.getFail(OrderId, "loading", dialoget);

        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                Toast.makeText(WaybillDetailActivityOne.this, "不同意订单成功", Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onApiError(ApiException e) {

            }
        });

    }

    /**
     * Unloading counterpart of Agree. On success it saves "4" under "State" before closing.
     */
    private void UnloadingAgree() {
        //通过卸货磅单

        Observable<BaseHttpResult> observable = logisticalApi.getPass(OrderId, "unloading");

        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                Toast.makeText(WaybillDetailActivityOne.this, "同意订单成功", Toast.LENGTH_LONG).show();
                SPUtil.getInstance(mActivity).save("State", "4");
                finish();
            }

            @Override
            public void onApiError(ApiException e) {

            }
        });

    }

    /**
     * Unloading counterpart of DisAgree, sending dialoget as the reason.
     */
    private void UnloadingDisAgree() {
        //不通过卸货磅单

        Observable<BaseHttpResult> observable = logisticalApi.getFail(OrderId, "unloading", dialoget);

        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                Toast.makeText(WaybillDetailActivityOne.this, "不同意订单成功", Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onApiError(ApiException e) {

            }
        });

    }

    /**
     * Registered first by each reject dialog and then replaced by an anonymous callback, so this
     * empty body handles no confirm.
     */
    @Override
    public void OnConfirmClicks(String content) {

    }

}
