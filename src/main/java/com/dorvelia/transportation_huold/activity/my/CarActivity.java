/*
 * Lists the company's vehicles. A tap opens that vehicle's details, and the right title icon opens
 * the add page. getNetData loads the list when the page starts, on pull-to-refresh, and when an
 * EventBus RefreshAssetListEntity of type 1 arrives. The activity registers on the default
 * EventBus in initView and unregisters in onDestroy, so it receives these events only between
 * those two calls.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.DividerItemDecoration;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.adapter.VehicleManageAdapter;
import com.dorvelia.transportation_huold.api.AssetApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.RefreshAssetListEntity;
import com.dorvelia.transportation_huold.entity.TruckListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆管理: 车辆列表, 下拉或收到 RefreshAssetListEntity(1) 时重新加载
 */
public class CarActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        OnRefreshListener {

    @BindView(R.id.rl_vehicle)
    PullRefreshRecyclerView mRlVehicle;

    private VehicleManageAdapter mVehicleManageAdapter;
    private AssetApi mAssetApi;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_car);
        setTitle("车辆管理");
        setRightIcon(R.mipmap.tj);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mRlVehicle.setLinearLayoutManager();
        mVehicleManageAdapter = new VehicleManageAdapter();
        mRlVehicle.setAdapter(mVehicleManageAdapter);
        mRlVehicle.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRlVehicle.setOnRefreshListener(this);
        mVehicleManageAdapter.setOnItemClickListener(this);
        EventBus.getDefault().register(this);
        mIv_Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(AddCarActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // getNetData depends on mAssetApi, so the API is created before the first load.
        mAssetApi = RetrofitFactory.createRetrofit(AssetApi.class);
        getNetData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VehicleDetailsActivity.openActivity(this, mVehicleManageAdapter.getItem(position).getId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getNetData();
    }

    private void getNetData() {
        // Reads the company id saved under "company_id" in preferences; -1 is sent when none has
        // been saved.
        int companyId = SPUtil.getInstance(this).read("company_id", -1);
        Observable<List<TruckListEntity>> observable = mAssetApi.postTruckList(App.getUserId(), companyId)
                .map(new HttpResultFunc<List<TruckListEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<TruckListEntity>>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<TruckListEntity> value) {
                // Replaces the whole list and ends the pull-to-refresh animation.
                mVehicleManageAdapter.setNewData(value);
                mRlVehicle.refreshComplete();
            }

            @Override
            public void onApiError(ApiException e) {
                // super keeps the base subscriber's error handling; loadFail then marks the list
                // as failed.
                super.onApiError(e);
                mRlVehicle.loadFail();
            }
        });
    }

    /**
     * Shares its name with the pull-to-refresh callback but takes a different parameter. EventBus
     * delivers it on the main thread, so it can update the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshAssetListEntity refreshAssetListEntity) {
        //1车辆
        if (refreshAssetListEntity.getType() == 1) {
            // Events of any other type are ignored here.
            getNetData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
