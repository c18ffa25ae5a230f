/*
 * Shows the details of a published waybill and lets the user accept or decline the carrier.
 * initView reads the order id and position from the launching intent, registers with EventBus, and
 * builds the API client and the phone dialog. initData then fetches the order, and setUiFunction
 * fills the text views, keeps the carrier phone and map coordinates, and decides whether the
 * accept/decline row is shown. Clicks open the driver location screen, the dial dialog, or a
 * confirmation that calls Agree or DisAgree, and each of these finishes the activity on success. A
 * RefreshSupplyListEntity event runs the fetch again.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.RefreshSupplyListEntity;
import com.dorvelia.transportation_huold.entity.ReleasedEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已发布，运单的详细信息
 */
public class ReleasedActivity extends BaseActivity implements View.OnClickListener, OnConfirmClick {

    @BindView(R.id.type_released_number)
    TextView textViewdd;
    @BindView(R.id.type_released_name)
    TextView textViewcyr;
    @BindView(R.id.type_released_danjia)
    TextView textViewcydh;
    @BindView(R.id.type_released_cheliang)
    TextView textViewcl;
    @BindView(R.id.type_released_guache)
    TextView textViewgc;
    @BindView(R.id.type_released_time)
    TextView textViewyjddsj;
    @BindView(R.id.type_released_sijiname)
    TextView textViewsjxm;
    @BindView(R.id.type_released_sijidianhua)
    TextView textViewsjdh;
    @BindView(R.id.type_released_sijishenfen)
    TextView textViewsjsfz;
    @BindView(R.id.released_phone)
    ImageView imageViewp;
    @BindView(R.id.bt_released_ty)
    Button buttonty;
    @BindView(R.id.bt_released_bty)
    Button buttonbty;
    @BindView(R.id.tr_released_map)
    TableRow tableRow;
    @BindView(R.id.released_map)
    ImageView imageView;
    @BindView(R.id.type_released_count)
    TextView textViewyz;
    @BindView(R.id.ll_released)
    LinearLayout linearLayout;

