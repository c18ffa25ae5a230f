/*
 * Lets the user pick one of their bank cards and returns it to the caller. getBankList loads the
 * full card list on initData and on every pull. onSuccess fills the adapter, or shows a hint to
 * add a card when the list is empty, and onFail clears the rows. convert shows each card's note,
 * icon and last four digits. Tapping a row puts that card under "bankCarInfo", sets RESULT_OK and
 * finishes. A caller using startActivityForResult reads the card in onActivityResult, while
 * leaving with back sets no result in this class.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.BinkListInterface;
import com.dorvelia.fz_tools.adapter.CommonAdapter;
import com.dorvelia.fz_tools.api.FinanceApi;
import com.dorvelia.fz_tools.entity.BankCarEntity;
import com.dorvelia.fz_tools.listener.OnBindViewHolderListener;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.base.App;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 选择银行卡: 点选的卡经 "bankCarInfo" 返回
 */
public class SelectBankCardActivity extends BaseActivity implements BinkListInterface, OnBindViewHolderListener<BankCarEntity>,
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    @BindView(R.id.rl_bank)
    PullRefreshRecyclerView mRlBank;
    /**
     * Built in initView with this activity as both the bind listener and the item-click listener.
     * onSuccess, onFail and onItemClick all use it.
     */
    private CommonAdapter<BankCarEntity> mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_select_bank_card);
        setTitle("选择银行卡");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mRlBank.setLinearLayoutManager();
        mAdapter = CommonAdapter.getInstance(R.layout.item_bank_card, this);
        // The click listener is attached before the adapter is handed to the list, so taps on any
        // row reach onItemClick.
        mAdapter.setOnItemClickListener(this);
        mRlBank.setAdapter(mAdapter);
        mRlBank.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        getBankList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getBankList();
    }

    /**
     * No paging parameter is sent, so each call returns every card and replaces the current rows.
     */
    private void getBankList() {
        Observable<List<BankCarEntity>> observable = RetrofitFactory.createRetrofit(FinanceApi.class)
                .bankList(App.getUserId()).map(new HttpResultFunc<List<BankCarEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<BankCarEntity>>(this, false) {
            @Override
            protected void getDisposable(Disposable d) {
                // Registers this request's disposable in the inherited mDisposables collection.
                mDisposables.add(d);
            }

            @Override
            public void onNext(List<BankCarEntity> value) {
                onSuccess(value);
            }

            @Override
            public void onApiError(ApiException e) {
                onFail(e.getMessage());
            }
        });
    }

    @Override
    public void onSuccess(List<BankCarEntity> bankCarEntityList) {
        mAdapter.setNewData(bankCarEntityList);
        mRlBank.refreshComplete();
        // The pull animation is ended before the empty check, so an empty result stops the spinner
        // and then asks the user to add a card.
        if (bankCarEntityList.isEmpty()) {
            mRlBank.loadFail("暂无银行卡, 请先添加银行卡");
        }
    }

    @Override
    public void onFail(String msg) {
        // Setting null data removes cards from an earlier load, so a stale card cannot be picked
        // below the error message.
        mAdapter.setNewData(null);
        mRlBank.loadFail(msg);
    }

    @Override
    public void convert(BaseViewHolder helper, BankCarEntity item) {
        String number = item.getNumber();
        // The card number must have at least four characters, or substring throws
        // StringIndexOutOfBoundsException. For example, "6222021234567890" has length 16,
        // substring(12) gives "7890", and the row shows 尾号7890.
        helper.setText(R.id.bank_card_note, item.getNote())
                .setText(R.id.bank_card_number, "尾号" + number.substring(number.length() - 4));
        // The card icon is loaded with GlideUtils from the URL that comes with each card.
        GlideUtils.getInstance().load(this, item.getIcon(), helper.getView(R.id.bank_card_icon));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // position indexes the adapter's current data, so the returned card is the one shown in
        // the tapped row. putExtra needs BankCarEntity to be Serializable or Parcelable.
        intent.putExtra("bankCarInfo", mAdapter.getItem(position));
        // The result is set before finish so it reaches the caller when this screen closes.
        setResult(RESULT_OK, intent);
        finish();
    }
}
