/*
 * Shows one waybill's details and lets the user settle its freight, either by applying for payment
 * or by paying directly. initView reads the intent extras and builds the APIs and dialogs, and
 * initData asks WayBillDetailPresenter for the detail. onSuccess then stores that detail in
 * mWayBillDetailEntity and fills the views; until it runs, the click handler ignores every click.
 * The apply button opens a full-screen popup with four amount fields, and their watchers recompute
 * a balance from close_freight, the adjustment direction and the other amounts. The submit button
 * sends the amounts and that balance either to pay through SupplyApi or to Agree through
 * LogisticalApi, chosen by the user certificate and the work type read through SPUtil, which also
 * holds a "State" value written by initDialog, a successful Agree and onDestroy.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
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
import com.dorvelia.fz_tools.dialog.SuccessFullyDialog;
import com.dorvelia.fz_tools.dialog.ViewVehicleLargeMapDialog;
import com.dorvelia.fz_tools.entity.EvaluateEvent;
import com.dorvelia.fz_tools.entity.WayBillDetailEntity;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.mvp.WayBillDetailPresenter;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the WayBillDetialsInterface handed to the presenter, receiving the loaded detail
 * in onSuccess or an error text in onFail, and as the OnConfirmClick of commonDialog, whose
 * confirm button lands in onConfirmClick to open the dialer.
 */
public class WaybillDetailActivityTwo extends BaseActivity implements WayBillDetialsInterface, OnConfirmClick {

    /**
     * Filled in onSuccess with "运单号:" followed by the order number; pay sends the same order
     * number as order_number.
     */
    @BindView(R.id.waybill_id_two)
    TextView textViewddh;


    /**
     * onSuccess puts the cargo name here, with no unit or suffix.
     */
    @BindView(R.id.tv_car_owner_name)
    TextView textViewhwmc;

    /**
     * This and the next five TextViews show close_loading, freight price, freight sum, lose_num,
     * cargo price and lose_price, in that order. Quantities carry StrUtil.formatUnit of the cargo
     * unit, unit prices "元/" plus that unit, and sums a 元 suffix.
     */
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

    /**
     * Shows close_freight as "￥…元". The same close_freight is the starting balance in the popup,
     * the base of every balance the watchers compute, and the value that must be above zero for
     * the type 3 button logic.
     */
    @BindView(R.id.tv_car_owner_yfk)
    TextView textViewyfk;

    /**
     * This and the next three TextViews show extrude_fee, fuel, cash and surplus, each followed by
     * 元.
     */
    @BindView(R.id.tv_car_owner_ycf)
    TextView textViewYcf;

    @BindView(R.id.tv_car_owner_yk)
    TextView textViewYk;

    @BindView(R.id.tv_car_owner_xj)
    TextView textViewXj;

    @BindView(R.id.tv_car_owner_ye)
    TextView textViewYe;

    /**
     * Shows the direction label chosen from sign in onSuccess followed by amount_adjust, for
     * example "下调  50元" when sign is "-" and amount_adjust is 50.
     */
    @BindView(R.id.tv_car_owner_tzkx)
    TextView textViewtzkx;

    /**
     * Shows amount as "￥…元", formatted the same way as close_freight.
     */
    @BindView(R.id.tv_car_owner_yfk1)
    TextView textViewyfk1;

    /**
     * This and the next two views show settlement and loss_num_set with the cargo unit, and
     * lose_num_price with 元.
     */
    @BindView(R.id.waybill_text_lossdw)
    TextView loss_dw;

    @BindView(R.id.waybill_text_rssl)
    TextView loss_rssl;

    @BindView(R.id.waybill_text_rsje)
    TextView loss_rsje;

    /**
     * This and the next three views show loading time, loading weight, unloading time and
     * unloading weight; the times are set as the detail gives them, the weights with the cargo
     * unit.
     */
    @BindView(R.id.waybill_text_zhsj)
    TextView textViewzhsj;

    @BindView(R.id.waybill_text_zhjz)
    TextView textViewzhjz;

    @BindView(R.id.waybill_text_xhsj)
    TextView textViewxhsj;

    @BindView(R.id.waybill_text_xhjz)
    TextView textViewxhjz;

    /**
     * The apply or pay button. initView hides it for type 5, onSuccess sets its text and enabled
     * state for type 3, and a click opens the amount popup once the detail has loaded.
     */
    @BindView(R.id.waybill_shengqing)
    TextView textViewsq;

    /**
     * Opens the loading photo in the photo viewer, or shows a "未上传" (not uploaded) toast when its
     * URL is null.
     */
    @BindView(R.id.waybill_bangdan_zh)
    TextView textViewbdzh;

    /**
     * Same as the loading photo button, for the unloading photo URL.
     */
    @BindView(R.id.waybill_bangdan_xh)
    TextView textViewbdxh;

    /**
     * This and the next three views show the loading and unloading place names and their detail
     * addresses; a null detail address hides its view.
     */
    @BindView(R.id.tv_loading_address)
    TextView tv_loading_address;

    @BindView(R.id.tv_loading_detail_address)
    TextView tv_loading_detail_address;

    @BindView(R.id.tv_unloading_address)
    TextView tv_unloading_address;

    @BindView(R.id.tv_unloading_detail_address)
    TextView tv_unloading_detail_address;

