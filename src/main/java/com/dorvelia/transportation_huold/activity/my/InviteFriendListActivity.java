/*
 * Lists the friends the current user has invited, with pull to refresh. getList fetches the whole
 * list from the user API for App.getUserId() on initData and on every pull. onSuccess replaces the
 * adapter data and shows a placeholder when nothing comes back. onFail clears the rows and shows
 * the error. convert fills each row with the nickname, mobile number and create time.
 */
package com.dorvelia.transportation_huold.activity.my;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.InviteFriendListInterface;
import com.dorvelia.fz_tools.adapter.CommonAdapter;
import com.dorvelia.fz_tools.api.UserApi;
import com.dorvelia.fz_tools.entity.InviteFriendEntity;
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
 * 邀请好友列表
 */
public class InviteFriendListActivity extends BaseActivity implements InviteFriendListInterface, OnBindViewHolderListener<InviteFriendEntity>, OnRefreshListener {

    PullRefreshRecyclerView mRlList;
    /**
     * Built in initView with this activity as the bind listener. onSuccess and onFail both use it,
     * so it must exist before a response arrives.
     */
    private CommonAdapter<InviteFriendEntity> mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_invite_friend_list);
        setTitle("邀请好友列表");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mRlList.setLinearLayoutManager();
        mAdapter = CommonAdapter.getInstance(R.layout.item_invite_friend, this);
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
     * No paging parameter is sent, so each call returns and shows the complete list, replacing the
     * previous rows.
     */
    private void getList() {
        Observable<List<InviteFriendEntity>> observable = RetrofitFactory.createRetrofit(UserApi.class)
                .postInviteFriendList(App.getUserId()).map(new HttpResultFunc<List<InviteFriendEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<InviteFriendEntity>>(this, false) {
            @Override
            protected void getDisposable(Disposable d) {
                // Registers this request's disposable in the inherited mDisposables collection.
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<InviteFriendEntity> value) {
                onSuccess(value);
            }

            @Override
            public void onApiError(ApiException e) {
                onFail(e.getMessage());
            }
        });
    }

    @Override
    public void onSuccess(List<InviteFriendEntity> inviteFriendEntityList) {
        mAdapter.setNewData(inviteFriendEntityList);
        // The refresh indicator is stopped before the empty check, so an empty result ends the
        // pull and then shows 还没有邀请好友.
        mRlList.refreshComplete();
        if (inviteFriendEntityList.isEmpty()) {
            mRlList.loadFail("还没有邀请好友");
        }
    }

    @Override
    public void onFail(String msg) {
        // Setting null data removes rows from an earlier successful load, so the error message
        // replaces them instead of sitting above old entries.
        mAdapter.setNewData(null);
        mRlList.loadFail(msg);
    }

    @Override
    public void convert(BaseViewHolder helper, InviteFriendEntity item) {
        // Puts the three values into the row as returned, with no formatting here.
        helper.setText(R.id.invite_name, item.getNickname())
                .setText(R.id.invite_mobile, item.getMobile())
                .setText(R.id.invite_time, item.getCreate_time());
    }
}
