/*
 * Lists waybills on the owner's cargo for one stage, chosen by the "type" argument (0, 1, 2, 3 or
 * 5) that getInstance stores. onRefreshing fetches them for the user and type into
 * MyWaybillListAdapter. It runs on pull-to-refresh, on resume while visible, and when the fragment
 * is shown again. Tapping a row opens a screen picked by type. Tapping the row's child view first
 * asks the server for the driver's position, then opens the map screen with it.
 */
package com.dorvelia.transportation_huold.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.entity.WayBillDetailEntity;
import com.dorvelia.fz_tools.ui.BaseFragment;
import com.dorvelia.fz_tools.utils.DividerItemDecoration;
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.waybill.DriverLocationActivity;
import com.dorvelia.transportation_huold.activity.waybill.ReleasedActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillDetailActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillListDetailActivity;
import com.dorvelia.transportation_huold.adapter.MyWaybillListAdapter;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.LogWayBIllListEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 我的货源上的运单: type 0 待同意, 1 待装车, 2 待卸车, 3 待付款, 5 已完成
 */
public class OwnerWaybillListFragment extends BaseFragment implements OnRefreshListener {

    PullRefreshRecyclerView mRlList;
    private int mType;
    private MyWaybillListAdapter mAdapter;
    private LogisticalApi mLogisticalApi;

    /**
     * Keeps type in the arguments Bundle so it survives the fragment being recreated; initView
     * reads it back.
     */
    public static OwnerWaybillListFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        OwnerWaybillListFragment fragment = new OwnerWaybillListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_owner_list, container, false);
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        ButterKnife.bind(this, parentView);
        mType = getArguments().getInt("type");
        mLogisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        mAdapter = new MyWaybillListAdapter(R.layout.item_owner_waybill);
        mRlList.setOnRefreshListener(this);
        mRlList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRlList.setLinearLayoutManager();
        mRlList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogWayBIllListEntity item = (LogWayBIllListEntity) adapter.getItem(position);
                // Type 0 goes to ReleasedActivity with the waybill id and the row position passed
                // as a string.
                if (mType == 0) {
                    startActivity(new Intent(mContext, ReleasedActivity.class)
                            .putExtra("order_id_1", item.getId()).putExtra("position", String.valueOf(position)));
                } else if (mType == 1 || mType == 2) {
                    // The loading and unloading stages (1 and 2) share WaybillListDetailActivity;
                    // every other type, here 3 and 5, falls through to WaybillDetailActivity.
                    WaybillListDetailActivity.openActivity(mContext, item.getId());
                } else {
                    WaybillDetailActivity.openActivity(mContext, item.getId());
                }
            }
        });
        // 司机位置
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogWayBIllListEntity item = (LogWayBIllListEntity) adapter.getItem(position);
                // The position is fetched fresh on each tap rather than read from the list row, so
                // the map opens only once the request reaches onNext.
                Observable<WayBillDetailEntity> observable = mLogisticalApi.getDriverPosition(item.getId())
                        .map(new HttpResultFunc<WayBillDetailEntity>());
                HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<WayBillDetailEntity>(mContext) {
                    @Override
                    protected void getDisposable(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(WayBillDetailEntity detail) {
                        // The detail's lat and log values are passed straight through to
                        // DriverLocationActivity.
                        DriverLocationActivity.openActivity(mContext, detail.getLat(), detail.getLog());
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden tabs skip the request; onHiddenChanged covers the moment the tab becomes visible.
        if (!isHidden()) {
            onRefreshing();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRefreshing();
        }
    }

    private void onRefreshing() {
        // Type 3 is sent as "3"; the same type value decides the click target above.
        Observable<List<LogWayBIllListEntity>> observable = mLogisticalApi.getOwnerWaybillList(App.getUserId(), String.valueOf(mType))
                .map(new HttpResultFunc<List<LogWayBIllListEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<LogWayBIllListEntity>>(mContext, false) {
            @Override
            protected void getDisposable(Disposable d) {
                // Each subscription goes into the base class's mDisposables, like every other
                // request in this fragment.
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<LogWayBIllListEntity> list) {
                mAdapter.setNewData(list);
                mRlList.refreshComplete();
                // On an empty list the adapter is still cleared, then the empty-state text 暂无运单 is
                // shown.
                if (list.isEmpty()) {
                    mRlList.loadFail("暂无运单");
                }
            }

            @Override
            public void onApiError(ApiException e) {
                // Errors end the refresh and show the server's message in place of the list.
                mRlList.refreshComplete();
                mRlList.loadFail(e.getMessage());
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reuses the same loader, so all three triggers show the same data.
        onRefreshing();
    }
}
