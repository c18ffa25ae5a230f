/*
 * Lists the carriers who have taken one cargo listing, for the shipper to review. openActivity
 * passes the cargo id as the "id" extra, and initData sends it with the current user id to
 * getCarrierList. convert then draws each returned ReleasedEntity as name, phone, status, plate
 * and driver. The list comes from a single request when the page starts; this screen registers no
 * refresh listener.
 */
package com.dorvelia.transportation_huold.activity.home;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.adapter.CommonAdapter;
import com.dorvelia.fz_tools.listener.OnBindViewHolderListener;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.ReleasedEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 货主看一个货源的承运人: 抢单的车主、车辆、司机和订单状态
 */
public class CarriageListActivity extends BaseActivity implements OnBindViewHolderListener<ReleasedEntity> {

    /**
     * Labels chosen by ReleasedEntity status: 0 is pending, 1 agreed, 2 not agreed. convert uses
     * the status value directly as the index into this array.
     */
    private static final String[] STATUS = {"待同意", "已同意", "未同意"};

    @BindView(R.id.rl_list)
    PullRefreshRecyclerView mRlList;
    private CommonAdapter<ReleasedEntity> mAdapter;

    /**
     * The only place that sets the "id" extra that initData reads back; starting this activity any
     * other way makes getStringExtra return null for the cargo id.
     */
    public static void openActivity(Context context, String cargoId) {
        context.startActivity(new Intent(context, CarriageListActivity.class).putExtra("id", cargoId));
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_supply_list);
        setTitle("承运人");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mAdapter = CommonAdapter.getInstance(R.layout.item_search_cargo, this);
        mRlList.setLinearLayoutManager();
        mRlList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        Observable<List<ReleasedEntity>> observable = RetrofitFactory.createRetrofit(LogisticalApi.class)
                .getCarrierList(getIntent().getStringExtra("id"), App.getUserId()).map(new HttpResultFunc<List<ReleasedEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<ReleasedEntity>>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<ReleasedEntity> value) {
                // The adapter gets the list even when it is empty, so earlier rows are cleared
                // before the empty message is shown.
                mAdapter.setNewData(value);
                if (value.isEmpty()) {
                    mRlList.loadFail("还没有承运人抢单");
                }
            }

            @Override
            public void onApiError(ApiException e) {
                // The server's error text is shown in the list area rather than as a toast.
                mRlList.loadFail(e.getMessage());
            }
        });
    }

    @Override
    public void convert(BaseViewHolder helper, ReleasedEntity item) {
        // For status 1 the title reads like "name  phone  已同意"; the second line shows the plate,
        // then the driver's name.
        helper.setText(R.id.tv_search_title, item.getLog_name() + "  " + item.getLog_tel() + "  " + STATUS[item.getStatus()])
                .setText(R.id.tv_search_info, item.getPlate_num() + "  司机:" + item.getDriver_name());
    }
}
