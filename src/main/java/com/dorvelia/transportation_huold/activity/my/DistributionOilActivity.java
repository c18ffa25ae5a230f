/*
 * Shows a fuel card passed in the launching intent, lets the user pick a preset amount or type
 * one, choose balance, WeChat or UnionPay, and submits a payment request for that card. initView
 * binds the views, fills the card header and requests the card's promotion text. onViewClicked
 * keeps the chosen amount in payNumber and the method in payType. On submit it routes to WxInfo or
 * InfoPayMoney, or to balanceInfo after the confirmation dialog calls onConfirmClick. Each
 * successful payment request posts EventThings(100) on EventBus and closes the screen, while
 * run(), posted to the promotion text view, decides after layout whether the expand arrow is
 * needed.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.api.PayApi;
import com.dorvelia.fz_tools.dialog.CommonDialog;
import com.dorvelia.fz_tools.entity.UnionPayEntity;
import com.dorvelia.fz_tools.entity.WxPayEntity;
import com.dorvelia.fz_tools.listener.OnConfirmClick;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.SupplyApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.EventThings;
import com.dorvelia.transportation_huold.entity.OilActionEntity;
import com.dorvelia.transportation_huold.entity.OilCardInfoEntity;
import com.dorvelia.transportation_huold.pay.BankCardsListActivity;
import com.dorvelia.transportation_huold.pay.Wechat;
import com.dorvelia.transportation_huold.utils.CashierInputFilter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：油卡预分配
 */

public class DistributionOilActivity extends BaseActivity implements Runnable, OnConfirmClick {

    @BindView(R.id.act_oil_distribution_price_one)
    TextView tvPriceOne;
    @BindView(R.id.act_oil_distribution_price_two)
    TextView tvPriceTwo;
    @BindView(R.id.act_oil_distribution_price_three)
    TextView tvPriceThree;
    @BindView(R.id.act_oil_distribution_price_four)
    TextView tvPriceFour;
    @BindView(R.id.act_oil_distribution_price_five)
    TextView tvPriceFive;
    @BindView(R.id.act_oil_distribution_price_input)
    EditText etPriceInput;
    @BindView(R.id.act_oil_distribution_radio_wechat)
    RadioButton radioWechat;
    @BindView(R.id.act_oil_distribution_radio_unionpay)
    RadioButton radioUnionpay;
    @BindView(R.id.act_oil_distribution_radio_balance)
    RadioButton radioBalance;
    @BindView(R.id.act_oil_distribution_submit)
    TextView mSubmit;
    @BindView(R.id.act_oil_distribution_finish)
    TextView mFinish;
    @BindView(R.id.act_oil_distribution_num)
    TextView tvCardNum;
    @BindView(R.id.act_oil_distribution_icon)
    ImageView ivIcon;
    @BindView(R.id.act_oil_distribution_time)
    TextView tvCardTime;
    @BindView(R.id.act_oil_distribution_type)
    TextView tvCardType;
    @BindView(R.id.act_oil_distribution_state)
    TextView tvCardState;
    @BindView(R.id.act_oil_distribution_action_content)
    TextView tvActionContent;
    @BindView(R.id.act_oil_distribution_action_rightIcon)
    ImageView ivActionRightIcon;


    /**
     * The card read from the intent in initView; its card_id is sent with every request made on
     * this screen.
     */
    private OilCardInfoEntity oilCardInfo;
    /**
     * The five preset amount views in index order 0 to 4, matching the positions onViewClicked
     * passes to setPriceState; filled in initView.
     */
    private List<TextView> mTextViewLists = new ArrayList<>();

    /**
     * Confirmation shown before a balance payment; its confirm callback is this activity's
     * onConfirmClick, which starts the balance request.
     */
    private CommonDialog balanceDialog;
    /**
     * Amount to pay as text, set either from a preset ("1000" to "10000") or from the typed input,
     * and empty when nothing is chosen.
     */
    private String payNumber;


