/*
 * Message list that mixes announcements and the user's system messages in one CommonAdapter of
 * Object rows. getData starts two independent requests. Each result replaces its own list and
 * calls show, which rebuilds the rows with notices first, so the screen updates after whichever
 * result arrives first and again after the second. convert tells the row kinds apart by class, and
 * only message rows show the delete button, which asks for confirmation, deletes on the server and
 * reloads. Tapping a message opens the waybill it refers to through openWaybill.
 */
package com.dorvelia.transportation_huold.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.MessageDelInterface;
import com.dorvelia.fz_tools._interface.NoticeInterface;
import com.dorvelia.fz_tools._interface.SystemMessageInterface;
import com.dorvelia.fz_tools.adapter.CommonAdapter;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.entity.NoticeEntity;
import com.dorvelia.fz_tools.entity.SystemDetialEntity;
import com.dorvelia.fz_tools.listener.OnBindViewHolderListener;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.ui.BaseFragment;
import com.dorvelia.fz_tools.utils.DividerItemDecoration;
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.waybill.ReleasedActivity;
import com.dorvelia.transportation_huold.activity.waybill.TypeWaybillListActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillDetailActivityOne;
import com.dorvelia.transportation_huold.activity.waybill.WaybillDetailActivityTwo;
import com.dorvelia.transportation_huold.activity.waybill.WaybillListDetailOneActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillListDetailThereActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillListDetailTwoActivity;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.base.App;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 消息: 公告在前, 然后是用户的系统消息; 点消息看它说的运单, 删除一条消息
 */