    /**
     * This and the five TableRows after it are made visible together in onSuccess for every type
     * other than 3, and left as the layout has them for type 3.
     */
    @BindView(R.id.tr_amount)
    TableRow tableRowAmount;

    @BindView(R.id.tr_tzje)
    TableRow tableRowTzje;

    @BindView(R.id.tr_xj)
    TableRow tableRowXj;

    @BindView(R.id.tr_ye)
    TableRow tableRowYe;

    @BindView(R.id.tr_yk)
    TableRow tableRowYk;

    @BindView(R.id.tr_ycf)
    TableRow tableRowYcf;
    /**
     * Hidden by onSuccess when loss_num_set is null.
     */
    @BindView(R.id.ll_rssl)
    LinearLayout ll_rssl;

    /**
     * Null until onSuccess stores the loaded detail. OnClick returns early while it is null, and
     * the popup, its watchers and pay read close_freight or the order number from it, so they all
     * depend on it being set first.
     */
    private WayBillDetailEntity mWayBillDetailEntity;
    /**
     * Created in initView; Agree sends the payment application through it.
     */
    private LogisticalApi logisticalApi;
    /**
     * Created in initView; pay sends the direct payment through it.
     */
    private SupplyApi mSupplyApi;

    /**
     * Built in initView with this activity; initData asks it for the detail, which arrives back
     * through onSuccess or onFail.
     */
    private WayBillDetailPresenter wayBillDetailPresenter;

    /**
     * Built in initDialog with the title "支付成功"; pay shows it on success and a delayed Runnable
     * dismisses it 1000 ms later.
     */
    private SuccessFullyDialog mSuccessFullyDialog;
    /**
     * Read from the "isMessage" extra, false when the extra is absent, as it is for screens opened
     * through openActivity.
     */
    private boolean isMessage;
    /**
     * From the "type" extra, -1 when absent. 5 hides the apply button, 3 selects the
     * payment-button logic in onSuccess, and every other value shows the six settlement rows.
     */
    private int type;
    /**
     * From the "waybillId" extra; initData passes it with the user id to the presenter.
     */
    private String waybillId;
    /**
     * Confirming this dialog calls onConfirmClick, which dials whatever text the dialog holds as
     * its content.
     */
    private CommonDialog commonDialog;
    /**
     * Created anew by each showPopupWindow and null before the first one; the success handlers of
     * Agree and pay dismiss it.
     */
    private PopupWindow mRightPopupWindow;

