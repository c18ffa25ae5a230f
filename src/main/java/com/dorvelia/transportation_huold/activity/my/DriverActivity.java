/*
 * Lists the drivers of the current company in a pull-to-refresh list and opens a driver's details
 * or the add-driver screen. initView binds the list, attaches the adapter and listeners and
 * registers with EventBus. initData then creates mAssetApi and loads the list. The same getNetData
 * load runs on pull-to-refresh and whenever a RefreshAssetListEntity of type 2 arrives, and each
 * load replaces all of the adapter's data. onDestroy unregisters from EventBus to match the
 * registration in initView.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.util.Log;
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
import com.dorvelia.fz_tools.utils.LogUtil;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.adapter.DriverManageAdapter;
import com.dorvelia.transportation_huold.api.AssetApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.DriverListEntity;
import com.dorvelia.transportation_huold.entity.RefreshAssetListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        OnRefreshListener {

    @BindView(R.id.siji_lei)
    PullRefreshRecyclerView mRlDriver;

    private DriverManageAdapter mDriverManageAdapter;
    /**
     * Created in initData. getNetData uses it directly, so no load may start before initData has
     * run.
     */
    private AssetApi mAssetApi;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_driver);
        setTitle("司机管理");
        // initView wires this right-hand icon to open AddDriverActivity.
        setRightIcon(R.mipmap.tj);

    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        Log.e("-----------------------", "" + App.getCompanyId());
        mRlDriver.setLinearLayoutManager();
        mDriverManageAdapter = new DriverManageAdapter();
        mRlDriver.setAdapter(mDriverManageAdapter);
        mRlDriver.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRlDriver.setOnRefreshListener(this);
        mDriverManageAdapter.setOnItemClickListener(this);
        EventBus.getDefault().register(this);
        mIv_Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(AddDriverActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mAssetApi = RetrofitFactory.createRetrofit(AssetApi.class);
        getNetData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's td_id is the only value DriverDetailActivity receives.
        DriverDetailActivity.openActivity(this, mDriverManageAdapter.getItem(position).getTd_id());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getNetData();
    }

    private void getNetData() {
        // The company id sent with the request comes from stored preferences under "company_id".
        // It is -1 when nothing is stored, which is not necessarily the App.getCompanyId value
        // logged in initView.
        int CompanyID = SPUtil.getInstance(this).read("company_id", -1);
        Observable<List<DriverListEntity>> observable = mAssetApi.postDriverList(App.getUserId(), CompanyID)
                .map(new HttpResultFunc<List<DriverListEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<DriverListEntity>>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<DriverListEntity> value) {
                // setNewData replaces the list instead of appending to it, so repeated refreshes
                // do not duplicate rows.
                mDriverManageAdapter.setNewData(value);
                mRlDriver.refreshComplete();
            }

            @Override
            public void onApiError(ApiException e) {
                // super keeps the subscriber's own error handling, and only then is the list told
                // that the load failed.
                super.onApiError(e);
                mRlDriver.loadFail();
            }
        });
    }

    /**
     * Runs on the main thread because the load updates the adapter and list views. Only events of
     * type 2 start a reload, and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshAssetListEntity refreshAssetListEntity) {
        //2司机
        if (refreshAssetListEntity.getType() == 2) {
            LogUtil.e("收到刷新指令");
            getNetData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
