/*
 * Shows the details of one waybill fetched by id from the logistics API, and lets the user cancel
 * it while its status is still pending. openActivity puts the type and waybill id into the Intent,
 * and initView reads them back, binds the views, registers with EventBus and creates the API
 * client. initData then requests the waybill, and setUiFunction fills the views from the reply. A
 * RefreshSupplyListEntity event runs initData again. Confirming the cancel dialog sends a
 * charge-back request and closes the screen on success.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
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
import com.dorvelia.fz_tools.utils.StrUtil;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.RefreshSupplyListEntity;
import com.dorvelia.transportation_huold.entity.WaybillYiqiangEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TypeWaybillListActivity extends BaseActivity {
    @BindView(R.id.type_order_number)
    TextView textViewdd;
    @BindView(R.id.type_loading_men)
    TextView textViewmen;
    @BindView(R.id.type_loading_name)
    TextView textViewname;
    @BindView(R.id.type_time)
    TextView textViewqdjj;
    @BindView(R.id.type_danjia)
    TextView textViewyfdj;
    @BindView(R.id.type_shuliang)
    TextView textViewyzds;
    @BindView(R.id.type_if)
    TextView textViewsfty;
    @BindView(R.id.type_loading_time)
    TextView textViewzcsc;
    @BindView(R.id.type_loading_weight)
    TextView textViewcjl;
    @BindView(R.id.type_xingpin)
    RatingBar ratingBar;
    @BindView(R.id.tybewaydel)
    TextView textViewdel;
    /**
     * Holds the last loaded waybill and stays null until the first request succeeds, which is why
     * the cargo-name click checks it before use.
     */
    private WaybillYiqiangEntity waybillYiqiangEntity;
    private LogisticalApi logisticalApi;
    private String waybill_id;
    private CommonDialog commonDialog;
    private String mType;
    /**
     * Read once when the activity instance is constructed, so DeleteOrder sends whatever user id
     * was current at that moment.
     */
    String userId= App.getUserId();

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_typewaybilllist);
        setTitle("运单详情");
    }

    /**
     * Only type and waybillId go into the Intent, under the same keys that initView reads back.
     */
    public static void openActivity(Context mContext, String type, String waybillId,int mType) {
        Intent intent = new Intent(mContext, TypeWaybillListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("waybill_id", waybillId);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // Binding has to come before the listener setup below, because textViewmen and
        // textViewname are null until bound.
        ButterKnife.bind(this);
        //EventBus注册
        EventBus.getDefault().register(this);
        //获取上一个页面传递过来的数据
        mType = getIntent().getStringExtra("type");
        // If the extra is missing this is null, and it is passed unchanged to every API call on
        // this screen.
        waybill_id = getIntent().getStringExtra("waybill_id");
        //接口创建
        logisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        //点托运人看货主信息, 点货物名称看货物信息
        textViewmen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shipper view needs only the waybill id, so it works before any data loads;
                // the cargo view needs the cargo id from the loaded entity.
                CarriageInfoActivity.openActivity(TypeWaybillListActivity.this, waybill_id);
            }
        });
        textViewname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waybillYiqiangEntity != null) {
                    CarriageCargoInfoActivity.openActivity(TypeWaybillListActivity.this, waybillYiqiangEntity.getCargo_id());
                }
            }
        });
    }

    @Override
    public void initData() {
        // The map turns the raw API response into the entity type that the subscriber below
        // receives.
        Observable<WaybillYiqiangEntity> observable = logisticalApi.getOwnerWaybillYiqiang(waybill_id).map(new HttpResultFunc<>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<WaybillYiqiangEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                // The subscription is added to the base activity's mDisposables collection instead
                // of being kept here.
                mDisposables.add(d);
            }

            @Override
            public void onNext(WaybillYiqiangEntity entity) {
                waybillYiqiangEntity = entity;
                setUiFunction(entity);
            }

            @Override
            public void onApiError(ApiException e) {
                // On an API error only a toast is shown, and the views keep whatever they showed
                // before.
                Toast.makeText(TypeWaybillListActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 接收支付成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(RefreshSupplyListEntity entity){
        // Reloads the whole waybill, so the status text and the cancel button reflect the change.
        initData();
    }

    /**
     * Each string field falls back to placeholder text when it is null or empty, so no view is
     * left showing stale text from an earlier load.
     */
    private void setUiFunction(WaybillYiqiangEntity entity) {
        waybillYiqiangEntity=entity;
        Log.e("---entity---1",waybillYiqiangEntity.getOrder_number()+"");
        if (TextUtils.isEmpty(waybillYiqiangEntity.getOrder_number())){
            textViewdd.setText("");
        }else {
            textViewdd.setText("运单号:"+entity.getOrder_number());
        }
        textViewmen.setText(entity.getLog_name());
        textViewname.setText(entity.getCargo_name());
        Log.e("---entity---2",entity.getCreate_time()+"");
        if (TextUtils.isEmpty(entity.getCreate_time())){
            textViewqdjj.setText("未填写");
        }else {
            textViewqdjj.setText(entity.getCreate_time());
        }
        Log.e("---entity---3",entity.getFreight_price()+"");
        if (TextUtils.isEmpty(entity.getFreight_price())){
            textViewyfdj.setText("未填写");
        }else {
            // The price is followed by "元/" and then the formatted cargo unit; for example, a
            // price of "120" gives "120元/" plus the unit text.
            textViewyfdj.setText(entity.getFreight_price() + "元/" + StrUtil.formatUnit(entity.getCargo_unit()));
        }
        Log.e("---entity---4",entity.getCarrier_num()+"");
        if (TextUtils.isEmpty(entity.getCarrier_num())){
            textViewyzds.setText("未填写");
        }else {
            textViewyzds.setText(entity.getCarrier_num() + StrUtil.formatUnit(entity.getCargo_unit()));
        }
        Log.e("---entity---5",entity.getStatus()+"");
        // Only status 0 leaves the cancel view visible; 1, 2 and any other value hide it, and
        // nothing here shows it again.
        if (entity.getStatus() == 0) {
            textViewsfty.setText("等待同意");
        }else if (entity.getStatus()==1){
            textViewsfty.setText("已同意");
            textViewdel.setVisibility(View.GONE);
        }else if (entity.getStatus()==2){
            textViewsfty.setText("未同意");
            textViewdel.setVisibility(View.GONE);
        }else{
            textViewsfty.setText("已同意");
            textViewdel.setVisibility(View.GONE);
        }
        Log.e("---entity---6",entity.getRegister_time()+"");
        if (TextUtils.isEmpty(entity.getRegister_time())){
            textViewzcsc.setText("0");
        }else {
            textViewzcsc.setText(entity.getRegister_time());
        }
        Log.e("---entity---7",entity.getDeal_time()+"");
        // Both branches produce the number's decimal text; for example, 0 gives "0" and 7 gives
        // "7".
        if (entity.getDeal_time() == 0) {
            textViewcjl.setText("0");
        } else {
            textViewcjl.setText(String.valueOf(entity.getDeal_time()));
        }
        Log.e("---entity---8",entity.getStar_rating()+"");
        // The rating string is parsed with Float.valueOf, so "4.5" gives 4.5 stars and non-numeric
        // text throws NumberFormatException. An empty value defaults to 5.
        if (!TextUtils.isEmpty(entity.getStar_rating())) {
            ratingBar.setRating(Float.valueOf(entity.getStar_rating()));
        }else {
            ratingBar.setRating(5);
        }}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in initView; without it EventBus would keep a
        // reference to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tybewaydel})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tybewaydel:
                // A new dialog is built on every click, and the order is cancelled only from its
                // confirm callback.
                commonDialog = new CommonDialog();
                commonDialog.setConfirmText("确认");
                commonDialog.setContent("你确定取消该订单吗？如取消订单,信息费退入余额中。");
                commonDialog.setTitle("提示");
                commonDialog.setCancelText("在等等");
                commonDialog.showDialog(this, "r");
                commonDialog.setConfirmClick(new OnConfirmClick() {
                    @Override
                    public void onConfirmClick() {
                        DeleteOrder();
                    }
                });
                break;
        }
    }
    private void DeleteOrder() {
        // The request sends waybill_id and the userId captured when the activity was constructed.
        Observable<BaseHttpResult> observable = logisticalApi.getChargeBack(waybill_id,userId,"0");
                HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(this) {

                    @Override
                    protected void getDisposable(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseHttpResult value) {
                        // On success the screen closes after the toast; on an API error it stays
                        // open.
                        Toast.makeText(TypeWaybillListActivity.this,"删除成功",Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        Toast.makeText(TypeWaybillListActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
                    }
                })
        ;}
}
