/*
 * Loads one waybill's details for a given user from WaybillApi, then passes the parsed
 * WayBillDetailEntity to onSuccess, or the error message to onFail. The presenter keeps no
 * Disposables and has no onDestroy.
 */
package com.dorvelia.fz_tools.mvp;

import android.content.Context;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.WayBillDetialsInterface;
import com.dorvelia.fz_tools.api.WaybillApi;
import com.dorvelia.fz_tools.entity.WayBillDetailEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 根据运单 id 取运单详情: 成功回调 onSuccess, 失败回调 onFail(提示由页面给出)
 */
public class WayBillDetailPresenter {

    private final WayBillDetialsInterface mView;
    private final Context mContext;

    public WayBillDetailPresenter(WayBillDetialsInterface view, Context context) {
        mView = view;
        mContext = context;
    }

    /**
     * Both ids go to the API in this order, waybill first and user second.
     */
    public void getWayBillDetail(String waybillId, String userId) {
        Observable<WayBillDetailEntity> observable = RetrofitFactory.createRetrofit(WaybillApi.class)
                .getWayBillDetail(waybillId, userId).map(new HttpResultFunc<WayBillDetailEntity>());
        // Uses the single-argument subscriber constructor.
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<WayBillDetailEntity>(mContext) {
            @Override
            protected void getDisposable(Disposable d) {
            }

            @Override
            public void onNext(WayBillDetailEntity wayBillDetailEntity) {
                mView.onSuccess(wayBillDetailEntity);
            }

            @Override
            public void onApiError(ApiException e) {
                // super.onApiError is not called, so the page alone decides how to show the
                // message, as the class comment says.
                mView.onFail(e.getMessage());
            }
        });
    }
}
