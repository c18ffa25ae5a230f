/*
 * Shows the details of one waybill, chosen by an id passed in the launching intent. initView reads
 * the extras, creates the API client and both dialogs, and registers with EventBus. initData
 * depends on those values: it asks LogisticalApi for that waybill for the current user, and on
 * success it hands the entity to setUiFunction, which formats it into the bound views. Clicks on
 * the waybill_bangdan_zh and waybill_bangdan_xh views open the loading or unloading picture in a
 * large-image dialog, and they are ignored until the detail arrives. The call dialog's confirm
 * button opens the dialer with the number the dialog holds.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
 * Implements OnConfirmClick because initView gives this activity to commonDialog as its confirm
 * listener, and the dialog reports confirm through onConfirmClick.
 */
public class WaybillListDetailTwoActivity extends BaseActivity implements OnConfirmClick {

  @BindView(R.id.waybill_id_two)
  TextView textViewddh;
  @BindView(R.id.tv_loading_address)
  TextView tv_loading_address;
  @BindView(R.id.tv_loading_detail_address)
  TextView tv_loading_detail_address;
  @BindView(R.id.tv_unloading_address)
  TextView tv_unloading_address;
  @BindView(R.id.tv_unloading_detail_address)
  TextView tv_unloading_detail_address;
  @BindView(R.id.tv_car_owner_name)
  TextView textViewhwmc;
  @BindView(R.id.waybill_text_jsds)
  TextView textViewjsds;
  @BindView(R.id.waybill_text_yfdj)
  TextView textViewyfdj;
  @BindView(R.id.waybill_text_yfzj)
  TextView textViewyfzj;
  @BindView(R.id.waybill_text_kssl)
  TextView textViewkssl;
  @BindView(R.id.waybill_text_ksdj)
  TextView textViewksdj;
  @BindView(R.id.waybill_text_ksje)
  TextView textViewksje;
  @BindView(R.id.tv_car_owner_yfk)
  TextView textViewyfk;
  @BindView(R.id.tv_car_owner_tzkx)
  TextView textViewtzkx;
  @BindView(R.id.tv_car_owner_yfk1)
  TextView textViewyfk1;

  @BindView(R.id.waybill_text_zhsj)
  TextView textViewzhsj;
  @BindView(R.id.waybill_text_zhjz)
  TextView textViewzhjz;
  @BindView(R.id.waybill_bangdan_zh)
  TextView textViewbdzh;
  @BindView(R.id.waybill_text_xhsj)
  TextView textViewxhsj;
  @BindView(R.id.waybill_text_xhjz)
  TextView textViewxhjz;
  @BindView(R.id.waybill_bangdan_xh)
  TextView textViewbdxh;
  /**
   * Its text is fixed once in initView and does not come from the fetched detail.
   */
  @BindView(R.id.tv_yfk)
  TextView tTyfk;

  /**
   * Bound with a click handler, but initView hides it at start, so a user tap does not reach it.
   */
  @BindView(R.id.waybill_shengqing)
  TextView textViewsq;

  @BindView(R.id.waybill_text_rssl)
  TextView loss_rssl;
  @BindView(R.id.waybill_text_lossdw)
  TextView loss_dw;
  @BindView(R.id.waybill_text_rsje)
  TextView loss_rsje;
  /**
   * setUiFunction hides this row when the detail's getLoss_num_set is null.
   */
  @BindView(R.id.ll_rssl)
  LinearLayout ll_rssl;


  private String waybillId;
  private LogisticalApi logisticalApi;
  /**
   * Null until the first successful fetch. OnClick checks it so clicks made before then do
   * nothing.
   */
  private TruckOwnerWaybillDetialEntity mWayBillDetailEntity;
  /**
   * Set up once in initView with this activity as its confirm listener. onConfirmClick takes the
   * phone number from its content.
   */
  private CommonDialog commonDialog;
  private String type;
  private boolean isMessage;
  private ViewVehicleLargeMapDialog viewVehicleLargeMapDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void setRootView() {
    setContentView(R.layout.activity_waybill_detail_2);
    setTitle("运单详情");
  }


