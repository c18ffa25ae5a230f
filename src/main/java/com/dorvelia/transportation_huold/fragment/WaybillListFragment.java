/*
 * Shows one of several waybill lists in a pull-to-refresh recycler, picked by the int type passed
 * to getInstance. initView wires the adapter, presenter and API, builds delete dialogs for types 1
 * and 3, and registers with EventBus. onRefreshing asks the presenter for the list with a per-type
 * pair of numbers, and the presenter answers through onSuccess or onError. A long press stores the
 * row in item; the dialog's confirm calls onConfirmClick, and deleteOrder sends the cancel request
 * and reloads on success.
 */
package com.dorvelia.transportation_huold.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.WaybillListInterface;
import com.dorvelia.fz_tools.adapter.CommonAdapter;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.entity.LogWayBIllListEntity;
import com.dorvelia.fz_tools.listener.OnBindViewHolderListener;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.mvp.WaybillListPresenter;
import com.dorvelia.fz_tools.ui.BaseLazyFragment;
import com.dorvelia.fz_tools.utils.DividerItemDecoration;
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.waybill.TypeWaybillListActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillListDetailOneActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillListDetailThereActivity;
import com.dorvelia.transportation_huold.activity.waybill.WaybillListDetailTwoActivity;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.LoadEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaybillListFragment extends BaseLazyFragment implements OnBindViewHolderListener<LogWayBIllListEntity>, OnRefreshListener, WaybillListInterface, OnConfirmClick {
    @BindView(R.id.rl_waybill)
    PullRefreshRecyclerView mRlWaybill;
    /**
     * Created in initView with this fragment as its callback, so the lists it fetches come back
     * through onSuccess and onError.
     */
    WaybillListPresenter waybillListPresenter;
    /**
     * Read from the "type" argument in initView; it picks the dialogs, the screen opened on click,
     * the row fields in convert and the query in onRefreshing. Only types 1 to 5 are handled: any
     * other value loads nothing and opens nothing on click.
     */
    private int mType;
    private CommonAdapter<LogWayBIllListEntity> mWaybillListAdapter;
    private LogisticalApi logisticalApi;
    private CommonDialog commonDialog;
    /**
     * Built only for type 1, and shown instead of commonDialog when the pressed order has status
     * 1.
     */
    private CommonDialog commonDialogT;
    /**
     * Set by the long-press listener and read by onConfirmClick, so the delete always targets the
     * row pressed most recently.
     */
    private LogWayBIllListEntity item;

    /**
     * Starts true and is set to false by convert when a type 1 row has status 1; nothing in this
     * class sets it back.
     */
    private boolean notAgreed = true;

    /**
     * The type travels in the arguments bundle under "type", which initView reads back, so it
     * survives the fragment being recreated by the system.
     */
    public static WaybillListFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        WaybillListFragment waybillListFragment = new WaybillListFragment();
        waybillListFragment.setArguments(bundle);
        return waybillListFragment;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.carriagefragment_list, container, false);
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        // Must run before the next lines touch mRlWaybill, since the binding is what assigns that
        // field.
        ButterKnife.bind(this, parentView);
        // Passing this as the bind listener makes the adapter call convert for each row.
        mWaybillListAdapter = CommonAdapter.getInstance(R.layout.item_waybill, this);
        mRlWaybill.setOnRefreshListener(this);
        mRlWaybill.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRlWaybill.setLinearLayoutManager();
        mRlWaybill.setAdapter(mWaybillListAdapter);
        waybillListPresenter = new WaybillListPresenter(this, getActivity());
        logisticalApi = RetrofitFactory.createRetrofit(LogisticalApi.class);
        // Read after the adapter is set up but before the dialogs and listeners that branch on it;
        // the listeners read mType again each time they fire.
        mType = getArguments().getInt("type");
        if (mType == 1) {
            // Both are built: the long press below shows the tip for an agreed order (it is
            // cancelled in 待装货, so the tip's confirm only closes it) and the cancel for the rest.
            commonDialogT = new CommonDialog();
            commonDialogT.setCancelText("提示");
            commonDialogT.setContent("该订单已经同意,请在待装货中删除！");
            // The type 1 and type 3 cancel dialogs differ only in their content text about the
            // fee.
            commonDialog = new CommonDialog();
            commonDialog.setTitle("删除订单");
            commonDialog.setContent("你确定取消该订单吗？如取消订单,信息费退入余额中。");
            // Routes the dialog's confirm button to onConfirmClick.
            commonDialog.setConfirmClick(this);
        } else if (mType == 3) {
            commonDialog = new CommonDialog();
            commonDialog.setTitle("删除订单");
            commonDialog.setContent("你确定取消该订单吗？如取消订单,信息费不予退还。");
            commonDialog.setConfirmClick(this);
        }

        mWaybillListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local shadows the field item, so a plain click never changes which row a
                // later delete acts on.
                LogWayBIllListEntity item = (LogWayBIllListEntity) adapter.getItem(position);
                if (mType == 1) {
                    // Type 1 opens TypeWaybillListActivity with 0; the other types open a detail
                    // screen with the type minus one, e.g. type 4 opens
                    // WaybillListDetailTwoActivity with 3.
                    TypeWaybillListActivity.openActivity(getActivity(), item.getOwnerStatus(), item.getId(), 0);
                } else if (mType == 3) {
                    WaybillListDetailOneActivity.openActivity(getActivity(), item.getOwnerStatus(), item.getId(), 1);

                } else if (mType == 2) {
                    WaybillListDetailOneActivity.openActivity(getActivity(), item.getOwnerStatus(), item.getId(), 2);
                } else if (mType == 4) {
                    WaybillListDetailTwoActivity.openActivity(getActivity(), item.getOwnerStatus(), item.getId(), 3);

                }
                else if (mType == 5) {
                    WaybillListDetailThereActivity.openActivity(getActivity(), item.getOwnerStatus(), item.getId(), 4);

                }

            }
        });
        // The lists with delete dialogs wire a long press; it records the pressed row in item for
        // onConfirmClick.
        if (mType == 1 || mType == 3) {
            mWaybillListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    item = (LogWayBIllListEntity) adapter.getItem(position);
                    (mType == 1 && item.getStatus() == 1 ? commonDialogT : commonDialog).showDialog(getActivity(), "order");
                    // Returning true marks the long press as handled.
                    return true;
                }
            });
        }

        mWaybillListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        //设置监听
        EventBus.getDefault().register(this);
    }

    //删除订单
    private void deleteOrder(LogWayBIllListEntity item) {
        // Sends the order id, the user id and the list type as a string, so the same call serves
        // both type 1 and type 3 deletes.
        Observable<BaseHttpResult> observable = logisticalApi.getChargeBack(item.getId(), App.getUserId(), String.valueOf(mType));
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(getActivity()) {
            @Override
            protected void getDisposable(Disposable d) {
                // Kept in the inherited mDisposables so the request can be disposed along with the
                // fragment's other subscriptions.
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                // On success the list is reloaded; an API error shows its message and the list
                // stays as it was.
                onRefreshing();
            }

            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
            }
        });
    }

    @Override
    public void convert(BaseViewHolder helper, LogWayBIllListEntity item) {

        // These fields are set for every type; the switch below then adjusts them per type.
        helper.setText(R.id.tv_cargo_info, "车牌号:" + item.getPlate_num());
        helper.setVisible(R.id.pay_name, false);

        // A name with no comma is shown whole; "A,B,C" shows as "AB", with no separator and
        // later parts dropped.
        String[] Logding_place = item.getLoading_place_name().split(",");
        String Logding_place_sh = Logding_place[0];
        String Logding_place_si = Logding_place.length > 1 ? Logding_place[1] : "";

        String[] unLogding_place = item.getUnloading_place_name().split(",");
        String unLogding_place_sh = unLogding_place[0];
        String unLogding_place_si = unLogding_place.length > 1 ? unLogding_place[1] : "";


        helper.setText(R.id.tv_loading_address,
                Logding_place_sh + Logding_place_si);

        helper.setText(R.id.tv_unloading_address,
                unLogding_place_sh + unLogding_place_si);
        // When there is no payee name, the company line is hidden rather than showing a bare
        // label.
        if (item.getPayeeName() != null) {
            helper.setText(R.id.tv_company, "托运方:" + item.getPayeeName());
        } else {
            helper.setVisible(R.id.tv_company, false);
        }
        switch (mType) {
            case 1:
                helper.setText(R.id.tv_cargo_info, "车牌号:" + item.getPlate_num());
                helper.setVisible(R.id.ll_location, true);
                if (item.getPayeeName() != null) {
                    helper.setText(R.id.tv_company, "托运方:" + item.getPayeeName());
                } else {
                    helper.setVisible(R.id.tv_company, false);
                }
                // Statuses 0, 1 and 2 each get their own label; any other value, e.g. 3, shows the
                // same label as status 1.
                if (item.getStatus() == 0) {
                    helper.setText(R.id.itme_zhuangtai, "等待同意");
                } else if (item.getStatus() == 1) {
                    helper.setText(R.id.itme_zhuangtai, "已同意");
                    notAgreed = false;

                } else if (item.getStatus() == 2) {
                    helper.setText(R.id.itme_zhuangtai, "未同意");
                } else {
                    helper.setText(R.id.itme_zhuangtai, "已同意");
                }

                break;
            case 2:

                helper.setText(R.id.tv_cargo_info, "车牌号:" + item.getPlate_num());
                helper.setVisible(R.id.ll_location, false);
                helper.setText(R.id.tv_company, "托运方:" + item.getPayeeName());
                break;
            case 3:

                helper.setVisible(R.id.ll_location, false);
                helper.setText(R.id.tv_cargo_info, "车牌号:" + item.getPlate_num());

                break;
            case 4:

                helper.setVisible(R.id.ll_location, false);
                helper.setVisible(R.id.pay_name, true);
                // Settlement values 1 to 4 each pick an icon; any other value leaves iv_time with
                // whatever image it already had.
                if (item.getSettlement() == 1) {
                    helper.setImageResource(R.id.iv_time, R.mipmap.settle_x);
                }else if (item.getSettlement() == 2) {
                    helper.setImageResource(R.id.iv_time, R.mipmap.settle_7);

                } else if (item.getSettlement() == 3) {
                    helper.setImageResource(R.id.iv_time, R.mipmap.settle_15);
                } else if (item.getSettlement() == 4) {
                    helper.setImageResource(R.id.iv_time, R.mipmap.settle_30);
                }
                helper.setText(R.id.pay_name, "付款方:" + item.getPayeeName());

                helper.setVisible(R.id.pay_name, false);

                break;
            case 5:
                helper.setVisible(R.id.ll_location, false);
                break;
            default:
                break;
        }
        // Makes taps on ll_location reach the adapter's child-click listener set in initView.
        helper.addOnClickListener(R.id.ll_location);

    }

    /**
     * Each type maps to a fixed pair of query numbers, e.g. type 2 asks for (1, 1) and type 5 for
     * (4, 3). Any other type sends no request. Integer.parseInt throws NumberFormatException if
     * the stored user id is not numeric.
     */
    public void onRefreshing() {
        if (mType == 1) {
            waybillListPresenter.getWaybillList(Integer.parseInt(App.getUserId()), 4, 0);
        } else if (mType == 3) {
            waybillListPresenter.getWaybillList(Integer.parseInt(App.getUserId()), 0, 1);
        } else if (mType == 5) {
            waybillListPresenter.getWaybillList(Integer.parseInt(App.getUserId()), 4, 3);
        } else if (mType == 2) {
            waybillListPresenter.getWaybillList(Integer.parseInt(App.getUserId()), 1, 1);
        } else if (mType == 4) {
            waybillListPresenter.getWaybillList(Integer.parseInt(App.getUserId()), 2, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only type 0 reloads on every resume; the other types load through lazyLoadData,
        // pull-to-refresh and LoadEvent.
        if (mType == 0) {
            onRefreshing();
        }
    }

    @Override
    protected void lazyLoadData() {
        // First-load hook from BaseLazyFragment; it uses the same per-type query as a
        // pull-to-refresh.
        onRefreshing();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        onRefreshing();
    }

    @Override
    public void onSuccess(List<LogWayBIllListEntity> logWayBIllListEntityList) {
        // Replaces the whole list with the new data, then ends the pull-to-refresh animation.
        mWaybillListAdapter.setNewData(logWayBIllListEntityList);
        mRlWaybill.refreshComplete();
    }

    @Override
    public void onError(String errorMessage) {
        mRlWaybill.refreshComplete();
        // The adapter keeps its previous rows; only the refresh state changes to a failed load.
        mRlWaybill.loadFail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so no LoadEvent reaches this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //订阅事件采用主线程模式。
    public void refreshList(LoadEvent loadEvent) {
        onRefreshing();

    }


    @Override
    public void onConfirmClick() {
        // Acts on the row last long-pressed; the same confirm handler is used by every delete
        // dialog built in initView.
        deleteOrder(item);

    }
}
