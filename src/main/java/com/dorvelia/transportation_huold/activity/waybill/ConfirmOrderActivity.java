/*
 * Lets the user claim a cargo listing. initData sends three independent requests, keyed by the
 * cargo id from the intent and the logged-in user: one fills the order summary and two cache the
 * user's trucks and drivers. Tapping the truck or driver row opens a picker built from the cached
 * list, and the picked index maps back into that same list to record an id. Paying is possible
 * only once both ids are set. A successful payment broadcasts a supply-list refresh, opens the
 * main screen and closes this one.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.dialog.SelectTypePicker;
import com.dorvelia.fz_tools.listener.OnVehicleTypeClickListener;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.MainActivity;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.DriverListEntity;
import com.dorvelia.transportation_huold.entity.OrderEntity;
import com.dorvelia.transportation_huold.entity.RefreshSupplyListEntity;
import com.dorvelia.transportation_huold.entity.TruckListEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 确认抢单: 选自己的车辆和司机, 用余额支付信息费; 付款后订单等货主同意
 */
public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.confirm_cargo)
    TextView mTvCargo;
    @BindView(R.id.confirm_route)
    TextView mTvRoute;
    @BindView(R.id.confirm_truck)
    TextView mTvTruck;
    @BindView(R.id.confirm_driver)
    TextView mTvDriver;
    @BindView(R.id.confirm_info_fee)
    TextView mTvInfoFee;
    @BindView(R.id.confirm_balance)
    TextView mTvBalance;

    private SupplyApi mSupplyApi;
    /** 货源 id */
    private String id;
    /**
     * Starts as an empty list, not null, so the isEmpty checks in onClick work before the truck
     * request returns; onNext then replaces it with the server's list. mDrivers follows the same
     * rule.
     */
    private List<TruckListEntity> mTrucks = new ArrayList<>();
    private List<DriverListEntity> mDrivers = new ArrayList<>();
    /**
     * Stays null until a truck is picked, and pay is only reached once it is non-null; mDriverId
     * works the same way for drivers.
     */
    private String mTruckId;
    private String mDriverId;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_confirm_order);
        setTitle("确认抢单");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mSupplyApi = RetrofitFactory.createRetrofit(SupplyApi.class);
        // Cargo id passed in by the caller; it is sent as "id" for the order summary and as
        // "cargo_id" when paying.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        super.initData();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("user_id", App.getUserId());
        // HttpResultFunc unwraps the server response into its OrderEntity payload before the
        // subscriber receives it.
        Observable<OrderEntity> order = mSupplyApi.postOrder(map).map(new HttpResultFunc<OrderEntity>());
        HttpMethod.getInstance().getNetData(order, new ProgressSubscriber<OrderEntity>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(OrderEntity entity) {
                mTvCargo.setText(entity.getCargo_name());
                // Commas are removed from both place names, so "A,B" and "C,D" display as "AB →
                // CD".
                mTvRoute.setText(entity.getLoading_place_name().replace(",", "") + " → " + entity.getUnloading_place_name().replace(",", ""));
                mTvInfoFee.setText(entity.getInfo_fee() + " 元");
                mTvBalance.setText(entity.getBalance() + " 元");
            }
        });
        // The three requests run at the same time with no order between them. A tap before a list
        // arrives finds it empty and gets the add-in-asset-management toast.
        Observable<List<TruckListEntity>> trucks = mSupplyApi.postTruckList1(App.getUserId()).map(new HttpResultFunc<List<TruckListEntity>>());
        HttpMethod.getInstance().getNetData(trucks, new ProgressSubscriber<List<TruckListEntity>>(this, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<TruckListEntity> value) {
                // The picker reads mTrucks at tap time, so the list in use is whatever this
                // callback last stored.
                mTrucks = value;
            }
        });
        Observable<List<DriverListEntity>> drivers = mSupplyApi.postDriverList(App.getUserId()).map(new HttpResultFunc<List<DriverListEntity>>());
        HttpMethod.getInstance().getNetData(drivers, new ProgressSubscriber<List<DriverListEntity>>(this, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<DriverListEntity> value) {
                mDrivers = value;
            }
        });
    }

    @OnClick({R.id.confirm_truck, R.id.confirm_driver, R.id.confirm_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_truck:
                // The list is empty either because the user has no trucks or because the list has
                // not loaded yet; either way the picker is not opened.
                if (mTrucks.isEmpty()) {
                    ShowToast("请到资产管理添加车辆");
                    return;
                }
                // Labels are built in list order, so the picker's position indexes mTrucks
                // directly: picking position 2 takes the third truck's id.
                List<String> plates = new ArrayList<>();
                for (TruckListEntity truck : mTrucks) {
                    plates.add(truck.getPlate_num());
                }
                pick("选择车辆", plates, new OnVehicleTypeClickListener() {
                    @Override
                    public void OnVehicleTypeClick(String text, int position) {
                        // Keeps the truck id for pay and shows the picked plate in the row.
                        mTruckId = mTrucks.get(position).getId();
                        mTvTruck.setText(text);
                    }
                });
                break;
            case R.id.confirm_driver:
                if (mDrivers.isEmpty()) {
                    ShowToast("请到资产管理添加司机");
                    return;
                }
                List<String> names = new ArrayList<>();
                for (DriverListEntity driver : mDrivers) {
                    // Each label joins name and mobile with a space, e.g. name "X" and mobile
                    // "123" give "X 123".
                    names.add(driver.getName() + " " + driver.getMobile());
                }
                pick("选择司机", names, new OnVehicleTypeClickListener() {
                    @Override
                    public void OnVehicleTypeClick(String text, int position) {
                        // Drivers are identified by getTd_id, while trucks use getId.
                        mDriverId = mDrivers.get(position).getTd_id();
                        mTvDriver.setText(text);
                    }
                });
                break;
            case R.id.confirm_pay:
                // The truck is checked before the driver, so with neither chosen the user is asked
                // for the truck first.
                if (mTruckId == null) {
                    ShowToast("请选择车辆");
                } else if (mDriverId == null) {
                    ShowToast("请选择司机");
                } else {
                    pay();
                }
                break;
        }
    }

    /**
     * Shared by both pickers; the listener receives the picked label and its index in data.
     */
    private void pick(String title, List<String> data, OnVehicleTypeClickListener listener) {
        SelectTypePicker picker = new SelectTypePicker().setTitle(title).setData(data);
        picker.setOnTypeClickListener(listener);
        picker.showDialog(this, "pick");
    }

    /**
     * Sends the claim for this cargo with the chosen truck and driver. It is only called from
     * onClick after both ids are non-null.
     */
    private void pay() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", App.getUserId());
        map.put("cargo_id", id);
        map.put("truck_id", mTruckId);
        map.put("driver_id", mDriverId);
        // 信息费, 区别于运费 (pay_freight)
        map.put("fee_status", "info_fee");
        HttpMethod.getInstance().getNetData(mSupplyApi.postPay(map), new ProgressSubscriber<BaseHttpResult>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult result) {
                // Success is judged by the response code. Any other code shows the server message
                // and keeps the user on this screen so they can try again.
                if (result.getCode() != BaseHttpResult.SUCCESS) {
                    ShowToast(result.getMessage());
                    return;
                }
                ShowToast("支付成功, 等待货主同意");
                // Lets screens that hold the supply list reload, so the claimed listing's state
                // updates there.
                EventBus.getDefault().post(new RefreshSupplyListEntity());
                // 运单页
                startActivity(new Intent(mActivity, MainActivity.class).putExtra("type", 3));
                finish();
            }
        });
    }
}
