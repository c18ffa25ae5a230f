/*
 * Lets the shipper rate an order. openActivity passes the order id as the extra "order_id", and
 * onClick sends both RatingBar values with the user id through LogisticalApi.postEvaluate. The
 * request runs via HttpMethod with a ProgressSubscriber, and its disposable is kept in
 * mDisposables. A successful reply shows a toast, posts an EvaluateEvent on EventBus and closes
 * the screen.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools.entity.EvaluateEvent;
import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.LogisticalApi;
import com.dorvelia.transportation_huold.base.App;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 发表评价: 给这趟运输 (货物) 和车主打分
 */
public class PublishEvaluateActivity extends BaseActivity {

    RatingBar mCargoStarts;
    RatingBar mCarOwnerStarts;
    ShapeButton mBtPublish;

    /**
     * The only place the order id is put into the intent; onClick reads it back under the same
     * key.
     */
    public static void openActivity(Context context, String orderId) {
        context.startActivity(new Intent(context, PublishEvaluateActivity.class).putExtra("order_id", orderId));
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_publish_evaluate);
        setTitle("评价");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
    }

    public void onClick() {
        // The ratings are read as floats at the moment of the click, so the request carries
        // whatever the bars show then.
        Observable<BaseHttpResult> observable = RetrofitFactory.createRetrofit(LogisticalApi.class).postEvaluate(
                getIntent().getStringExtra("order_id"), App.getUserId(), mCargoStarts.getRating(), mCarOwnerStarts.getRating());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(this) {
            @Override
            protected void getDisposable(Disposable d) {
                // Keeping the disposable in mDisposables ties the request to the activity's
                // collection of subscriptions.
                mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult value) {
                ShowToast("评价成功");
                // The event lets other screens learn that an evaluation was made before this
                // screen finishes.
                EventBus.getDefault().post(new EvaluateEvent());
                finish();
            }
        });
    }
}
