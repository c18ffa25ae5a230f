/*
 * Shows one oil card's details and its allocation history, and lets the user open the top-up
 * screen or a single record's result. initView reads the card id from the launching intent, sets
 * up the adapter over an empty list and starts the first load. The same load runs again on pull to
 * refresh and when an EventThings event of type 100 arrives on the main thread. Each response
 * fills the header views, stores the card entity that the submit button needs and hands the rows
 * to the adapter. EventBus registration starts in initView and ends in onDestroy.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.adapter.DistributionOilHistoryAdapter;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.entity.EventThings;
import com.dorvelia.transportation_huold.entity.OilCardInfoEntity;
import com.dorvelia.transportation_huold.entity.OilHistoryEntity;
import com.dorvelia.transportation_huold.entity.OilHistoryListEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributionOilHistoryActivity extends BaseActivity implements DistributionOilHistoryAdapter.ViewOnClickListener,OnRefreshListener {
    @BindView(R.id.act_distribution_oil_history_num)
    TextView tvCardNum;
    @BindView(R.id.act_distribution_oil_history_time)
    TextView tvCardTime;
    @BindView(R.id.act_distribution_oil_history_type)
    TextView tvCardType;
    @BindView(R.id.act_distribution_oil_history_state)
    TextView tvCardState;
    @BindView(R.id.act_distribution_oil_history_recyclerview)
    PullRefreshRecyclerView mRecyclerview;
    @BindView(R.id.act_distribution_oil_history_submit)
    TextView mSubmit;

    @BindView(R.id.act_distribution_oil_history_icon)
    ImageView ivIcon;

    /**
     * Set from the "cardId" extra in initView and sent with every history request and with each
     * record opened. It stays null if the extra is absent.
     */
    private String cardId;

    /**
     * Starting list handed to the adapter. Later rows arrive through adapter.setDatas rather than
     * by editing this list here.
     */
    private List<OilHistoryListEntity> lists;
    private DistributionOilHistoryAdapter adapter;
    /**
     * Card details from the latest response, passed to the top-up screen. It is replaced only when
     * a response carries card_info.
     */
    private OilCardInfoEntity entity;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_oil_distribution_history);
        setTitle("油卡分配记录");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        // Must be read before getOilHistory below, which sends it.
        cardId = getIntent().getStringExtra("cardId");

        lists = new ArrayList<>();
        adapter = new DistributionOilHistoryAdapter(lists,this);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(adapter);

        // Pull to refresh calls onRefresh, which reloads the whole history. No paging is involved.
        mRecyclerview.setOnRefreshListener(this);

        // Row taps come back through layoutOnClickListener.
        adapter.setOnClickListener(this);

        getOilHistory();

        // Paired with the unregister call in onDestroy, so refresh events reach this activity only
        // while it is alive.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.act_distribution_oil_history_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_distribution_oil_history_submit:
                // entity stays null until a load returns card_info; the top-up needs the card, so a
                // tap before that does nothing.
                if (entity != null) {
                    DistributionOilActivity.invoke(this,entity);
                }
                break;
        }
    }

    private void getOilHistory(){
        // Posts the card id and reports through the subscriber below. Both success and API error
        // stop the refresh spinner, so a pull never stays stuck.
        Observable<BaseHttpResult<OilHistoryEntity>> observable = RetrofitFactory.createRetrofit(SupplyApi.class).postOilHistory(cardId);
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult<OilHistoryEntity>>(this,false) {
            @Override
            protected void getDisposable(Disposable disposable) {
                // Hands the subscription to mDisposables from the base activity.
                mDisposables.add(disposable);
            }

            @Override
            public void onNext(BaseHttpResult<OilHistoryEntity> oilHistoryEntityBaseHttpResult) {
                // Called before any null check, so even a response with no data ends the refresh
                // animation.
                mRecyclerview.refreshComplete();
                if(oilHistoryEntityBaseHttpResult != null){
                    if(oilHistoryEntityBaseHttpResult.getData() != null){
                        if(oilHistoryEntityBaseHttpResult.getCode() == 0){
                            finish();
                        }
                        // Each header view below changes only when its value is non-empty and
                        // matches a known case, so missing or unknown values leave the text or
                        // icon from the previous load in place.
                        if(oilHistoryEntityBaseHttpResult.getData().card_info != null){
                            entity = oilHistoryEntityBaseHttpResult.getData().card_info;
                            if(!TextUtils.isEmpty(oilHistoryEntityBaseHttpResult.getData().card_info.getCard_sn())){
                                tvCardNum.setText(oilHistoryEntityBaseHttpResult.getData().card_info.getCard_sn());
                            }
                            if(!TextUtils.isEmpty(oilHistoryEntityBaseHttpResult.getData().card_info.getCreate_time())){
                                // create_time is epoch seconds as text: "1500000000" parses to
                                // 1500000000, times 1000 gives milliseconds for Date, formatted in
                                // the device's default time zone. A non-numeric value throws
                                // NumberFormatException, which is caught and printed, leaving the
                                // earlier time text.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                try {
                                    tvCardTime.setText("办卡时间:"+formatter.format(new Date(Long.parseLong(oilHistoryEntityBaseHttpResult.getData().card_info.getCreate_time()) * 1000)));
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }

                            }
                            // Only "1" and "2" change the view. Any other non-empty type id keeps
                            // the previous text.
                            if(!TextUtils.isEmpty(oilHistoryEntityBaseHttpResult.getData().card_info.getType_id())){
                                //卡种
                                if(TextUtils.equals(oilHistoryEntityBaseHttpResult.getData().card_info.getType_id(),"1")){
                                    tvCardType.setText("卡种:油卡");
                                }else if(TextUtils.equals(oilHistoryEntityBaseHttpResult.getData().card_info.getType_id(),"2")){
                                    tvCardType.setText("卡种:气卡");
                                }
                            }
                            if(!TextUtils.isEmpty(oilHistoryEntityBaseHttpResult.getData().card_info.getCate_id())){
                                //卡种类别 1:中石化 2:中石油
                                if(TextUtils.equals(oilHistoryEntityBaseHttpResult.getData().card_info.getCate_id(),"1")){
                                    ivIcon.setImageResource(R.drawable.icon_sinopec);
                                }else if(TextUtils.equals(oilHistoryEntityBaseHttpResult.getData().card_info.getCate_id(),"2")){
                                    ivIcon.setImageResource(R.drawable.icon_petrochina);
                                }
                            }
                            if(!TextUtils.isEmpty(oilHistoryEntityBaseHttpResult.getData().card_info.getStatus())){
                                //卡状态 1:启用 0:禁用
                                if(TextUtils.equals(oilHistoryEntityBaseHttpResult.getData().card_info.getStatus(),"1")){
                                    tvCardState.setText("状态:正常");
                                }else if(TextUtils.equals(oilHistoryEntityBaseHttpResult.getData().card_info.getStatus(),"0")){
                                    tvCardState.setText("状态:禁用");
                                }
                            }
                        }
                        // An empty or missing list skips setDatas, so rows from an earlier load
                        // stay on screen rather than being cleared.
                        if(oilHistoryEntityBaseHttpResult.getData().recharge_list != null && oilHistoryEntityBaseHttpResult.getData().recharge_list.size() > 0){
                            adapter.setDatas(oilHistoryEntityBaseHttpResult.getData().recharge_list);
                        }
                    }
                }
            }

            @Override
            public void onApiError(ApiException e) {
                mRecyclerview.refreshComplete();
                // The server's message is shown as is. The header and list keep what the last
                // successful load put there.
                Toast.makeText(DistributionOilHistoryActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void layoutOnClickListener(OilHistoryListEntity entity) {
        // Opens the result screen with the tapped record's id and the card id kept from the
        // intent.
        DistributionOilResultsActivity.invoke(this,entity.getId(),cardId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventThings eventThings){
        // Only events of type 100 trigger a reload. Every other EventThings type is ignored here.
        if(eventThings.getType() == 100){
            getOilHistory();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistered after super.onDestroy(). It pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Counterpart to initView: the "cardId" key written here is the one read there, so the two
     * must change together.
     */
    public static void invoke(Context c,String cardId){
        Intent intent = new Intent(c,DistributionOilHistoryActivity.class);
        intent.putExtra("cardId",cardId);
        c.startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the whole history and the card header. refreshLayout is unused; the spinner is
        // stopped through mRecyclerview.refreshComplete in the response handlers.
        getOilHistory();
    }
}
