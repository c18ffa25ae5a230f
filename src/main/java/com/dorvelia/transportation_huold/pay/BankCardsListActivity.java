/*
 * Lists the user's bank cards from the server. A tap on any card hands the order number passed in
 * at launch to the UnionPay control. The control's answer comes back through onActivityResult as a
 * toast, and only a success closes the screen. The list loads in initData and loads again in
 * onRestart, so coming back from adding a card refreshes it. Loaded cards fill the adapter through
 * onSuccess, a load error empties it through onFail, and convert draws each row.
 */
package com.dorvelia.transportation_huold.pay;

import android.app.Activity;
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
import com.dorvelia.transportation_huold.utils.CodeBankActivity;
import com.unionpay.UPPayAssistEx;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 银联支付: 选一张银行卡, 用银联支付控件支付订单; 订单是否已付以服务器收到的支付通知为准
 */
public class BankCardsListActivity extends BaseActivity implements BinkListInterface, OnBindViewHolderListener<BankCarEntity>,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * 银联支付控件返回结果所用的请求码
     */
    private static final int UNION_PAY_REQUEST = 10;

    @BindView(R.id.rl_bank_list)
    PullRefreshRecyclerView mRlBankList;
    /**
     * Built with this activity as its OnBindViewHolderListener, so every row is drawn by convert.
     */
    private CommonAdapter<BankCarEntity> mAdapter;

    /**
     * type: 订单的种类, 1 为油卡充值 (目前只有这一种, 支付方式不因它而异)
     */
    public static void openActivity(Activity activity, String orderSn, String money, int type) {
        // Only orderSn and money are put into the Intent; setRootView and onItemClick read them
        // back by these same keys.
        Intent intent = new Intent(activity, BankCardsListActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("money", money);
        activity.startActivity(intent);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_bank_cards_list);
        // The amount is shown exactly as passed, e.g. "50.00" gives the title "银联支付 ¥50.00".
        setTitle("银联支付 ¥" + getIntent().getStringExtra("money"));
        setRight("添加银行卡");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        mRlBankList.setLinearLayoutManager();
        mAdapter = CommonAdapter.getInstance(R.layout.item_bank_card, this);
        mAdapter.setOnItemClickListener(this);
        mRlBankList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // onNext and onApiError route into the same onSuccess and onFail that BinkListInterface
        // declares, so a reload and a first load end in the same place.
        Observable<List<BankCarEntity>> observable = RetrofitFactory.createRetrofit(FinanceApi.class)
                .bankList(App.getUserId()).map(new HttpResultFunc<List<BankCarEntity>>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<BankCarEntity>>(this, false) {
            @Override
            protected void getDisposable(Disposable d) {
                // Added to mDisposables, so this request is tracked with the screen's other
                // subscriptions.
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

    /**
     * 添加银行卡, 回来后重新加载
     */
    @Override
    protected void onRightClick() {
        showActivity(CodeBankActivity.class);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when this stopped screen comes back to the front, e.g. after
        // CodeBankActivity and the add-card page close, so a newly added card appears.
        initData();
    }

    @Override
    public void onSuccess(List<BankCarEntity> bankCarEntityList) {
        // The list must not be null here, since isEmpty is called on it. An empty list is still
        // set first, so the old rows go away before the empty message shows.
        mAdapter.setNewData(bankCarEntityList);
        mRlBankList.refreshComplete();
        if (bankCarEntityList.isEmpty()) {
            mRlBankList.loadFail("暂无银行卡, 请先添加银行卡");
        }
    }

    @Override
    public void onFail(String msg) {
        // Clearing the rows keeps cards from an earlier load from being tapped after a reload
        // fails.
        mAdapter.setNewData(null);
        mRlBankList.loadFail(msg);
    }

    @Override
    public void convert(BaseViewHolder helper, BankCarEntity item) {
        // The card number needs at least four characters, or substring throws. For example,
        // "6222021234567890" is shown as "尾号7890".
        String number = item.getNumber();
        helper.setText(R.id.bank_card_note, item.getNote())
                .setText(R.id.bank_card_number, "尾号" + number.substring(number.length() - 4));
        GlideUtils.getInstance().load(this, item.getIcon(), helper.getView(R.id.bank_card_icon));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Starts the UnionPay control from this activity with the orderSn extra as the transaction
        // number; the same call runs for whichever row is tapped.
        UPPayAssistEx.startPay(this, null, null, getIntent().getStringExtra("orderSn"), "00");
    }

    /**
     * 银联支付控件的结果 (extra "pay_result": success / fail / cancel)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code stop here, after the base class has seen them.
        if (requestCode != UNION_PAY_REQUEST) {
            return;
        }
        // A null Intent is treated like a missing result. The match ignores case, so "SUCCESS"
        // also counts. Any other value, null included, falls through to the cancelled toast.
        String result = data == null ? null : data.getStringExtra("pay_result");
        if ("success".equalsIgnoreCase(result)) {
            ShowToast("支付成功");
            // Only success closes the screen; after a failure or a cancel the user stays on the
            // list and can pay again.
            finish();
        } else if ("fail".equalsIgnoreCase(result)) {
            ShowToast("支付失败");
        } else {
            ShowToast("支付已取消");
        }
    }
}
