/*
 * Oil-card management list. initData creates AssetApi and loads the cards for the current user;
 * onResume, pull-to-refresh and a type-2 RefreshAssetListEntity event all repeat that load through
 * getNetData. Each result replaces the adapter's data, and a failure clears it. Tapping a card
 * opens its distribution history, the right icon opens the records screen, and tv_oil opens the
 * add-card screen.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.dorvelia.transportation_huold.adapter.OilCardManageAdapter;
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
 * 油卡管理
 */
public class OilCardActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.pv_oil)
    PullRefreshRecyclerView mRlOilCard;
    @BindView(R.id.tv_oil)
    TextView mTvOil;

    private OilCardManageAdapter mOilCardManageAdapter;
    private AssetApi mAssetApi;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_oil_card);
        setTitle("油卡管理");
        setRightIcon(R.drawable.details);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mRlOilCard.setLinearLayoutManager();
        mOilCardManageAdapter = new OilCardManageAdapter();
        mRlOilCard.setAdapter(mOilCardManageAdapter);
        mOilCardManageAdapter.setOnItemClickListener(this);
        // The divider must be added after the layout manager is set, so the vertical list has
        // something to decorate.
        mRlOilCard.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRlOilCard.setOnRefreshListener(this);
        // Registration lets the @Subscribe onRefresh receive events; onDestroy unregisters it so
        // the bus no longer holds this activity.
        EventBus.getDefault().register(this);
        mIv_Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(OilCardRecordActivity.class);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked position indexes the adapter's current data, and that item's card id picks
        // the history to show.
        DistributionOilHistoryActivity.invoke(this, mOilCardManageAdapter.getItem(position).getCard_id());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getNetData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshAssetListEntity refreshAssetListEntity) {
        // Only events of type 2 reload this list; events of any other type are ignored here.
        if (refreshAssetListEntity.getType() == 2) {
            LogUtil.e("收到刷新指令");
            getNetData();
        }
    }

    @OnClick(R.id.tv_oil)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_oil:
                showActivity(AddOilCardActivity.class);
                break;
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
        // Reloading on every resume means a card added in AddOilCardActivity shows up when the
        // user returns.
        getNetData();
    }

    @Override
    public void initData() {
        super.initData();
        // getNetData dereferences mAssetApi, so the API must be created before any load runs.
        mAssetApi = RetrofitFactory.createRetrofit(AssetApi.class);
        getNetData();
    }

    /**
     * 网络请求
     */
    private void getNetData() {
        Observable<List<OilCardEntity>> observable = mAssetApi.postOilCardList(App.getUserId()).map(new HttpResultFunc<>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<OilCardEntity>>(this, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<OilCardEntity> value) {
                // The whole list is replaced, not appended, and the pull-refresh indicator is
                // stopped.
                mOilCardManageAdapter.setNewData(value);
                mRlOilCard.refreshComplete();
            }

            @Override
            public void onApiError(ApiException e) {
                // After the base handling, the error message is shown in the list and the old rows
                // are cleared, so stale cards are not shown as current.
                super.onApiError(e);
                mRlOilCard.loadFail(e.getMessage());
                mOilCardManageAdapter.setNewData(null);
                // The refresh indicator is stopped on failure too, so the pull gesture does not
                // stay spinning.
                mRlOilCard.refreshComplete();
            }
        });
    }
}
