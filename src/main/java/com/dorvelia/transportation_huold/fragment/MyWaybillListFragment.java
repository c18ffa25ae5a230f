/*
 * Lists the user's cargo postings of one kind, fixed by the "type" argument (1 or 2) that
 * getInstance stores and initView reads. onRefreshing fetches the list for the user id and type
 * and fills CarGoListAdapter. It runs on pull-to-refresh, on resume while visible, and when the
 * fragment is shown again. A long press remembers the row in mItem and opens the shared confirm
 * dialog; confirming sets that cargo's status to 3 and reloads the list.
 */
package com.dorvelia.transportation_huold.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.entity.CarGoListEntity;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.ui.BaseFragment;
import com.dorvelia.fz_tools.utils.DividerItemDecoration;
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.home.CarriageListActivity;
import com.dorvelia.transportation_huold.activity.waybill.EditPlanPublishDetailActivity;
import com.dorvelia.transportation_huold.adapter.CarGoListAdapter;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.base.App;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 我的货源: type 1 已发布, 2 已保存. 点一行编辑 (已保存的可再发布), 长按下架
 */
public class MyWaybillListFragment extends BaseFragment implements OnRefreshListener, OnConfirmClick {

    PullRefreshRecyclerView mRlList;
    private int mType;
    private CarGoListAdapter mAdapter;
    private LogisticalApi mLogisticalApi;
    private CommonDialog mCommonDialog;
    private CarGoListEntity mItem;

    /**
     * Factory that stores type in the arguments Bundle, which the system restores when it
     * recreates the fragment, unlike a constructor argument.
     */
    public static MyWaybillListFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyWaybillListFragment fragment = new MyWaybillListFragment();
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
        // Read before the dialog and the click listeners below, which branch on mType.
        mType = getArguments().getInt("type");
        mLogisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        mAdapter = new CarGoListAdapter(R.layout.item_my_cargo);
        mRlList.setOnRefreshListener(this);
        mRlList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRlList.setLinearLayoutManager();
        mRlList.setAdapter(mAdapter);
        // One dialog is reused for every long press; its text depends only on mType, so it is set
        // once here.
        mCommonDialog = new CommonDialog();
        mCommonDialog.setTitle("提示").setContent(mType == 1 ? "确定下架该货源吗？" : "确定删除该货源吗？");
        mCommonDialog.setConfirmClick(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarGoListEntity item = (CarGoListEntity) adapter.getItem(position);
                // Type 1 opens the posted cargo for editing; type 2 opens the same screen with
                // isTwice set to true.
                if (mType == 1) {
                    EditPlanPublishDetailActivity.showActivity(mContext, item.getId());
                } else {
                    // 已保存的货源可以再发布
                    startActivity(new Intent(mContext, EditPlanPublishDetailActivity.class)
                            .putExtra("id", item.getId()).putExtra("isTwice", true));
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 已抢单(n): 抢这个货源的承运人
                CarriageListActivity.openActivity(mContext, ((CarGoListEntity) adapter.getItem(position)).getId());
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored for onConfirmClick, which runs later when the dialog is confirmed and
                // reads this row's id.
                mItem = (CarGoListEntity) adapter.getItem(position);
                mCommonDialog.showDialog(getActivity(), "cargo");
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the request while hidden behind another tab; onHiddenChanged loads the list when
        // the tab is shown.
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
        // String.valueOf turns type 1 into "1", the string form the API method takes.
        Observable<List<CarGoListEntity>> observable = mLogisticalApi.getMyCargoList(App.getUserId(), String.valueOf(mType))
                .map(new HttpResultFunc<List<CarGoListEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<CarGoListEntity>>(mContext, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<CarGoListEntity> list) {
                mAdapter.setNewData(list);
                mRlList.refreshComplete();
                // An empty result still clears the adapter first, then shows the empty-state text
                // in place of the list.
                if (list.isEmpty()) {
                    mRlList.loadFail("暂无货源");
                }
            }

            @Override
            public void onApiError(ApiException e) {
                // Ends the refresh before showing the error message, the same order as the success
                // path.
                mRlList.refreshComplete();
                mRlList.loadFail(e.getMessage());
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        onRefreshing();
    }

    /**
     * 下架 (已保存的即删除): 货源状态改为 3
     */
    @Override
    public void onConfirmClick() {
        // Uses the row saved by the last long press; mItem is null until a long press has
        // happened.
        Observable<BaseHttpResult> observable = mLogisticalApi.upCargoStatus(mItem.getId(), App.getUserId(), "3");
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mContext) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                // Reloads the list from the server after the status change instead of editing the
                // adapter locally.
                onRefreshing();
            }
        });
    }
}