  @Override
  public void initView() {
    super.initView();
    ButterKnife.bind(this);
    // Pairs with the unregister in onDestroy. EventBus refuses to register a class that has no
    // @Subscribe method, and evaluateSuccess provides one.
    EventBus.getDefault().register(this);
    // When the extras are absent, type falls back to null and isMessage falls back to false.
    type = getIntent().getStringExtra("type");
    waybillId = getIntent().getStringExtra("waybill_id");
    isMessage = getIntent().getBooleanExtra("isMessage", false);
    // Must exist before initData runs, because initData builds its request through this client.
    logisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
    commonDialog = new CommonDialog();
    commonDialog.setConfirmText("打电话");
    commonDialog.setTitle("拨打电话");
    commonDialog.setConfirmClick(this);
    viewVehicleLargeMapDialog = new ViewVehicleLargeMapDialog();
    // Hides the waybill_shengqing view before any data loads, so its branch in OnClick is never
    // reached by a tap.
    textViewsq.setVisibility(View.GONE);
    tTyfk.setText("应收款:");
  }


  @Override
  public void initData() {
    // Combines waybillId from the intent with the signed-in user's id from App. The map through
    // HttpResultFunc turns the wrapped response into the entity itself.
    Observable<TruckOwnerWaybillDetialEntity> observable = logisticalApi
        .getTruckOwnerWaybillDetails(waybillId, App.getUserId())
        .map(new HttpResultFunc<>());
    HttpMethod.getInstance()
        .getNetData(observable, new ProgressSubscriber<TruckOwnerWaybillDetialEntity>(this) {
          @Override
          protected void getDisposable(Disposable d) {
            // Keeps the subscription in mDisposables together with the activity's other
            // subscriptions.
            mDisposables.add(d);
          }

          // An API error shows its message; the fields stay empty and mWayBillDetailEntity keeps
          // its previous value.
          @Override
          public void onApiError(ApiException e) {
            Toast.makeText(WaybillListDetailTwoActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
          }

          @Override
          public void onNext(TruckOwnerWaybillDetialEntity wayBillDetailEntity) {
            // Stored before the views are filled so OnClick can use the detail. setUiFunction
            // stores the same value again.
            mWayBillDetailEntity = wayBillDetailEntity;
            setUiFunction(wayBillDetailEntity);
          }
        });
  }


  @OnClick({R.id.waybill_shengqing, R.id.waybill_bangdan_zh, R.id.waybill_bangdan_xh})
  public void OnClick(View view) {
    // No photo URL is known until initData's fetch succeeds, so clicks before then are ignored.
    if (mWayBillDetailEntity == null) {
      return;
    }
    switch (view.getId()) {
      case R.id.waybill_bangdan_zh:
        String loading_pic = mWayBillDetailEntity.getLoading_pic();
        // Only null counts as not uploaded. Any non-null value, including an empty string, goes to
        // the dialog as the image URL.
        if (loading_pic != null) {
          viewVehicleLargeMapDialog.setImgUrl(loading_pic)
              .showDialog(this, "photo");
        }else {
          Toast.makeText(mActivity,"未上传",Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.waybill_bangdan_xh:
        String unloading_pic = mWayBillDetailEntity.getUnloading_pic();
        if (unloading_pic != null) {
          viewVehicleLargeMapDialog.setImgUrl(unloading_pic)
              .showDialog(this, "photo");
        }else {
          Toast.makeText(mActivity,"未上传",Toast.LENGTH_SHORT).show();
        }
        break;
      default:
        break;

    }
  }

  /**
   * Puts only the type and waybill_id extras, the two strings initView reads. A screen opened this
   * way therefore gets isMessage false.
   */
  public static void openActivity(Context context, String type,
      String waybillId, int mType) {
    Intent intent = new Intent(context, WaybillListDetailTwoActivity.class);
    intent.putExtra("type", type);
    intent.putExtra("waybill_id", waybillId);
    context.startActivity(intent);
  }

  /**
   * Set from getOrder_id each time setUiFunction shows a detail.
   */
  private String OrderId;


  @Override
  public void onConfirmClick() {
    // An empty or null number does nothing, because TextUtils.isEmpty treats both as empty.
    String phoneNumber = commonDialog.getContent();
    if (!TextUtils.isEmpty(phoneNumber)) {
      // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
      // user still has to press call.
      Intent intent = new Intent(Intent.ACTION_DIAL);
      Uri uri = Uri.parse("tel:" + phoneNumber);
      intent.setData(uri);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    }
  }

  /**
   * Called from onNext, and it also stores the entity, so a later call replaces the whole display.
   * Most amounts are the raw getter value followed by StrUtil.formatUnit of the cargo unit or by
   * 元.
   */
  public void setUiFunction(TruckOwnerWaybillDetialEntity wayBillDetailEntity) {
    mWayBillDetailEntity = wayBillDetailEntity;
    textViewddh.setText("运单号:" + wayBillDetailEntity.getOrderNum());
    String Logding_place= wayBillDetailEntity.getLoading_place_name();
    // A place name without a comma shows as it is. For example, "A,B,C" shows as "AB", and
    // anything after the second part is dropped.
    String[] Logding_place1 = Logding_place.split(",");
    String Logding_place_sh = Logding_place1[0];
    String Logding_place_si = Logding_place1.length > 1 ? Logding_place1[1] : "";
    String unLogding_place= wayBillDetailEntity.getUnloading_place_name();
    String[] unLogding_place1 = unLogding_place.split(",");
    String unLogding_place_sh = unLogding_place1[0];
    String unLogding_place_si = unLogding_place1.length > 1 ? unLogding_place1[1] : "";
    tv_loading_address.setText(Logding_place_sh+Logding_place_si);
    // A null detail address hides its line instead of showing empty text. Nothing shown makes the
    // line visible again.
    if (wayBillDetailEntity.getLoading_address() == null) {
      tv_loading_detail_address.setVisibility(View.GONE);
    }else {
      tv_loading_detail_address.setText(wayBillDetailEntity.getLoading_address());
    }
    tv_unloading_address.setText(unLogding_place_sh+unLogding_place_si);
    if (wayBillDetailEntity.getUnloading_address() == null) {
      tv_unloading_detail_address.setVisibility(View.GONE);
    }else {
      tv_unloading_detail_address.setText(wayBillDetailEntity.getUnloading_address());
    }

    textViewhwmc.setText(wayBillDetailEntity.getCargo_name());
    textViewjsds
        .setText(wayBillDetailEntity.getClose_loading() +
            StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));

    // Unit price as price, then 元/, then the formatted unit. For example, a getFreightPrice of 120
    // shows as 120元/ followed by the formatted cargo unit.
    textViewyfdj
        .setText(
            wayBillDetailEntity.getFreightPrice() + "元/" +
                StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
    textViewyfzj
        .setText(wayBillDetailEntity.getFreight_sum() + "元");
    textViewkssl.setText(
        wayBillDetailEntity.getLose_num() + StrUtil
            .formatUnit(wayBillDetailEntity.getCargo_unit()));

    textViewksdj
        .setText(wayBillDetailEntity.getCargo_price() + "元/" +
            StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
    textViewksje
        .setText(wayBillDetailEntity.getLose_price() + "元");
    // The two views show the same getClose_freight value, each with a ￥ prefix.
    textViewyfk
        .setText("￥" + wayBillDetailEntity.getClose_freight());
    textViewyfk1
        .setText("￥" + wayBillDetailEntity.getClose_freight());

    // Only the row's visibility depends on this check. The three loss texts below are set either
    // way.
    if(wayBillDetailEntity.getLoss_num_set() == null){
      ll_rssl.setVisibility(View.GONE);
    }
    loss_rssl.setText(wayBillDetailEntity.getLoss_num_set() +
        StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
    loss_dw.setText(
        wayBillDetailEntity.getSettlement() + StrUtil
            .formatUnit(wayBillDetailEntity.getCargo_unit()));
    loss_rsje.setText(wayBillDetailEntity.getLose_num_price() + "元");

    // The loading and unloading times are shown exactly as returned, with no formatting.
    textViewzhsj.setText(wayBillDetailEntity.getLoadingTime());
    textViewzhjz.setText(
        wayBillDetailEntity.getLoadingWeight() + StrUtil
            .formatUnit(wayBillDetailEntity.getCargo_unit()));
    textViewxhsj.setText(wayBillDetailEntity.getUnloadingTime());
    textViewxhjz.setText(
        wayBillDetailEntity.getUnloadingWeight() + StrUtil
            .formatUnit(wayBillDetailEntity.getCargo_unit()));

    OrderId=wayBillDetailEntity.getOrder_id();
  }

  /**
   * 已评价收到的消息 处理函数
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void evaluateSuccess(EvaluateEvent event) {
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in initView, so the bus stops delivering EvaluateEvent to this
    // activity once it is destroyed.
    EventBus.getDefault().unregister(this);
  }
}
