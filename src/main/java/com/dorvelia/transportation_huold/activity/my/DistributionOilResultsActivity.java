/*
 * Shows the details of one oil card allocation order and lets the user pay again when payment is
 * pending or has failed. initView reads the order id and card id from the launching Intent.
 * getOilDetails then loads the order, fills the text views and stores the amount, order number and
 * payment method in fields. A click on the pay view uses the stored method to pick balanceInfo,
 * WxInfo or InfoPayMoney. Each of these posts an EventThings(100) on EventBus and closes the
 * screen once its request succeeds.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.api.PayApi;
import com.dorvelia.fz_tools.entity.UnionPayEntity;
import com.dorvelia.fz_tools.entity.WxPayEntity;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.EventThings;
import com.dorvelia.transportation_huold.entity.OilDetailsEntity;
import com.dorvelia.transportation_huold.pay.BankCardsListActivity;
import com.dorvelia.transportation_huold.pay.Wechat;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class DistributionOilResultsActivity extends BaseActivity {
    @BindView(R.id.act_oil_results_cardNum)
    TextView tvCardNum;
    @BindView(R.id.act_oil_results_distributionPrice)
    TextView tvDistributionPrice;
    @BindView(R.id.act_oil_results_distributionState)
    TextView tvDistributionState;
    @BindView(R.id.act_oil_results_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.act_oil_results_orderTime)
    TextView tvOrderTime;
    @BindView(R.id.act_oil_results_payTime)
    TextView tvPayTime;
    @BindView(R.id.act_oil_results_payType)
    TextView tvPayType;
    @BindView(R.id.act_oil_results_payState)
    TextView tvPayState;
    @BindView(R.id.act_oil_results_pay)
    TextView tvPay;
    /**
     * cardId comes from the Intent. orderNum, payPrice and payType stay null until getOilDetails
     * receives data, and the pay methods send them as they are.
     */
    private String cardId,orderNum,payPrice,payType;
    private String id;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_oil_distribution_results);
        setTitle("油卡分配详单");
    }

    /**
     * The extra keys "id" and "card_id" must match the ones initView reads back.
     */
    public static void invoke(Context context, String id, String cardId) {
        Intent intent = new Intent(context, DistributionOilResultsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("card_id", cardId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // The views must be bound before getOilDetails runs, because its callback writes into
        // them.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        cardId = getIntent().getStringExtra("card_id");
        getOilDetails();
    }

    private void getOilDetails() {
        Observable<BaseHttpResult<OilDetailsEntity>> observable = RetrofitFactory
                .createRetrofit(SupplyApi.class)
                .postOilDetails(id);
        // Each subscription's Disposable is kept in mDisposables, and the progress subscriber is
        // tied to this activity.
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult<OilDetailsEntity>>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            // A null result or null data leaves every view and field untouched, so payType stays
            // null and a click on the pay view sends nothing.
            @Override
            public void onNext(BaseHttpResult<OilDetailsEntity> value) {
               //刷新数据
                if (value!=null&&value.getData()!=null){
                   // These two values are kept for the pay methods: the amount becomes the charge
                   // and the order number goes with the WeChat and UnionPay requests.
                   payPrice=value.getData().getAmount();
                   orderNum=value.getData().getOrder_sn();

                    tvCardNum.setText(value.getData().getCard_sn());//卡号
                    tvDistributionPrice.setText("¥"+value.getData().getAmount()+"元");//分配金额
                    // Pay status 0 (awaiting payment) and 3 (payment failed) are the only cases
                    // that make the pay view visible; 1 is paid and 2 is paying. Any other code
                    // leaves the status text unchanged.
                    if (!TextUtils.isEmpty(value.getData().getPay_status())){
                        if (TextUtils.equals(value.getData().getPay_status(),"0")){
                            tvPayState.setText("待付款");
                            tvPay.setVisibility(View.VISIBLE);
                        }else if (TextUtils.equals(value.getData().getPay_status(),"1")){
                            tvPayState.setText("已付款");
                        }else if (TextUtils.equals(value.getData().getPay_status(),"2")){
                            tvPayState.setText("付款中");
                        }else if (TextUtils.equals(value.getData().getPay_status(),"3")){
                            tvPayState.setText("付款失败");
                            tvPay.setVisibility(View.VISIBLE);
                        }
                    }
                    tvOrderNum.setText(value.getData().getOrder_sn());//订单编号
                    // create_time and pay_time arrive as numeric strings of seconds. Multiplying
                    // by 1000 gives the milliseconds Date expects, so 1500 seconds becomes 1500000
                    // ms. The text uses the device's default time zone.
                    final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    tvOrderTime.setText(format.format(new Date(Long.parseLong(value.getData().getCreate_time()) * 1000)));//下单时间
                    //支付时间
                    if (!TextUtils.isEmpty(value.getData().getPay_time())&&
                            !TextUtils.equals(value.getData().getPay_time(),"0")){
                        // The pay time is shown only when pay_time is non-empty and not "0", so an
                        // unpaid order keeps its pay time view as it was.
                        tvPayTime.setText(format.format(new Date(Long.parseLong(value.getData().getPay_time()) * 1000)));
                    }
                    //分配状态  0-待确认，1-待分配，2-分配中，3-已分配   已支付 才显示
                    if (!TextUtils.isEmpty(value.getData().getPay_status())){
                        // The allocation status appears only when the pay status is 1. For pay
                        // status 0, 2 or 3, the allocation view repeats the payment status text
                        // instead.
                        if (TextUtils.equals(value.getData().getPay_status(),"1")){
                            if (!TextUtils.isEmpty(value.getData().getStatus())){
                                if (TextUtils.equals(value.getData().getStatus(),"0")){
                                    tvDistributionState.setText("待确认");
                                }else if (TextUtils.equals(value.getData().getStatus(),"1")){
                                    tvDistributionState.setText("待分配");
                                }else if (TextUtils.equals(value.getData().getStatus(),"2")){
                                    tvDistributionState.setText("分配中");
                                }else if (TextUtils.equals(value.getData().getStatus(),"3")){
                                    tvDistributionState.setText("已分配");
                                }
                            }
                        }else if (TextUtils.equals(value.getData().getPay_status(),"0")){
                            //待付款
                            tvDistributionState.setText("待付款");
                        }else if (TextUtils.equals(value.getData().getPay_status(),"2")){
                            //付款中
                            tvDistributionState.setText("付款中");
                        }else if (TextUtils.equals(value.getData().getPay_status(),"3")){
                            //付款失败
                            tvDistributionState.setText("付款失败");
                        }
                    }

                    // pay_id is also saved as payType, which decides which payment request a click
                    // sends: 1 is balance, 2 is WeChat and 3 is UnionPay.
                    if (!TextUtils.isEmpty(value.getData().getPay_id())){
                        payType=value.getData().getPay_id();
                        if (TextUtils.equals(value.getData().getPay_id(),"1")){
                            //支付方式 1-余额,2-微信,3-银联
                            tvPayType.setText("余额支付");
                        }else if (TextUtils.equals(value.getData().getPay_id(),"2")){
                            tvPayType.setText("微信支付");
                        }else if (TextUtils.equals(value.getData().getPay_id(),"3")){
                            tvPayType.setText("银联支付");
                        }
                    }

                }
            }
            // On an API error the message is shown as a long toast and no view is updated.
            @Override
            public void onApiError(ApiException e) {
                Toast.makeText(DistributionOilResultsActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The switch has one case. A payType that is empty or other than 1, 2 or 3 sends no request.
     */
    @OnClick(R.id.act_oil_results_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_oil_results_pay:
                //支付方式 1-余额,2-微信,3-银联
                if (!TextUtils.isEmpty(payType)){
                    if (TextUtils.equals(payType,"1")){
                        balanceInfo(payPrice);
                    }else if (TextUtils.equals(payType,"2")){
                        WxInfo(payPrice);
                    }else if (TextUtils.equals(payType,"3")){
                        InfoPayMoney(payPrice);
                    }
                }


                break;
        }
    }
    //余额分配
    private void balanceInfo(String payNewPrice) {
        // Pays from the account balance. The amount string is parsed to a float, so "12.50" is
        // sent as 12.5, together with the user id and card id but no order number. On success it
        // shows a toast, posts the event and closes this screen.
        Observable<BaseHttpResult> observable =RetrofitFactory.
                createRetrofit(PayApi.class)
                .getBalanceOilPay(
                        App.getUserId(),
                        Float.parseFloat(payNewPrice),
                        cardId
                );
        HttpMethod.getInstance().getNetData(observable, new
                ProgressSubscriber<BaseHttpResult>(mActivity) {
                    @Override
                    protected void getDisposable(Disposable d) {
                        mDisposables.add(d);
                    }
                    @Override
                    public void onNext(BaseHttpResult value) {
                        ShowToast("油卡分配成功");
                        EventBus.getDefault().post(new EventThings(100));
                        finish();
                    }
                });
    }

    //充值---微信
    private void WxInfo(String payNewPrice) {
        // The amount is multiplied by 100 and turned into text, so "12.5" is sent as the string
        // "1250.0", along with orderNum, the user id and cardId. The returned WxPayEntity goes to
        // Wechat.pay. The event is posted and the screen closes as soon as that call returns.
        Observable<BaseHttpResult<WxPayEntity>> observable = RetrofitFactory.createRetrofit(PayApi.class)
                .getWxOilPay(
                        orderNum,
                        App.getUserId(),
                        Double.parseDouble(payNewPrice)*100+"",
                        cardId);
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult<WxPayEntity>>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }
            @Override
            public void onNext(BaseHttpResult<WxPayEntity> value) {
                Wechat wechat = new Wechat(mActivity);
                wechat.pay(value.getData());
                EventBus.getDefault().post(new EventThings(100));
                finish();
            }
        });
    }
    //银联支付
    private void InfoPayMoney(String payNewPrice) {
        // HttpResultFunc unwraps the response, so the subscriber receives the UnionPayEntity
        // directly. On success, BankCardsListActivity opens with the returned order number, the
        // original price string and 1, and then the event is posted and this screen closes.
        Observable<UnionPayEntity> ob  =RetrofitFactory
                .createRetrofit(PayApi.class)
                .getUnionPayOil(
                        orderNum,
                        cardId,
                        App.getUserId(),
                        Float.parseFloat(payNewPrice)
                ).map(new HttpResultFunc<UnionPayEntity>());
        HttpMethod.getInstance().getNetData(ob, new ProgressSubscriber<UnionPayEntity>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }
            @Override
            public void onNext(UnionPayEntity value) {
                BankCardsListActivity.openActivity(mActivity, value.getOrderSn(), payNewPrice, 1);
                EventBus.getDefault().post(new EventThings(100));
                finish();
            }
        });
    }

}