    /**
     * Direction switch of the popup: unchecked means downward and checked upward. Its listener
     * keeps symbol, isTiao and the label in mEtjia in step with it.
     */
    private Switch adjustSwitch;
    /**
     * Label beside the switch, "下调" or "上调", set in showPopupWindow and by the switch listener.
     */
    private TextView mEtjia;
    /**
     * Direction sent to both endpoints, "-" or "+". It starts as "-", matching the unchecked
     * switch and isTiao being true.
     */
    private String symbol="-";
    /**
     * True for a downward adjustment; the watchers subtract the adjustment amount while it is true
     * and add it while it is false.
     */
    private boolean isTiao = true;
    /**
     * Label text chosen in onSuccess from the detail's sign: "下调  " for "-" and "上调  " for
     * anything else.
     */
    private String sign;
    /**
     * The popup's four amount fields: mReditText feeds Oilcard, mEtjje feeds Discount, mReditTextx
     * feeds cash and mReditTextyc feeds extrudefee. All four are looked up again in every new
     * popup.
     */
    private EditText mReditText, mEtjje, mReditTextx, mReditTextyc;
    /**
     * These hold the last trimmed field texts read by a watcher (blank for text that is not a
     * number yet). They are null until any amount field has changed. yue is set only on submit.
     */
    private String Oilcard, Discount, cash, extrudefee, yue;
    /**
     * order_id of the loaded detail, set in onSuccess and sent by Agree as the order being applied
     * for.
     */
    private String OrderId;
    /**
     * One viewer shared by both photo buttons; each click sets its URL before showing it.
     */
    private ViewVehicleLargeMapDialog viewVehicleLargeMapDialog;
    /**
     * Balance text of the popup. It starts as close_freight, every watcher rewrites it, and the
     * submit click reads it as yue.
     */
    private TextView mTzongji;
    private CommonDialog mCommonDialog;
    /**
     * The "work_type" value read through SPUtil in initView, "" when unset; together with the user
     * certificate it decides between direct payment and application.
     */
    private String work_t;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_waybill_detail_2);
        setTitle("运单详情");
    }

    /**
     * Reads the intent extras and the work type, then creates the APIs and dialogs. Nothing here
     * reads mWayBillDetailEntity.
     */
    @Override
    public void initView() {
        super.initView();
        // Binding comes before the type check at the end, which changes textViewsq.
        ButterKnife.bind(this);
        // Registration is paired with unregister in onDestroy. EventBus refuses to register a
        // class that has no @Subscribe method, and evaluateSuccess supplies one.
        EventBus.getDefault().register(this);
        wayBillDetailPresenter = new WayBillDetailPresenter(this, this);
        // A missing "type" gives -1, which onSuccess treats like any type other than 3.
        type = getIntent().getIntExtra("type", -1);
        // Passed unchanged to the presenter in initData; a missing extra gives null.
        waybillId = getIntent().getStringExtra("waybillId");
        isMessage = getIntent().getBooleanExtra("isMessage", false);
        // An unset work type reads as "", which is not "2", so with certificate "2" it leads to
        // direct payment.
        work_t = SPUtil.getInstance(mActivity).read("work_type", "");

        // Both API proxies are created once per screen and reused by every submit.
        logisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        mSupplyApi = RetrofitFactory.createRetrofit(SupplyApi.class);

        // initDialog also writes "State" as "5" at this point, before any payment has happened.
        initDialog();
        // The dialog's confirm button, labelled "打电话" (call), routes to onConfirmClick of this
        // activity.
        commonDialog = new CommonDialog();
        commonDialog.setConfirmText("打电话");
        commonDialog.setTitle("拨打电话");
        commonDialog.setConfirmClick(this);

        viewVehicleLargeMapDialog = new ViewVehicleLargeMapDialog();

        Log.e("---type---", type + "");
        // Type 5 never enters the type 3 branch of onSuccess, so the button stays hidden for it.
        if (type == 5) {
            textViewsq.setVisibility(View.GONE);
        }

    }

    /**
     * Starts the load of this waybill for the current user. Until the answer arrives in onSuccess,
     * OnClick ignores clicks and so the popup cannot open.
     */
    @Override
    public void initData() {
        wayBillDetailPresenter.getWayBillDetail(waybillId, App.getUserId());
    }

    /**
     * ButterKnife routes clicks on the apply button and the two photo buttons here.
     */
    @OnClick({R.id.waybill_shengqing, R.id.waybill_bangdan_zh, R.id.waybill_bangdan_xh})
    public void OnClick(View view) {
        if (mWayBillDetailEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.waybill_bangdan_zh:
                // The detail must have arrived through onSuccess first, because the entity is null
                // until then; the clicks do nothing before that. Only a null photo URL counts as
                // not uploaded; an empty one is handed to the viewer.
                String loadingPhoto = mWayBillDetailEntity.getLoading_pic();
                if (loadingPhoto != null) {
                    viewVehicleLargeMapDialog.setImgUrl(loadingPhoto).showDialog(this, "photo");
                } else {
                    Toast.makeText(mActivity, "未上传", Toast.LENGTH_SHORT).show();
                }
                break;
            // Same null rule as for the loading photo, applied to the unloading photo URL.
            case R.id.waybill_bangdan_xh:
                String unloadingPhoto = mWayBillDetailEntity.getUnloading_pic();
                if (unloadingPhoto != null) {
                    viewVehicleLargeMapDialog.setImgUrl(unloadingPhoto).showDialog(this, "photo");
                } else {
                    Toast.makeText(mActivity, "未上传", Toast.LENGTH_SHORT).show();
                }

                break;
            // Reached only while textViewsq is visible and enabled; onSuccess disables it once the
            // order shows as applied for or paid, and a disabled view does not deliver clicks.
            case R.id.waybill_shengqing:

                showPopupWindow();

                break;

        }

    }

    /**
     * Starts this screen for one waybill. initView reads "type" and "waybillId" back; "isMessage"
     * is not put here, so it reads as false.
     */
    public static void openActivity(Context context, int type, boolean isMy, String waybillId) {
        Intent intent = new Intent(context, WaybillDetailActivityTwo.class);
        intent.putExtra("type", type);
        intent.putExtra("isMy", isMy);
        intent.putExtra("waybillId", waybillId);
        context.startActivity(intent);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call itself. Empty
     * or null content leaves the screen as it is; FLAG_ACTIVITY_NEW_TASK starts the dialer in a
     * task of its own.
     */
    @Override
    public void onConfirmClick() {
        String phoneNumber = commonDialog.getContent();
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dialIntent);
        }
    }

    /**
     * Fills every view from the loaded detail and, for type 3, decides how the apply button looks.
     * The entity is stored first, so clicks and the popup start working as soon as this runs.
     */
    @Override
    public void onSuccess(WayBillDetailEntity wayBillDetailEntity) {
        this.mWayBillDetailEntity = wayBillDetailEntity;

        textViewddh.setText("运单号:" + wayBillDetailEntity.getOrderNumber());

        // Only the parts before and after the first comma are joined for display, and anything
        // after a second comma is dropped. A name without a comma shows as it is. For example,
        // "A,B" shows "AB", and "A," shows "A", because split drops trailing empty strings.
        String[] Logding_place = wayBillDetailEntity.getLoading_place_name().split(",");
        String Logding_place_sh = Logding_place[0];
        String Logding_place_si = Logding_place.length > 1 ? Logding_place[1] : "";
        String[] unLogding_place = wayBillDetailEntity.getUnloading_place_name().split(",");
        String unLogding_place_sh = unLogding_place[0];
        String unLogding_place_si = unLogding_place.length > 1 ? unLogding_place[1] : "";

        tv_loading_address.setText(Logding_place_sh + Logding_place_si);
        // A null detail address hides its view; an empty one keeps the view visible with no text.
        if (wayBillDetailEntity.getLoading_address() == null) {
            tv_loading_detail_address.setVisibility(View.GONE);
        } else {
            tv_loading_detail_address.setText(wayBillDetailEntity.getLoading_address());
        }
        tv_unloading_address.setText(unLogding_place_sh + unLogding_place_si);
        if (wayBillDetailEntity.getUnloading_address() == null) {
            tv_unloading_detail_address.setVisibility(View.GONE);
        } else {
            tv_unloading_detail_address.setText(wayBillDetailEntity.getUnloading_address());
        }
        textViewhwmc.setText(wayBillDetailEntity.getCargo_name());
        // String concatenation turns a null value into the text "null", so if a getter returns
        // null the view shows, for example, "null元".
        textViewjsds.setText(wayBillDetailEntity.getClose_loading() + StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
        textViewyfdj.setText(wayBillDetailEntity.getFreightPrice() + "元/" + StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
        textViewyfzj.setText(wayBillDetailEntity.getFreight_sum() + "元");
        textViewkssl.setText(wayBillDetailEntity.getLose_num() + StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
        textViewksdj.setText(wayBillDetailEntity.getCargo_price() + "元/" + StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
        textViewksje.setText(wayBillDetailEntity.getLose_price() + "元");
        textViewyfk.setText("￥" + wayBillDetailEntity.getClose_freight() + "元");
        textViewYcf.setText(wayBillDetailEntity.getExtrude_fee() + "元");
        textViewYk.setText(wayBillDetailEntity.getFuel() + "元");
        textViewXj.setText(wayBillDetailEntity.getCash() + "元");
        textViewYe.setText(wayBillDetailEntity.getSurplus() + "元");


        // Only the exact string "-" counts as downward; "+", null or any other value gives the
        // upward label. The two trailing spaces separate the label from the amount that follows
        // it.
        if ("-".equals(wayBillDetailEntity.getSign())) {
            sign = "下调  ";
        } else {
            sign = "上调  ";
        }

        textViewyfk1.setText("￥" + wayBillDetailEntity.getAmount() + "元");
        textViewtzkx.setText(sign + wayBillDetailEntity.getAmount_adjust() + "元");

        if (wayBillDetailEntity.getLoss_num_set() == null) {
            ll_rssl.setVisibility(View.GONE);
        }

        loss_rssl.setText(wayBillDetailEntity.getLoss_num_set() + StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
        loss_dw.setText(wayBillDetailEntity.getSettlement() + StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
        loss_rsje.setText(wayBillDetailEntity.getLose_num_price() + "元");

        textViewzhsj.setText(wayBillDetailEntity.getLoadingTime());
        textViewzhjz.setText(wayBillDetailEntity.getLoadingWeight() + StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
        textViewxhsj.setText(wayBillDetailEntity.getUnloadingTime());
        textViewxhjz.setText(wayBillDetailEntity.getUnloadingWeight() + StrUtil.formatUnit(wayBillDetailEntity.getCargo_unit()));
        // Kept for Agree, which applies by order_id rather than by order number.
        OrderId = wayBillDetailEntity.getOrder_id();

        // Only type 3 looks at close_freight and pay_status to set up the apply button; other
        // types show the settlement rows instead.
        if (type == 3) {
            // A close_freight that is not a number throws NumberFormatException here, and a null
            // one NullPointerException, before any button state is set.
            Double Yf = Double.parseDouble(wayBillDetailEntity.getClose_freight());

            // A freight of zero or less, for example "0.00", shows the long error toast and leaves
            // the button as the layout and initView set it.
            if (Yf > 0) {

                // A certificate value of "2" with a work type other than "2" means direct payment.
                // The button is then shown as "立即支付" unless pay_status says paid (an application
                // is still paid here). Every other combination goes through an application, and
                // pay_status decides the button's state.
                if ("2".equals(App.getUser_Certificate()) && !"2".equals(work_t) && !"2".equals(wayBillDetailEntity.getPay_status())) {
                    // The label replaces the layout's text. The button is not disabled here, so a
                    // click opens the popup, and with the same certificate and work type the
                    // submit takes the direct-payment path.
                    textViewsq.setText("立即支付");
                    textViewsq.setVisibility(View.VISIBLE);
                } else {
                    // pay_status "0" just shows the button with the layout's text; "1" and "2"
                    // show it disabled with "已申请" (applied) or "已付款" (paid). Any other value, null
                    // included, leaves the button untouched.
                    if ("0".equals(wayBillDetailEntity.getPay_status())) {
                        textViewsq.setVisibility(View.VISIBLE);
                    } else if ("1".equals(wayBillDetailEntity.getPay_status())) {
                        textViewsq.setVisibility(View.VISIBLE);
                        textViewsq.setText("已申请");
                        textViewsq.setEnabled(false);

                    } else if ("2".equals(wayBillDetailEntity.getPay_status())) {
                        textViewsq.setVisibility(View.VISIBLE);
                        textViewsq.setText("已付款");
                        textViewsq.setEnabled(false);
                    }
                }

            } else {

                Toast.makeText(this, "订单状态有误，请联系承运方！", Toast.LENGTH_LONG).show();

            }


        } else {

            // All six TableRows bound above are made visible for every type other than 3.
            tableRowAmount.setVisibility(View.VISIBLE);

            tableRowTzje.setVisibility(View.VISIBLE);

            tableRowYcf.setVisibility(View.VISIBLE);

            tableRowXj.setVisibility(View.VISIBLE);

            tableRowYe.setVisibility(View.VISIBLE);

            tableRowYk.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Shows the presenter's message as a short toast. mWayBillDetailEntity is not changed, so
     * before a first success every click is still ignored.
     */
    @Override
    public void onFail(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evaluateSuccess(EvaluateEvent evaluateEvent) {
    }



    /**
     * Unregisters from EventBus so the bus keeps no reference to the closing activity, and writes
     * "State" back to an empty string through SPUtil.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SPUtil.getInstance(mActivity).save("State", "");
    }

    /**
     * Binds the views once the base onCreate has returned; initView binds them as well, and
     * binding twice just looks up the same ids into the same fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Applies for payment of this order. A null or empty amount becomes "0", and each amount is
     * then parsed as an exact BigDecimal. Non-numeric text therefore throws NumberFormatException
     * before any request is sent. symbol is passed through unchanged, with "+" meaning upward and
     * "-" meaning downward.
     */
    private void Agree(String Oilcard, String Discount, String symbol, String xjzf, String extrudefee, String yue) {
        // The parameters Oilcard, Discount, extrudefee and yue shadow the fields of the same
        // names, so writing "0" into them changes only these local copies; the fields keep what
        // the watchers and the submit click stored.
        String note = Oilcard;
        String Oilcards = "";
        if (note == null || "".equals(note)) {
            Oilcard = "0";
            Oilcards = Oilcard;
        } else {
            Oilcards = Oilcard;
        }
        // Same step for the adjustment amount: "" or null becomes "0", and any other text, such as
        // "50", is kept as it is.
        String dk = Discount;
        String dk1 = "";
        if (dk == null || "".equals(dk)) {
            Discount = "0";
            dk1 = Discount;
        } else {
            dk1 = Discount;
        }

        // Cash arrives in the xjzf parameter, fed from the cash field by the submit click.
        String xjz = xjzf;
        String xjz1 = "";
        if (xjz == null || "".equals(xjz)) {
            xjzf = "0";
            xjz1 = xjzf;
        } else {
            xjz1 = xjzf;
        }

        String ycf = extrudefee;
        String ycf1 = "";
        if (ycf == null || "".equals(ycf)) {
            extrudefee = "0";
            ycf1 = extrudefee;
        } else {
            ycf1 = extrudefee;
        }

        // The balance text from num_zongji, for example "430.00", goes through the same
        // null-or-empty step.
        String yuees = yue;
        String yue1 = "";
        if (yuees == null || "".equals(yuees)) {
            yue = "0";
            yue1 = yue;
        } else {
            yue1 = yue;
        }

        // Scale follows the text, so "12.50" becomes 12.50 with two decimals and "12" stays a
        // whole number; nothing rounds the values before they are sent.
        BigDecimal fuel = new BigDecimal(Oilcards);
        BigDecimal amountAdjust = new BigDecimal(dk1);
        // This local BigDecimal named cash shadows the String field cash for the rest of the
        // method.
        BigDecimal cash = new BigDecimal(xjz1);
        BigDecimal extrudeFee = new BigDecimal(ycf1);
        BigDecimal money = new BigDecimal(yue1);

        // The argument order is order id, extrude fee, adjustment, balance, cash, fuel, direction,
        // which differs from this method's parameter order; it has to match the order
        // LogisticalApi.getApply_pay declares.
        Observable<BaseHttpResult> observable = logisticalApi.getApply_pay(OrderId, extrudeFee, amountAdjust, money, cash, fuel, symbol);
        // ProgressSubscriber is built with this activity; getDisposable hands the request's
        // Disposable to the inherited mDisposables.
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                // Success toasts "申请付款成功" (payment applied), records "State" as "5", then closes
                // the screen. finish only schedules the close, so the popup dismissal after it
                // still runs.
                Toast.makeText(WaybillDetailActivityTwo.this, "申请付款成功", Toast.LENGTH_LONG).show();
                SPUtil.getInstance(mActivity).save("State", "5");
                finish();
                mRightPopupWindow.dismiss();
            }

            @Override
            public void onApiError(ApiException e) {
                // A failed application only toasts "申请失败"; the popup stays open with its amounts,
                // so the user can submit again.
                Toast.makeText(WaybillDetailActivityTwo.this, "申请失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Pays the freight directly through SupplyApi.postPay. Amounts are handled as in Agree: null
     * or empty becomes "0", the rest is parsed as BigDecimal and throws NumberFormatException if
     * it is not a number. Unlike Agree it names the order by order number and user id instead of
     * OrderId, and tags the request with fee_status "pay_freight".
     */
    private void pay(String Oilcard, String Discount, String symbol, String xjzf, String extrudefee, String yue) {
        // As in Agree, these assignments reach only the parameters, which shadow the fields of the
        // same names.
        String note = Oilcard;
        String Oilcards = "";
        if (note == null || "".equals(note)) {
            Oilcard = "0";
            Oilcards = Oilcard;
        } else {
            Oilcards = Oilcard;
        }
        String dk = Discount;
        String dk1 = "";
        if (dk == null || "".equals(dk)) {
            Discount = "0";
            dk1 = Discount;
        } else {
            dk1 = Discount;
        }

        String xjz = xjzf;
        String xjz1 = "";
        if (xjz == null || "".equals(xjz)) {
            xjzf = "0";
            xjz1 = xjzf;
        } else {
            xjz1 = xjzf;
        }


        String ycf = extrudefee;
        String ycf1 = "";
        if (ycf == null || "".equals(ycf)) {
            extrudefee = "0";
            ycf1 = extrudefee;
        } else {
            ycf1 = extrudefee;
        }

        String yuees = yue;
        String yue1 = "";
        if (yuees == null || "".equals(yuees)) {
            yue = "0";
            yue1 = yue;
        } else {
            yue1 = yue;
        }

        BigDecimal fuel = new BigDecimal(Oilcards);
        BigDecimal amountAdjust = new BigDecimal(dk1);
        BigDecimal cash = new BigDecimal(xjz1);
        BigDecimal extrudeFee = new BigDecimal(ycf1);
        BigDecimal money = new BigDecimal(yue1);

        // Each key carries one value; the BigDecimal amounts go in as objects, and how they are
        // written out is up to SupplyApi.
        Map<String, Object> map = new HashMap<>();

        // Identifies the payer as the logged-in user and the waybill by the order number of the
        // loaded detail.
        map.put("user_id", App.getUserId());
        map.put("order_number", mWayBillDetailEntity.getOrderNumber());//运单号
        map.put("extrude_fee", extrudeFee);
        map.put("sign", symbol);//+：上调  -：下调
        map.put("amount_adjust", amountAdjust);
        map.put("money", money);
        map.put("cash", cash);
        map.put("fuel", fuel);
        // A fixed tag sent with every direct payment from this screen.
        map.put("fee_status", "pay_freight");
        Observable<BaseHttpResult> observable = mSupplyApi.postPay(map);
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult baseHttpResult) {
                // Shows the server's message, closes the popup so the success dialog appears over
                // the detail screen, then dismisses the dialog and finishes the activity 1000 ms
                // later.
                ShowToast(baseHttpResult.getMessage());
                mRightPopupWindow.dismiss();
                mSuccessFullyDialog.showDialog(WaybillDetailActivityTwo.this, "success");
                // new Handler() uses the calling thread's Looper, so the delayed Runnable runs on
                // the same thread as onNext.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSuccessFullyDialog.dismiss();
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onApiError(ApiException e) {
                // A failed payment toasts "支付失败" and leaves the popup open with its amounts.
                Toast.makeText(WaybillDetailActivityTwo.this, "支付失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds the success dialog used by pay and writes "State" as "5" through SPUtil. It runs from
     * initView, so this write comes before any payment.
     */
    private void initDialog() {
        mSuccessFullyDialog = new SuccessFullyDialog().setTitle("支付成功");
        SPUtil.getInstance(mActivity).save("State", "5");
    }

    /**
     * Builds and shows a new full-screen amount popup on each call. Only the widgets are new:
     * Oilcard, Discount, cash, extrudefee, symbol and isTiao are activity fields and keep values
     * from earlier popups. It reads mWayBillDetailEntity, which OnClick ensures is set.
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_pop_view_tj, null);
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        // The default display's width and height make the popup cover the screen; focusable true
        // lets its EditTexts take keyboard input.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        mRightPopupWindow = new PopupWindow(view, width, height, true);
        mRightPopupWindow.setContentView(view);
        // The freight shown at the top of the popup, close_freight with 元.
        TextView mTyfk = (TextView) view.findViewById(R.id.tv_owner_yfk);
        mTyfk.setText(mWayBillDetailEntity.getClose_freight() + "元");
        adjustSwitch = view.findViewById(R.id.tv_amount_shunhao_ms);
        mEtjia = view.findViewById(R.id.et_cargo_shunhao_ms);
        // Set before the listener is attached, so it triggers nothing; the label is set by hand to
        // match.
        adjustSwitch.setChecked(false);
        mEtjia.setText("下调");
        mTzongji = view.findViewById(R.id.num_zongji);
        // The balance starts as close_freight exactly as the detail holds it, for example
        // "1000.00", until a field changes.
        mTzongji.setText(mWayBillDetailEntity.getClose_freight());
        mReditText = view.findViewById(R.id.et_cargo_youka);
        mEtjje = view.findViewById(R.id.et_cargo_num);
        mReditTextx = view.findViewById(R.id.et_cargo_xianjin);
        mReditTextyc = view.findViewById(R.id.et_cargo_yachefei);
        // Submit button; its listener is set at the end, after the four watchers.
        TextView nextButton = (TextView) view.findViewById(R.id.tv_next);

        // Toggling changes the direction: checked means upward ("+", isTiao false) and unchecked
        // means downward ("-", isTiao true). Setting the adjustment amount again recomputes the
        // displayed balance for the new direction, so the two are sent in step.
        adjustSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mEtjia.setText("上调");
                    symbol = "+";
                    isTiao = false;
                } else {
                    mEtjia.setText("下调");
                    symbol = "-";
                    isTiao = true;
                }
                // An empty adjustment field is not rewritten, so the balance only picks up the new
                // direction on the next edit.
                if (mEtjje.length() > 0) {
                    mEtjje.setText(mEtjje.getText().toString());
                }
            }
        });

        // 每个输入框变化后，按油卡、调整金额(下调减/上调加)、现金、压车费重新计算余额
        mReditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the field writes "0" back, which runs this watcher again with "0". The
                // field therefore never stays blank, and typing after it gives text such as "03",
                // which amount accepts as 3.
                if (charSequence.length() == 0) {
                    mReditText.setText("0");
                    return;
                } else {
                    Log.e("-------1-------", charSequence.toString());
                }
            }

            // All four fields are reread on every change, so the balance reflects each field's
            // current text and not only the one just edited. The trimmed texts also stay in the
            // fields that the submit click sends. A blank field, or one that is not a number yet
            // (see amount), counts as 0.
            @Override
            public void afterTextChanged(Editable editable) {
                Oilcard = amount(mReditText);
                Discount = amount(mEtjje);
                cash = amount(mReditTextx);
                extrudefee = amount(mReditTextyc);


                // Every branch computes close_freight − fuel − cash − extrude fee, and subtracts
                // the adjustment when isTiao is true or adds it when false. The branches differ
                // only in which blank terms they skip. With freight 1000, fuel 300, adjustment 50,
                // cash 200 and extrude fee 20, a downward adjustment gives 430 and an upward one
                // gives 530. The sum is exact decimal arithmetic turned into text, with as many
                // decimals as the most precise term, such as "430.00" for a freight of "1000.00".
                if (editable.length() > 0) {
                    // Fuel blank: the fuel term is left out of all eight formulas in this half.
                    if ("".equals(Oilcard)) {
                        if ("".equals(Discount)) {
                            if ("".equals(cash)) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight())));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(extrudefee))));
                                }
                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                }
                            }
                        } else {
                            // Adjustment present: isTiao chooses between subtracting it (downward)
                            // and adding it (upward).
                            if (isTiao) {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }
                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }
                                }

                            } else {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }

                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }
                                }
                            }
                        }
                    } else {
                        // Fuel present: the same eight cases as above, with fuel subtracted right
                        // after the freight.
                        if ("".equals(Discount)) {
                            if ("".equals(cash)) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(extrudefee))));
                                }

                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                }
                            }
                        } else {
                            if (isTiao) {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }

                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }

                                }
                            } else {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }
                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));

                                    }
                                }
                            }
                        }
                    }

                } else {
                    // Reached when this field's editable is empty: the fuel term is left out and
                    // the other three follow the same blank-skipping rule, so freight 1000 with
                    // cash 200 and nothing else shows 800.
                    if ("".equals(Discount)) {
                        if ("".equals(cash)) {
                            if ("".equals(extrudefee)) {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight())));
                            } else {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(extrudefee))));
                            }
                        } else {
                            if ("".equals(extrudefee)) {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash))));
                            } else {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                            }
                        }
                    } else {
                        if (isTiao) {
                            if ("".equals(cash)) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                }
                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                }

                            }
                        } else {
                            if ("".equals(cash)) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));

                                }
                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));

                                }
                            }
                        }
                    }
                }
            }
        });


        // Watcher on the adjustment field, built like the fuel field's watcher; the switch
        // listener also runs it by writing this field's text back.
        mEtjje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // As in the fuel field, emptying writes "0" back, so a cleared adjustment counts
                // as 0.
                if (charSequence.length() == 0) {
                    mEtjje.setText("0");
                    return;
                } else {
                    Log.e("-------2-------", charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // All four fields are reread here too, so this watcher computes from the same
                // inputs as the others.
                Oilcard = amount(mReditText);
                Discount = amount(mEtjje);
                cash = amount(mReditTextx);
                extrudefee = amount(mReditTextyc);

                // Same sixteen formulas as the fuel watcher. For example, freight 800.5, an upward
                // adjustment of 20 and extrude fee 10.25 with fuel and cash blank gives 800.5 + 20
                // − 10.25 = 810.25.
                if (editable.length() > 0) {
                    if ("".equals(Oilcard)) {
                        if ("".equals(Discount)) {
                            if ("".equals(cash)) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight())));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(extrudefee))));
                                }
                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                }
                            }
                        } else {
                            if (isTiao) {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }
                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }

                                }
                            } else {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }
                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }
                                }
                            }
                        }
                    } else {
                        if ("".equals(Discount)) {
                            if ("".equals(cash)) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(extrudefee))));
                                }

                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                }
                            }
                        } else {
                            if (isTiao) {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }

                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }

                                }
                            } else {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }

                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }

                                }
                            }
                        }
                    }
                } else {
                    if ("".equals(Oilcard)) {
                        if ("".equals(cash)) {
                            if ("".equals(extrudefee)) {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount))));
                            } else {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                            }

                        } else {
                            if ("".equals(extrudefee)) {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                            } else {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                            }
                        }
                    } else {
                        if (isTiao) {
                            if ("".equals(cash)) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                }
                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                }
                            }
                        } else {
                            if ("".equals(cash)) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                }
                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                }
                            }
                        }
                    }
                }

            }
        });

        // Watcher on the cash field, built like the other three.
        mReditTextx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    mReditTextx.setText("0");
                    return;
                } else {
                    Log.e("-------3-------", charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Oilcard = amount(mReditText);
                Discount = amount(mEtjje);
                cash = amount(mReditTextx);
                extrudefee = amount(mReditTextyc);

                // Same formulas again. Nothing bounds the result, so freight 500 with cash 600 and
                // the rest blank shows -100, and that text is what the submit click sends as the
                // balance.
                if (editable.length() > 0) {
                    if ("".equals(Oilcard)) {
                        if ("".equals(Discount)) {
                            if ("".equals(cash)) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight())));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(extrudefee))));
                                }
                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                }
                            }
                        } else {
                            if (isTiao) {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }
                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }

                                }
                            } else {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }
                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }
                                }
                            }
                        }
                    } else {
                        if ("".equals(Discount)) {
                            if ("".equals(cash)) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(extrudefee))));
                                }

                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                }
                            }
                        } else {
                            if (isTiao) {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }

                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }

                                }
                            } else {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }

                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }

                                }
                            }
                        }
                    }
                } else {
                    if ("".equals(Oilcard)) {
                        if ("".equals(Discount)) {
                            if ("".equals(extrudefee)) {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash))));
                            } else {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                            }
                        } else {
                            if (isTiao) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash)).subtract(new BigDecimal(Discount))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee)).subtract(new BigDecimal(Discount))));
                                }
                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash)).add(new BigDecimal(Discount))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee)).add(new BigDecimal(Discount))));
                                }
                            }
                        }
                    } else {
                        if ("".equals(Discount)) {
                            if ("".equals(extrudefee)) {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash))));
                            } else {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                            }
                        } else {
                            if (isTiao) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(Discount))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee)).subtract(new BigDecimal(Discount))));
                                }
                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash)).add(new BigDecimal(Discount))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee)).add(new BigDecimal(Discount))));
                                }
                            }
                        }
                    }

                }
            }
        });

        // Watcher on the extrude fee field, the fourth with the same structure.
        mReditTextyc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    mReditTextyc.setText("0");
                    return;
                } else {
                    Log.e("------4--------", charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Oilcard = amount(mReditText);
                Discount = amount(mEtjje);
                cash = amount(mReditTextx);
                extrudefee = amount(mReditTextyc);

                // Same formulas. For example, freight 1000, a downward adjustment of "0" and
                // extrude fee 0.5 gives 1000 − 0 − 0.5 = 999.5; a "0" adjustment still takes the
                // adjustment branch, because only blank text skips a term.
                if (editable.length() > 0) {
                    if ("".equals(Oilcard)) {
                        if ("".equals(Discount)) {
                            if ("".equals(cash)) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight())));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(extrudefee))));
                                }
                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                }
                            }
                        } else {
                            if (isTiao) {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }
                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }

                                }
                            } else {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }
                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }
                                }
                            }
                        }
                    } else {
                        if ("".equals(Discount)) {
                            if ("".equals(cash)) {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(extrudefee))));
                                }

                            } else {
                                if ("".equals(extrudefee)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                }
                            }
                        } else {
                            if (isTiao) {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));
                                    }

                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                                    }

                                }
                            } else {
                                if ("".equals(cash)) {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(extrudefee))));

                                    }
                                } else {
                                    if ("".equals(extrudefee)) {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash))));
                                    } else {
                                        mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).add(new BigDecimal(Discount)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));

                                    }
                                }
                            }
                        }
                    }

                } else {
                    if ("".equals(Oilcard)) {
                        if ("".equals(Discount)) {
                            if ("".equals(cash)) {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(extrudefee))));
                            } else {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                            }
                        } else {
                            if (isTiao) {
                                if ("".equals(cash)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(extrudefee)).subtract(new BigDecimal(Discount))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee)).subtract(new BigDecimal(Discount))));
                                }
                            } else {
                                if ("".equals(cash)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(extrudefee)).add(new BigDecimal(Discount))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee)).add(new BigDecimal(Discount))));
                                }
                            }
                        }
                    } else {
                        if ("".equals(Discount)) {
                            if ("".equals(cash)) {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(extrudefee))));
                            } else {
                                mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee))));
                            }
                        } else {
                            if (isTiao) {
                                if ("".equals(cash)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(extrudefee)).subtract(new BigDecimal(Discount))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee)).subtract(new BigDecimal(Discount))));
                                }
                            } else {
                                if ("".equals(cash)) {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(extrudefee)).add(new BigDecimal(Discount))));
                                } else {
                                    mTzongji.setText(String.valueOf(new BigDecimal(mWayBillDetailEntity.getClose_freight()).subtract(new BigDecimal(Oilcard)).subtract(new BigDecimal(cash)).subtract(new BigDecimal(extrudefee)).add(new BigDecimal(Discount))));
                                }
                            }
                        }
                    }

                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The balance sent is the text shown in num_zongji, for example "430.00", and it is
                // not recomputed here. The other amounts are whatever a watcher last read, so they
                // are still null if no field was edited; Agree and pay then send 0 for them.
                yue = mTzongji.getText().toString().trim();
                // The same certificate and work type test as in onSuccess, but without pay_status
                // or type: with certificate "2" and a work type other than "2" every submit pays
                // directly, and every other combination applies.
                if ("2".equals(App.getUser_Certificate()) && !"2".equals(work_t)) {

                    // Both calls take cash in the fourth position, matching the xjzf parameter of
                    // Agree and pay.
                    pay(Oilcard, Discount, symbol, cash, extrudefee, yue);

                } else {

                    Agree(Oilcard, Discount, symbol, cash, extrudefee, yue);

                }


            }
        });

        mRightPopupWindow.showAsDropDown(view);
    }

    /**
     * The trimmed text of an amount field. Text that is not a number yet, such as a lone "." while
     * the user starts typing ".5", counts as blank.
     */
    private static String amount(EditText editText) {
        // Trimming means " 12.5 " comes back as "12.5", and text of only spaces counts as blank.
        String text = editText.getText().toString().trim();
        try {
            // The BigDecimal is built only as a check and then dropped. It also accepts signs and
            // exponents, so "-20" passes and, typed as cash, raises the balance by 20, while "1E3"
            // counts as 1000.
            new BigDecimal(text);
            return text;
        } catch (NumberFormatException e) {
            // Any unparsable text maps to "", which the watchers skip like a blank field and Agree
            // and pay turn into "0".
            return "";
        }
    }


}