    /**
     * 0 means no method chosen yet, 1 balance, 2 WeChat, 3 UnionPay; set only by the radio button
     * clicks and read on submit.
     */
    private int payType = 0;
    private boolean isActionShow = true;//为true时活动内容折叠显示，点击后展开

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_oil_distribution);
        setTitle("油卡预分配");
    }

    /**
     * Binds views, fills the card header, wires the amount input and starts the promotion request,
     * so it must finish before any click handling touches the bound fields.
     */
    @Override
    public void initView() {
        super.initView();
        // Binding must come before any use of the @BindView fields below, which are null until
        // then.
        ButterKnife.bind(this);

        balanceDialog = new CommonDialog();
        balanceDialog.setTitle("余额支付").setContent("确定支付吗？");
        balanceDialog.setConfirmClick(this);


        // The card always comes with the intent. Each of its fields is shown only when it is
        // non-empty, and unknown codes leave the view as laid out.
        oilCardInfo = (OilCardInfoEntity) getIntent().getSerializableExtra("entity");
        if (oilCardInfo != null) {
            if (!TextUtils.isEmpty(oilCardInfo.getCard_sn())) {
                tvCardNum.setText(oilCardInfo.getCard_sn());
            }
            if (!TextUtils.isEmpty(oilCardInfo.getCreate_time())) {
                // create_time is taken as Unix seconds, hence the multiplication by 1000 to get
                // milliseconds; a non-numeric value throws, is caught, and leaves the time view as
                // laid out.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    tvCardTime.setText("办卡时间:" + formatter.format(new Date(Long.parseLong(oilCardInfo.getCreate_time()) * 1000)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(oilCardInfo.getCate_id())) {
                if (TextUtils.equals(oilCardInfo.getCate_id(), "1")) {
                    ivIcon.setImageResource(R.drawable.icon_sinopec);
                } else if (TextUtils.equals(oilCardInfo.getCate_id(), "2")) {
                    ivIcon.setImageResource(R.drawable.icon_petrochina);
                }
            }
            if (!TextUtils.isEmpty(oilCardInfo.getType_id())) {
                if (TextUtils.equals(oilCardInfo.getType_id(), "1")) {
                    tvCardType.setText("卡种:油卡");
                } else if (TextUtils.equals(oilCardInfo.getType_id(), "2")) {
                    tvCardType.setText("卡种:气卡");
                }
            }
            if (!TextUtils.isEmpty(oilCardInfo.getStatus())) {
                if (TextUtils.equals(oilCardInfo.getStatus(), "1")) {
                    tvCardState.setText("状态:正常");
                } else if (TextUtils.equals(oilCardInfo.getStatus(), "0")) {
                    tvCardState.setText("状态:禁用");
                }
            }
        }

        // Typed text passes through CashierInputFilter before it reaches the watcher below, so
        // payNumber only ever holds text the filter accepted.
        etPriceInput.setFilters(new InputFilter[]{new CashierInputFilter()});

        // The order of adding fixes the indices setPriceState uses: one is 0, five is 4.
        mTextViewLists.add(tvPriceOne);
        mTextViewLists.add(tvPriceTwo);
        mTextViewLists.add(tvPriceThree);
        mTextViewLists.add(tvPriceFour);
        mTextViewLists.add(tvPriceFive);

        etPriceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the input clears payNumber. A preset click calls setText(""), which
                // lands here first, and only then sets payNumber, so the preset value is the one
                // kept.
                if (charSequence.length() == 0) {
                    payNumber = "";
                    etPriceInput.setBackground(getResources().getDrawable(R.drawable.rechange_price_bg));
                } else {
                    // Typing deselects every preset and takes the typed text as the amount, so
                    // preset and typed amounts never both appear selected.
                    clearPriceState();
                    payNumber = charSequence + "";
                    etPriceInput.setBackground(getResources().getDrawable(R.drawable.rechange_price_true_bg));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Requests the promotion text for this card once, while the screen is being set up.
        getActionContent(oilCardInfo.getCard_id());
    }

    /**
     * One handler for all clickable views: the promotion toggle, closing, the five presets, the
     * three payment methods and submit.
     */
    @OnClick({R.id.act_oil_distribution_action_rightIcon, R.id.act_oil_distribution_price_one, R.id.act_oil_distribution_price_two, R.id.act_oil_distribution_price_three, R.id.act_oil_distribution_price_four, R.id.act_oil_distribution_price_five, R.id.act_oil_distribution_radio_balance, R.id.act_oil_distribution_radio_wechat, R.id.act_oil_distribution_radio_unionpay, R.id.act_oil_distribution_submit, R.id.act_oil_distribution_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_oil_distribution_action_rightIcon:
                // isActionShow true means collapsed. Expanding lifts the line limit to 100 and
                // drops the ellipsis, and the arrow turns from 0 to 90 degrees about its centre;
                // setFillAfter keeps it turned once the 100 ms animation ends.
                if (isActionShow) {
                    tvActionContent.setMaxLines(100);
                    tvActionContent.setEllipsize(null);

                    Animation rotateAnimation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.setDuration(100);
                    rotateAnimation.setInterpolator(new AccelerateInterpolator());
                    ivActionRightIcon.startAnimation(rotateAnimation);
                } else {
                    // Collapsing returns to two lines with a trailing ellipsis and turns the arrow
                    // back from 90 to 0 degrees.
                    tvActionContent.setMaxLines(2);
                    tvActionContent.setEllipsize(TextUtils.TruncateAt.END);

                    Animation rotateAnimation = new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.setDuration(100);
                    rotateAnimation.setInterpolator(new AccelerateInterpolator());
                    ivActionRightIcon.startAnimation(rotateAnimation);
                }
                // The flag flips only after the animation is chosen, so the next tap does the
                // opposite; run() reads the same flag.
                isActionShow = !isActionShow;
                break;
            case R.id.act_oil_distribution_finish:
                finish();
                break;
            case R.id.act_oil_distribution_price_one:
                // The input is cleared first because its watcher empties payNumber and resets the
                // input background. setPriceState then highlights this preset, and payNumber is
                // assigned last so the watcher cannot overwrite it.
                etPriceInput.setText("");
                setPriceState(0);
                payNumber = 1000 + "";
                break;
            case R.id.act_oil_distribution_price_two:
                etPriceInput.setText("");
                setPriceState(1);
                payNumber = 2000 + "";
                break;
            case R.id.act_oil_distribution_price_three:
                etPriceInput.setText("");
                setPriceState(2);
                payNumber = 3000 + "";
                break;
            case R.id.act_oil_distribution_price_four:
                etPriceInput.setText("");
                setPriceState(3);
                // The presets map indices 0 to 4 to 1000, 2000, 3000, 5000 and 10000.
                payNumber = 5000 + "";
                break;
            case R.id.act_oil_distribution_price_five:
                etPriceInput.setText("");
                setPriceState(4);
                payNumber = 10000 + "";
                break;
            //支付方式
            case R.id.act_oil_distribution_radio_balance://余额
                // The method is recorded only from this click; the radio buttons' checked state is
                // never read.
                payType = 1;
                break;
            case R.id.act_oil_distribution_radio_wechat://微信
                payType = 2;
                break;
            case R.id.act_oil_distribution_radio_unionpay://银联
                payType = 3;
                break;
            case R.id.act_oil_distribution_submit:
                // An empty or zero amount ("0", "0.00") is rejected before the payment method is
                // checked.
                if (TextUtils.isEmpty(payNumber) || payNumber.matches("[0.]*")) {
                    Toast.makeText(this, "请选择支付金额", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The amount is checked before this, so with both missing the user sees the amount
                // prompt first.
                if (payType == 0) {
                    Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Balance waits for the dialog's confirmation, while WeChat and UnionPay start
                // their requests at once with the current payNumber.
                switch (payType) {
                    case 1:
                        balanceDialog.show(getSupportFragmentManager(), "");
                        break;
                    case 2:
                        WxInfo(payNumber);
                        break;
                    case 3:
                        InfoPayMoney(payNumber);
                        break;
                }
                break;
        }
    }

    //充值金额
    private void setPriceState(int position) {
        // Highlights the view at position and resets all the others; a position outside 0 to 4
        // resets all five, like clearPriceState.
        for (int i = 0; i < mTextViewLists.size(); i++) {
            if (position == i) {
                mTextViewLists.get(i).setTextColor(getResources().getColor(R.color.mainColor));
                mTextViewLists.get(i).setBackground(getResources().getDrawable(R.drawable.rechange_price_true_bg));
            } else {
                mTextViewLists.get(i).setTextColor(getResources().getColor(R.color.black_text));
                mTextViewLists.get(i).setBackground(getResources().getDrawable(R.drawable.rechange_price_bg));
            }
        }
    }

    /**
     * Resets all five preset views to the unselected colour and background; used when the user
     * types an amount.
     */
    private void clearPriceState() {
        for (int i = 0; i < mTextViewLists.size(); i++) {
            mTextViewLists.get(i).setTextColor(getResources().getColor(R.color.black_text));
            mTextViewLists.get(i).setBackground(getResources().getDrawable(R.drawable.rechange_price_bg));
        }
    }


    //余额充值
    private void balanceInfo(String money) {
        // The balance request sends the amount as a float parsed from the text, so "12.34" goes
        // out as 12.34f, unlike the fen conversion used for WeChat.
        Observable<BaseHttpResult> observable = RetrofitFactory.createRetrofit(PayApi.class).getBalanceOilPay(App.getUserId(), Float.parseFloat(money), oilCardInfo.getCard_id());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                // Each request's Disposable goes into the shared mDisposables collection, the same
                // in all four requests here.
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                ShowToast("油卡分配成功");
                // EventThings(100) is posted on success of each of the three payment paths, just
                // before the screen closes.
                EventBus.getDefault().post(new EventThings(100));
                finish();
            }
        });
    }

    //微信支付
    private void WxInfo(String money) {
        // WeChat is sent the amount in whole fen. For example, "1000" becomes "100000" and "12.34"
        // becomes "1234". Balance and UnionPay instead send the plain amount as a float.
        Observable<BaseHttpResult<WxPayEntity>> observable = RetrofitFactory.createRetrofit(PayApi.class).getWxOilPay("", App.getUserId(), "" + Math.round(Double.parseDouble(money) * 100), oilCardInfo.getCard_id());

        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult<WxPayEntity>>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult<WxPayEntity> value) {
                // The screen closes right after wechat.pay is handed the server's payment data;
                // nothing here waits for the payment result.
                Wechat wechat = new Wechat(mActivity);
                wechat.pay(value.getData());
                EventBus.getDefault().post(new EventThings(100));
                finish();
            }
        });
    }

    //银联支付
    private void InfoPayMoney(String money) {
        // HttpResultFunc maps the response to its data, so onNext receives a UnionPayEntity
        // directly, while the other requests receive the BaseHttpResult wrapper.
        Observable<UnionPayEntity> ob = RetrofitFactory.createRetrofit(PayApi.class)
                .getUnionPayOil("", oilCardInfo.getCard_id(), App.getUserId(), Float.parseFloat(money))
                .map(new HttpResultFunc<>());

        HttpMethod.getInstance().getNetData(ob, new ProgressSubscriber<UnionPayEntity>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(UnionPayEntity payEntity) {
                // Opens the bank card list with the returned order number and the amount text as
                // chosen, not converted to fen, with mode 1.
                BankCardsListActivity.openActivity(mActivity, payEntity.getOrderSn(), money, 1);
                EventBus.getDefault().post(new EventThings(100));
                finish();
            }
        });
    }

    //充值活动
    private void getActionContent(String cardId) {
        // The promotion request takes its id from oilCardInfo.
        Observable<BaseHttpResult<OilActionEntity>> ob = RetrofitFactory.createRetrofit(SupplyApi.class).postOilAction(oilCardInfo.getCard_id());

        HttpMethod.getInstance().getNetData(ob, new ProgressSubscriber<BaseHttpResult<OilActionEntity>>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult<OilActionEntity> value) {
                // With no response, no data or an empty document list, both the text and its
                // surrounding layout are hidden, and run() is never posted.
                if (value == null || value.getData() == null || value.getData().getDocument() == null || value.getData().getDocument().size() <= 0) {
                    tvActionContent.setVisibility(View.GONE);
                    findViewById(R.id.act_oil_distribution_action_layout).setVisibility(View.GONE);
                    return;
                }
                // Only the first document's description is shown, even when the list holds
                // several.
                tvActionContent.setText(value.getData().getDocument().get(0).getDescription());
                // Posting this activity as a Runnable defers run() until the text view has laid
                // out the new text, when getLineCount gives the real line count.
                tvActionContent.post(DistributionOilActivity.this);
            }
        });
    }

    /**
     * Starts this screen with the card under the key "entity", which initView reads back with
     * getSerializableExtra, so the two keys must stay equal.
     */
    public static void invoke(Context context, OilCardInfoEntity entity) {
        Intent intent = new Intent(context, DistributionOilActivity.class);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    @Override
    public void run() {
        // Text of one or two lines fits the collapsed view, so the arrow is hidden. Otherwise the
        // limit that matches isActionShow is applied again; for example, five lines while
        // collapsed become two lines ending in an ellipsis.
        int lineCount = tvActionContent.getLineCount();
        Log.e("======>>", lineCount + "");
        if (lineCount < 3) {
            ivActionRightIcon.setVisibility(View.GONE);
        } else {
            if (!isActionShow) {
                tvActionContent.setMaxLines(100);
                tvActionContent.setEllipsize(null);
            } else {
                tvActionContent.setMaxLines(2);
                tvActionContent.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    @Override
    public void onConfirmClick() {
        balanceInfo(payNumber);
    }
}
