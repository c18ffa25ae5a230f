/*
 * Shows cargo listings that can be browsed and opened. getList sends the current user id to
 * postSupplyList when the page starts and on each pull-to-refresh. Tapping a row opens
 * WaybillDetailActivitys with that listing's id. The right title text opens
 * SearchLogisticsActivity.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.home.SearchLogisticsActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillDetailActivitys;
import com.dorvelia.transportation_huold.adapter.SupplyAdapter;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.SupplyListEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 车找货: 所有货主发布的货源, 点开看详情抢单; 右上角搜索
 */
public class CarSourceActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.rl_list)
    PullRefreshRecyclerView mRlList;
    private SupplyAdapter mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_supply_list);
        setTitle("找货");
        setRight("搜索");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mAdapter = new SupplyAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WaybillDetailActivitys.openActivity(mActivity, mAdapter.getItem(position).getId());
            }
        });
        mRlList.setLinearLayoutManager();
        mRlList.setAdapter(mAdapter);
        mRlList.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getList();
    }

    @Override
    protected void onRightClick() {
        // Searching happens on its own page, which opens the same detail screen for its results.
        showActivity(SearchLogisticsActivity.class);
    }

    private void getList() {
        // user_id is the only entry in the request map, and each load replaces the whole list
        // instead of adding to it.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", App.getUserId());
        Observable<List<SupplyListEntity>> observable = RetrofitFactory.createRetrofit(SupplyApi.class)
                .postSupplyList(map).map(new HttpResultFunc<List<SupplyListEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<SupplyListEntity>>(this, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<SupplyListEntity> value) {
                // An empty list is still set, so stale rows disappear before the empty message is
                // shown.
                mAdapter.setNewData(value);
                mRlList.refreshComplete();
                if (value.isEmpty()) {
                    mRlList.loadFail("暂无货源");
                }
            }

            @Override
            public void onApiError(ApiException e) {
                // On error, the server's message is shown in place of the list content.
                mRlList.loadFail(e.getMessage());
            }
        });
    }
}
