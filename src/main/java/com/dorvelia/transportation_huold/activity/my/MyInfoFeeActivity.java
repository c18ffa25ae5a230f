/*
 * Lists the user's information-fee records and shows a total on the right of the title when the
 * opening screen passes one. getList loads the full list from the finance API on initData and on
 * every pull. onSuccess swaps in the new rows and shows a placeholder for an empty list. onFail
 * clears the rows and shows the error. Rows reuse the bill item layout and are filled by convert.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.InformationFeeInterface;
import com.dorvelia.fz_tools.adapter.CommonAdapter;
import com.dorvelia.fz_tools.api.FinanceApi;
import com.dorvelia.fz_tools.entity.InformationDetailEntity;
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
 * 信息费
 */
public class MyInfoFeeActivity extends BaseActivity implements InformationFeeInterface, OnBindViewHolderListener<InformationDetailEntity>, OnRefreshListener {

    @BindView(R.id.rl_list)
    PullRefreshRecyclerView mRlList;
    private CommonAdapter<InformationDetailEntity> mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_my_info_fee);
        setTitle("信息费");
        // 我的页面带来的信息费合计
        String informationFee = getIntent().getStringExtra("informationFee");
        // TextUtils.isEmpty treats a missing extra (null) and an empty string the same way, so
        // neither shows a total. For example, "128.50" gives 合计 ￥128.50.
        if (!TextUtils.isEmpty(informationFee)) {
            setRight("合计 ￥" + informationFee);
        }
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mRlList.setLinearLayoutManager();
        // Uses the same item_bill layout as the bill screen, so convert fills the same four view
        // ids.
        mAdapter = CommonAdapter.getInstance(R.layout.item_bill, this);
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

    /**
     * Each call fetches the complete list for the current user with no paging, so a refresh
     * replaces the rows rather than adding to them.
     */
    private void getList() {
        Observable<List<InformationDetailEntity>> observable = RetrofitFactory.createRetrofit(FinanceApi.class)
                .infoFeeList(App.getUserId()).map(new HttpResultFunc<List<InformationDetailEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<InformationDetailEntity>>(this, false) {
            @Override
            protected void getDisposable(Disposable d) {
                // Registers this request's disposable in the inherited mDisposables collection.
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<InformationDetailEntity> value) {
                onSuccess(value);
            }

            @Override
            public void onApiError(ApiException e) {
                onFail(e.getMessage());
            }
        });
    }

    @Override
    public void onSuccess(List<InformationDetailEntity> list) {
        mAdapter.setNewData(list);
        // The pull animation is ended before the empty check, so an empty result stops the spinner
        // and then shows 暂无信息费记录.
        mRlList.refreshComplete();
        if (list.isEmpty()) {
            mRlList.loadFail("暂无信息费记录");
        }
    }

    @Override
    public void onFail(String msg) {
        // Setting null data removes rows from an earlier load, so the error message does not
        // appear above old records.
        mAdapter.setNewData(null);
        mRlList.loadFail(msg);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationDetailEntity item) {
        helper.setText(R.id.bill_title, item.getTitle())
                .setText(R.id.bill_money, item.getMoney())
                .setText(R.id.bill_time, item.getCreate_time())
                .setText(R.id.bill_status, item.getStatus());
    }
}
