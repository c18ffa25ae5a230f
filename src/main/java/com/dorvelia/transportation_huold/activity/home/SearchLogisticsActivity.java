/*
 * Searches cargo listings by keyword and keeps a search history in shared preferences. Two lists
 * share the screen: mRlSearch shows saved keywords at start, and mRlList shows results. A
 * successful search swaps which of the two is visible. The search button and a tap on a history
 * entry both go through search(). On success it first records the keyword via onSuccess, then
 * shows the rows via onSearchListSuccess. Tapping a result opens WaybillDetailActivitys with that
 * listing's id.
 */
package com.dorvelia.transportation_huold.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.HistoricalSearchInterface;
import com.dorvelia.fz_tools.adapter.CommonAdapter;
import com.dorvelia.fz_tools.entity.HistocialSearchEntity;
import com.dorvelia.fz_tools.listener.OnBindViewHolderListener;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.fz_tools.view.ShapeEditText;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.waybill.WaybillDetailActivitys;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 搜索货源: 按关键字搜索, 搜过的关键字留作历史, 点历史再搜一次
 */
public class SearchLogisticsActivity extends BaseActivity implements HistoricalSearchInterface {

    /**
     * Preference key for the history, stored as one string with the keywords joined by newlines.
     */
    private static final String HISTORY = "search_history";

    @BindView(R.id.rl_list)
    PullRefreshRecyclerView mRlList;
    @BindView(R.id.rl_search)
    PullRefreshRecyclerView mRlSearch;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.et_search)
    ShapeEditText etSearch;

    private CommonAdapter<HistocialSearchEntity> mListAdapter;
    private CommonAdapter<String> mHistoryAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_search_logistics);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Each result row shows the loading and unloading places, shortened by place(), then the
        // cargo name and the shipping party.
        mListAdapter = CommonAdapter.getInstance(R.layout.item_search_cargo, new OnBindViewHolderListener<HistocialSearchEntity>() {
            @Override
            public void convert(BaseViewHolder helper, HistocialSearchEntity item) {
                helper.setText(R.id.tv_search_title, place(item.getLoading_place_name()) + " → " + place(item.getUnloading_place_name()))
                        .setText(R.id.tv_search_info, item.getCargo_name() + "  托运方:" + item.getLogistical_name());
            }
        });
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WaybillDetailActivitys.openActivity(mActivity, mListAdapter.getItem(position).getId());
            }
        });
        mRlList.setLinearLayoutManager();
        mRlList.setAdapter(mListAdapter);
        mHistoryAdapter = CommonAdapter.getInstance(R.layout.item_search_cargo, new OnBindViewHolderListener<String>() {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_search_title, item).setVisible(R.id.tv_search_info, false);
            }
        });
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Filling the input first lets search() read the keyword from it exactly as if it
                // had been typed.
                etSearch.setText(mHistoryAdapter.getItem(position));
                search();
            }
        });
        mRlSearch.setLinearLayoutManager();
        mRlSearch.setAdapter(mHistoryAdapter);
        // The history list is filled from preferences before any search, and results stay hidden
        // until the first successful one.
        mHistoryAdapter.setNewData(history());
        mRlList.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_next, R.id.tv_cancel})
    public void onClick(View view) {
        // Only tv_next and tv_cancel are bound to this handler, so any other id here is the cancel
        // button, which closes the page.
        if (view.getId() == R.id.tv_next) {
            search();
        } else {
            finish();
        }
    }

    private void search() {
        // The keyword is trimmed, so one made only of spaces counts as empty and sends no request.
        final String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ShowToast("请输入关键字");
            return;
        }
        Observable<List<HistocialSearchEntity>> observable = RetrofitFactory.createRetrofit(SupplyApi.class)
                .postSearch(App.getUserId(), keyword).map(new HttpResultFunc<List<HistocialSearchEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<HistocialSearchEntity>>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<HistocialSearchEntity> value) {
                // The keyword reaches history only after a reply without an API error; the error
                // path just shows a toast.
                onSuccess(keyword);
                onSearchListSuccess(value);
            }

            @Override
            public void onApiError(ApiException e) {
                onSearchFail(e.getMessage());
            }
        });
    }

    /**
     * 搜索成功: 关键字记入历史, 最近的在前
     */
    @Override
    public void onSuccess(String msg) {
        // Reads the history fresh from preferences and drops an earlier copy of the keyword, so
        // each keyword appears once. For example, with history [a, b], a search for b gives [b,
        // a]. Nothing trims the list, so every distinct keyword stays.
        List<String> history = history();
        history.remove(msg);
        history.add(0, msg);
        SPUtil.getInstance(this).save(HISTORY, TextUtils.join("\n", history));
        mHistoryAdapter.setNewData(history);
    }

    @Override
    public void onSearchListSuccess(List<HistocialSearchEntity> list) {
        mRlSearch.setVisibility(View.GONE);
        mRlList.setVisibility(View.VISIBLE);
        mListAdapter.setNewData(list);
        // refreshComplete ends any pull-to-refresh state; an empty result then shows a message in
        // place of rows.
        mRlList.refreshComplete();
        if (list.isEmpty()) {
            mRlList.loadFail("没有找到相关货源");
        }
    }

    @Override
    public void onSearchFail(String msg) {
        ShowToast(msg);
    }

    private List<String> history() {
        String saved = SPUtil.getInstance(this).read(HISTORY, "");
        // An empty stored string gives an empty list; splitting it would instead give a list
        // holding one blank entry. Copying into an ArrayList makes the list resizable, which the
        // remove and add in onSuccess need.
        return saved.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    /**
     * "省,市,区" 显示为 "市区"
     */
    private static String place(String name) {
        // Drops everything up to the first comma, then removes the remaining commas, so "P,C,D"
        // becomes "CD". A name with no comma comes back whole, because indexOf returns -1 and the
        // substring starts at 0.
        return name.substring(name.indexOf(',') + 1).replace(",", "");
    }
}