    private ReleasedEntity releasedEntity;
    /**
     * Read once from the intent in initView and sent with every request; if the extra is absent it
     * stays null and null is sent.
     */
    private String OrderId;
    private LogisticalApi logisticalApi;
    /**
     * Empty until the first response arrives, then holds the carrier phone from the latest
     * response, even when that value is an empty string.
     */
    private String phoneNumber;
    private CommonDialog commonDialog;
    private int carrier_sts;
    /**
     * Another intent extra, passed only to getReleased.
     */
    private String position;
    /**
     * Both stay null until setUiFunction runs, because the fallback coordinates are applied only
     * there.
     */
    private String lat;
    private String log;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_released);
        setTitle("已发布详情");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so paySuccess can receive events only while the
        // activity exists.
        EventBus.getDefault().register(this);
        OrderId = getIntent().getStringExtra("order_id_1");
        position = getIntent().getStringExtra("position");
        logisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        commonDialog = new CommonDialog();
        // With this activity as listener, confirming the phone dialog runs onConfirmClick, which
        // opens the dialer.
        commonDialog.setConfirmClick(this);
        commonDialog.setConfirmText("拨打");
        commonDialog.setTitle("您要给承运方拨打电话？");
    }

    @Override
    public void initData() {
        // Uses logisticalApi and OrderId set in initView, so it must run after initView; the
        // HttpResultFunc mapping produces the ReleasedEntity that onNext receives.
        Observable<ReleasedEntity> observable = logisticalApi.getReleased(App.getUserId(), OrderId, position)
                .map(new HttpResultFunc<ReleasedEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<ReleasedEntity>(this) {
            @Override
            protected void getDisposable(Disposable disposable) {
                // The subscription is kept in the activity's mDisposables collection rather than
                // being dropped.
                mDisposables.add(disposable);
            }

            @Override
            public void onNext(ReleasedEntity value) {
                releasedEntity = value;
                // Every successful fetch, including one triggered by paySuccess, re-renders all
                // fields from the new value.
                setUiFunction(value);
            }

            @Override
            public void onApiError(ApiException e) {
                Toast.makeText(ReleasedActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setUiFunction(ReleasedEntity value) {
        releasedEntity = value;

        // Only an exact empty string selects the placeholder; any other value, including null,
        // goes to the else branch.
        if ("".equals(value.getOrder_number())){
            textViewdd.setText("正在获取订单号");
        }else {
            textViewdd.setText("运单号:"+value.getOrder_number());
        }

        if ("".equals(value.getLog_name())){
            textViewcyr.setText("正在获取承运人信息");
        }else {
            textViewcyr.setText(value.getLog_name());
        }
        if ("".equals(value.getLog_tel())){
            textViewcydh.setText("正在获取承运人电话");
        }else {
            textViewcydh.setText(value.getLog_tel());
        }
        // Stored unconditionally, so an empty number reaches onConfirmClick, which then does
        // nothing.
        phoneNumber=value.getLog_tel();
        if ("".equals(value.getPlate_num())){
            textViewcl.setText("正在获取车牌号");
        }else {
            textViewcl.setText(value.getPlate_num());
        }
        if ("".equals(value.getTrailer_num())){
            textViewgc.setText("正在获取挂车车牌号");
        }else {
            textViewgc.setText(value.getTrailer_num());
        }
        if ("".equals(value.getArrive_time())){
            textViewyjddsj.setText("正在获取预计到达时间");
        }else {
            textViewyjddsj.setText(value.getArrive_time());
        }
        if ("".equals(value.getDriver_name())){
            textViewsjxm.setText("暂无司机姓名信息");
        }else {
            textViewsjxm.setText(value.getDriver_name());
        }
        if ("".equals(value.getDriver_mobile())){
            textViewsjdh.setText("暂无司机电话信息");
        }else {
            textViewsjdh.setText(value.getDriver_mobile());
        }
        if ("".equals(value.getId_card())){
            textViewsjsfz.setText("暂无司机身份证信息");
        }else {
            textViewsjsfz.setText(value.getId_card());
        }
        // An empty carrier count clears the view instead of showing a placeholder like the other
        // fields.
        if ("".equals(value.getCarrier_num())){
            textViewyz.setText("");
        }else {
            textViewyz.setText(value.getCarrier_num());
        }
        carrier_sts = value.getStatus();
        // Example: info_fee_status 1 with status 0 shows the row; info_fee_status 1 with status 2,
        // or info_fee_status 0 with any status, hides it.
        if (value.getInfo_fee_status() == 1 && carrier_sts == 0) {
            //承运机会费已支付状态下 并且 未初始进行操作下
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        // The fallback coordinates are used when either value is null, so the map screen never
        // gets a null coordinate.
        Log.e("---log+lat---", value.getLog() + value.getLat());
        if (value.getLog() == null || value.getLat() == null){
            log = "116.31404";
            lat = "40.06726";
        }else {
            log = value.getLog();
            lat = value.getLat();
        }
    }

    /**
     * -------------------------------购买费用成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(RefreshSupplyListEntity entity){
        // Fetches the order again so the visibility of the accept/decline row reflects the new
        // state.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the subscriber stays registered until the base class has
        // finished its own teardown.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.bt_released_ty, R.id.bt_released_bty,R.id.tr_released_map,R.id.released_map, R.id.released_phone})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The map row and the map image both open the same screen with the coordinates from
            // the last response, latitude first, then longitude.
            case R.id.tr_released_map:
                DriverLocationActivity.openActivity(this, lat, log);
                break;
            case R.id.released_map:
                DriverLocationActivity.openActivity(this, lat, log);
                break;
            case R.id.released_phone:
                // Reuses the phone dialog from initView (the agree and disagree dialogs below are
                // their own), so it shows whatever number was loaded last.
                commonDialog.setContent(phoneNumber);
                // The content is set on every press, so the dialog always shows the latest
                // phoneNumber.
                commonDialog.showDialog(this,"phone");
                break;
            case R.id.bt_released_ty:
                // A new dialog is created on every press, so the title and confirm text set in
                // initView do not carry over, and the phone dialog keeps its own listener.
                CommonDialog commonDialog = new CommonDialog();
                commonDialog.setConfirmClick(this);
                commonDialog.setConfirmText("确认");
                commonDialog.setContent("你确认同意该车承运吗？");
                commonDialog.setTitle("提示");
                commonDialog.showDialog(this,"released");
                // Set after showDialog; this anonymous listener is the one that calls Agree when
                // the user confirms.
                commonDialog.setConfirmClick(new OnConfirmClick() {
                    @Override
                    public void onConfirmClick() {
                        Agree();
                    }
                });
                break;
            case R.id.bt_released_bty:
                // The local dialog declared above, not the phone dialog field.
                commonDialog = new CommonDialog();
                commonDialog.setConfirmClick(this);
                commonDialog.setConfirmText("确认");
                commonDialog.setContent("你确认不同意该车承运吗？");
                commonDialog.setTitle("提示");
                commonDialog.showDialog(this,"released");
                // Same pattern as the agree branch, but the listener calls DisAgree.
                commonDialog.setConfirmClick(new OnConfirmClick() {
                    @Override
                    public void onConfirmClick() {
                        DisAgree();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirmClick() {
        // TextUtils.isEmpty covers both null and an empty string, so before data loads, or with no
        // number, confirming does nothing.
        if (!TextUtils.isEmpty(phoneNumber)) {
            // ACTION_DIAL only opens the dialer with the number filled in, and places no call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void Agree() {
        // Acceptance sends only the order id, while DisAgree also sends the user id.
        Observable<BaseHttpResult> observable = logisticalApi.getAgree(OrderId);
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(this) {
            @Override
            protected void getDisposable(Disposable disposable) {
                mDisposables.add(disposable);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                Toast.makeText(ReleasedActivity.this, "同意订单成功", Toast.LENGTH_LONG).show();
                // Saves "2" under the key "State" with SPUtil before closing the screen.
                SPUtil.getInstance(mActivity).save("State", "2");
                finish();
            }

            @Override
            public void onApiError(ApiException e) {
                Toast.makeText(ReleasedActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void DisAgree() {
        Log.e("---userid---", App.getUserId());
        Observable<BaseHttpResult> observable = logisticalApi.getDisAgree(OrderId, App.getUserId());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(this) {
            @Override
            protected void getDisposable(Disposable disposable) {
                mDisposables.add(disposable);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                Toast.makeText(ReleasedActivity.this, "不同意订单成功", Toast.LENGTH_LONG).show();
                // Unlike Agree, a successful decline saves no state before finishing.
                finish();
            }

            @Override
            public void onApiError(ApiException e) {
                Toast.makeText(ReleasedActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

}
