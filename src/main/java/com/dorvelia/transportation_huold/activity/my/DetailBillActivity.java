/*
 * Shows the current user's bill entries in a pull-to-refresh list. initView connects the adapter
 * and the refresh listener. Then initData and every pull call getList, which fetches the whole
 * list from the finance API for App.getUserId(). A successful response replaces the adapter data
 * through onSuccess, and an API error clears it and shows the message through onFail. Each row is
 * filled by convert, because this activity is the adapter's bind listener.
 */
package com.dorvelia.transportation_huold.activity.my;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.BillingDetailsInterface;
import com.dorvelia.fz_tools.adapter.CommonAdapter;
import com.dorvelia.fz_tools.api.FinanceApi;
import com.dorvelia.fz_tools.entity.BillingDetailsEntity;
import com.dorvelia.fz_tools.listener.OnBindViewHolderListener;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.base.App;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 账单明细
 */
public class DetailBillActivity extends BaseActivity implements BillingDetailsInterface, OnBindViewHolderListener<BillingDetailsEntity>, OnRefreshListener {

    @BindView(R.id.rl_record)
    PullRefreshRecyclerView mRlRecord;
    /**
     * Created in initView with this activity as its bind callback. onSuccess and onFail both use
     * it, so it must exist before any response arrives.
     */
    private CommonAdapter<BillingDetailsEntity> mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_withdraw_record);
        setTitle("账单明细");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mRlRecord.setLinearLayoutManager();
        mAdapter = CommonAdapter.getInstance(R.layout.item_bill, this);
        mRlRecord.setAdapter(mAdapter);
        mRlRecord.setOnRefreshListener(this);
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

    /**
     * Each call requests the full list again with no paging parameter, so a refresh replaces the
     * rows rather than appending to them.
     */
    private void getList() {
        Observable<List<BillingDetailsEntity>> observable = RetrofitFactory.createRetrofit(FinanceApi.class)
                .billList(App.getUserId()).map(new HttpResultFunc<List<BillingDetailsEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<BillingDetailsEntity>>(this, false) {
            @Override
            protected void getDisposable(Disposable d) {
                // Registers this request's disposable in the inherited mDisposables collection.
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<BillingDetailsEntity> value) {
                onSuccess(value);
            }

            @Override
            public void onApiError(ApiException e) {
                onFail(e.getMessage());
            }
        });
    }

    @Override
    public void onSuccess(List<BillingDetailsEntity> list) {
        mAdapter.setNewData(list);
        // The pull animation is ended before the empty check, so an empty result first stops the
        // spinner and then shows the 暂无账单 placeholder.
        mRlRecord.refreshComplete();
        if (list.isEmpty()) {
            mRlRecord.loadFail("暂无账单");
        }
    }

    @Override
    public void onFail(String msg) {
        // Setting null data removes rows left from an earlier successful load, so the error text
        // does not appear above old bills.
        mAdapter.setNewData(null);
        mRlRecord.loadFail(msg);
    }

    @Override
    public void convert(BaseViewHolder helper, BillingDetailsEntity item) {
        // Sets the four values from the entity into the bill row as returned, with no formatting
        // of money or time here.
        helper.setText(R.id.bill_title, item.getTitle())
                .setText(R.id.bill_money, item.getMoney())
                .setText(R.id.bill_time, item.getCreate_time())
                .setText(R.id.bill_status, item.getStatus());
    }
}