public class SystemFragment extends BaseFragment implements SystemMessageInterface, MessageDelInterface, NoticeInterface,
        OnBindViewHolderListener<Object>, OnRefreshListener {

    PullRefreshRecyclerView mRlSystem;
    private CommonAdapter<Object> mAdapter;
    private LogisticalApi mLogisticalApi;
    /**
     * Starts as an empty list so show can run before the notice request returns.
     */
    private List<NoticeEntity> mNotices = new ArrayList<>();
    /**
     * Starts empty for the same reason: show may run with notices only.
     */
    private List<SystemDetialEntity.ListBean> mMessages = new ArrayList<>();

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_system, container, false);
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        ButterKnife.bind(this, parentView);
        mLogisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        // This fragment is also the bind listener, so convert draws every row.
        mAdapter = CommonAdapter.getInstance(R.layout.item_system, this);
        mRlSystem.setOnRefreshListener(this);
        mRlSystem.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRlSystem.setLinearLayoutManager();
        mRlSystem.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Notice rows are ignored on tap; only system messages lead to a waybill.
                if (adapter.getItem(position) instanceof SystemDetialEntity.ListBean) {
                    openWaybill((SystemDetialEntity.ListBean) adapter.getItem(position));
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on convert registering the delete click only on message rows;
                // notice rows hide that button and never register it.
                final SystemDetialEntity.ListBean item = (SystemDetialEntity.ListBean) adapter.getItem(position);
                new CommonDialog().setTitle("温馨提示")
                        .setContent("确定删除该消息吗?")
                        .setConfirmClick(new OnConfirmClick() {
                            @Override
                            public void onConfirmClick() {
                                // Uses the item captured when the dialog was opened, which is why
                                // item is declared final for the anonymous class.
                                delMessage(item.getId());
                            }
                        })
                        .showDialog(getActivity(), "delete");
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads once when the view is set up. There is no onResume reload, so later updates come
        // from unhiding or pull-to-refresh.
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getData();
    }

    /**
     * The two requests are not chained, so either can finish first; each one ends in show or
     * onFail.
     */
    private void getData() {
        Observable<List<NoticeEntity>> notice = mLogisticalApi.getNotice().map(new HttpResultFunc<List<NoticeEntity>>());
        HttpMethod.getInstance().getNetData(notice, new ProgressSubscriber<List<NoticeEntity>>(mContext, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<NoticeEntity> value) {
                onSuccess(value);
            }

            @Override
            public void onApiError(ApiException e) {
                // A failed request ends the refresh and shows its error; the other request still
                // runs independently.
                onFail(e.getMessage());
            }
        });
        Observable<SystemDetialEntity> message = mLogisticalApi.getSystemMessage(App.getUserId())
                .map(new HttpResultFunc<SystemDetialEntity>());
        HttpMethod.getInstance().getNetData(message, new ProgressSubscriber<SystemDetialEntity>(mContext, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(SystemDetialEntity value) {
                onSuccess(value);
            }

            @Override
            public void onApiError(ApiException e) {
                onFail(e.getMessage());
            }
        });
    }

    private void delMessage(String id) {
        HttpMethod.getInstance().getNetData(mLogisticalApi.delMessage(id, App.getUserId()), new ProgressSubscriber<BaseHttpResult>(mContext) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                delMessageSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                delMessageFail(e.getMessage());
            }
        });
    }

    @Override
    public void onSuccess(List<NoticeEntity> noticeEntityList) {
        // Replaces the notices only; messages keep their last value, so show merges the latest of
        // each.
        mNotices = noticeEntityList;
        show();
    }

    @Override
    public void onSuccess(SystemDetialEntity systemDetialEntity) {
        // Takes the message list out of the wrapper entity.
        mMessages = systemDetialEntity.getList();
        show();
    }

    @Override
    public void onFail(String msg) {
        mRlSystem.refreshComplete();
        mRlSystem.loadFail(msg);
    }

    private void show() {
        // A new list is built each time, notices first and then messages, so the order stays fixed
        // whichever request finished first. Example: 2 notices and 3 messages give rows 0–1 as
        // notices and rows 2–4 as messages.
        List<Object> rows = new ArrayList<>();
        rows.addAll(mNotices);
        rows.addAll(mMessages);
        mAdapter.setNewData(rows);
        mRlSystem.refreshComplete();
        // The empty-state text appears only when both lists are empty.
        if (rows.isEmpty()) {
            mRlSystem.loadFail("暂无消息");
        }
    }

    @Override
    public void delMessageSuccess() {
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        // After a delete, both lists are reloaded rather than just the removed row.
        getData();
    }

    @Override
    public void delMessageFail(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Rows are drawn by runtime class; anything that is not a NoticeEntity is cast to a
        // message bean.
        if (item instanceof NoticeEntity) {
            NoticeEntity notice = (NoticeEntity) item;
            // Notices get a title prefix and a hidden delete button.
            helper.setText(R.id.tv_system_title, "公告: " + notice.getTitle())
                    .setText(R.id.tv_system_content, notice.getContent())
                    .setText(R.id.tv_system_time, notice.getCreate_time())
                    .setVisible(R.id.tv_system_del, false);
        } else {
            SystemDetialEntity.ListBean message = (SystemDetialEntity.ListBean) item;
            // Messages show the delete button and register its click, which routes taps on it to
            // the child-click listener set in initView.
            helper.setText(R.id.tv_system_title, "系统消息")
                    .setText(R.id.tv_system_content, message.getContent())
                    .setText(R.id.tv_system_time, message.getCreate_time())
                    .setVisible(R.id.tv_system_del, true)
                    .addOnClickListener(R.id.tv_system_del);
        }
    }

    /**
     * 打开消息说的运单: 货主看待同意的申请、磅单审核 (1 装车, 2 卸车) 或付款 (3, 已完成 5); 承运人看待结算的运单
     */
    private void openWaybill(SystemDetialEntity.ListBean item) {
        // Routing depends on both identity and type; each branch sets the target screen and the id
        // extra that screen expects.
        int type = item.getType();
        Intent intent;
        if (item.getIdentity() == 1 && type == 0) {
            intent = new Intent(mContext, ReleasedActivity.class).putExtra("order_id_1", item.getOrder_id());
        } else if (item.getIdentity() == 1 && type > 0) {
            // For identity 1, types 1 and 2 open WaybillDetailActivityOne and higher types open
            // WaybillDetailActivityTwo, so type 3 goes to Two; type and isMy are passed along.
            intent = new Intent(mContext, type <= 2 ? WaybillDetailActivityOne.class : WaybillDetailActivityTwo.class)
                    .putExtra("type", type).putExtra("isMy", true).putExtra("waybillId", item.getOrder_id());
        } else if (item.getIdentity() == 2 && type == 1) {
            // A carrier message of type 1 opens the list screen for that waybill.
            intent = new Intent(mContext, TypeWaybillListActivity.class).putExtra("waybill_id", item.getOrder_id());
        } else if (item.getIdentity() == 2 && (type == 2 || type == 3)) {
            // 待装货 (3) and 待卸货 (2) share one screen: mType 1 loading, 2 unloading
            intent = new Intent(mContext, WaybillListDetailOneActivity.class).putExtra("waybill_id", item.getOrder_id())
                    .putExtra("mType", type == 3 ? 1 : 2);
        } else if (item.getIdentity() == 2 && type == 4) {
            // Types 4 and 5 each have their own carrier screen.
            intent = new Intent(mContext, WaybillListDetailTwoActivity.class).putExtra("waybill_id", item.getOrder_id());
        } else if (item.getIdentity() == 2 && type == 5) {
            intent = new Intent(mContext, WaybillListDetailThereActivity.class).putExtra("waybill_id", item.getOrder_id());
        } else {
            // Any other identity or type opens nothing.
            return;
        }
        // isMessage is added here once, so every screen opened from a message receives it set to
        // true.
        startActivity(intent.putExtra("isMessage", true));
    }
}
