/*
 * Lists the current user's oil card applications and opens the detail screen for a tapped row.
 * getNetData asks AssetApi for the list belonging to App.getUserId() and puts the result into the
 * adapter, or clears it on error. It runs from initData, on every onResume, on pull to refresh and
 * on type 2 refresh events from the EventBus. initView must set up the adapter before any response
 * arrives, and initData must create mAssetApi before the first getNetData.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.content.Intent;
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
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.adapter.OilCardRecordManageAdapter;
import com.dorvelia.transportation_huold.api.AssetApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.OilCardEntity;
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

/**
 * 描述:油卡申办记录
 */

public class OilCardRecordActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.pv_oil_record)
    PullRefreshRecyclerView mRlOilCardRecord;
    /**
     * Holds the rows shown; onItemClick reads the tapped entity from it by position.
     */
    private OilCardRecordManageAdapter mOilCardRecordManageAdapter;

    private AssetApi mAssetApi;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_oil_card_record);
        setTitle("油卡申办记录");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Layout manager, adapter, item click, divider and pull listener are all set here, before
        // any request can fill the adapter.
        mRlOilCardRecord.setLinearLayoutManager();
        mOilCardRecordManageAdapter = new OilCardRecordManageAdapter();
        mRlOilCardRecord.setAdapter(mOilCardRecordManageAdapter);
        mOilCardRecordManageAdapter.setOnItemClickListener(this);
        mRlOilCardRecord.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRlOilCardRecord.setOnRefreshListener(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the row's id and status as the "id" and "status" extras that
        // OilCardDetailsActivity reads in initData.
        Intent intent = new Intent(this, OilCardDetailsActivity.class);
        intent.putExtra("id",mOilCardRecordManageAdapter.getItem(position).getId());
        intent.putExtra("status",mOilCardRecordManageAdapter.getItem(position).getStatus());
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Called by the pull gesture; getNetData ends the pull with refreshComplete on both
        // success and error.
        getNetData();
    }

    /**
     * Only events with type 2 (posted by the add and edit screens) reload the list; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshAssetListEntity refreshAssetListEntity) {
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, for example after the detail
        // screen deletes a record and finishes.
        getNetData();
    }

    @Override
    public void initData() {
        super.initData();
        // Must be created before the first getNetData, which calls postOilCardRecordList through
        // it.
        mAssetApi = RetrofitFactory.createRetrofit(AssetApi.class);
        getNetData();
    }

    private void getNetData() {
        Observable<List<OilCardEntity>> observable = mAssetApi.postOilCardRecordList(App.getUserId()).map(new HttpResultFunc<List<OilCardEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<OilCardEntity>>(this, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<OilCardEntity> value) {
                // The fresh list replaces the old rows instead of being appended.
                mOilCardRecordManageAdapter.setNewData(value);
                mRlOilCardRecord.refreshComplete();
            }

            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                // The server message goes to the list's failure display and the old rows are
                // cleared, so stale records do not stay on screen.
                mRlOilCardRecord.loadFail(e.getMessage());
                mOilCardRecordManageAdapter.setNewData(null);
                mRlOilCardRecord.refreshComplete();
            }
        });
    }
}
