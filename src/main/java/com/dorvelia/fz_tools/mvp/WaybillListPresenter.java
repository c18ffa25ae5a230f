/*
 * Loads the carrier's waybills filtered by a transport status and a status, and passes the list to
 * onSuccess or the error message to onError. Each call makes a fresh WaybillListApi and a fresh
 * subscriber, and no Disposable is kept.
 */
package com.dorvelia.fz_tools.mvp;

import android.content.Context;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.WaybillListInterface;
import com.dorvelia.fz_tools.api.WaybillListApi;
import com.dorvelia.fz_tools.entity.LogWayBIllListEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 承运方某一状态的运单列表: 成功回调 onSuccess, 失败回调 onError
 */
public class WaybillListPresenter {

    private final WaybillListInterface mView;
    private final Context mContext;

    public WaybillListPresenter(WaybillListInterface view, Context context) {
        mView = view;
        mContext = context;
    }

    /**
     * The three ints are passed to the API unchanged and in this order; swapping transportStatus
     * and status gives a different filter with no error.
     */
    public void getWaybillList(int userId, int transportStatus, int status) {
        Observable<List<LogWayBIllListEntity>> observable = RetrofitFactory.createRetrofit(WaybillListApi.class)
                .getWaybillList(userId, transportStatus, status).map(new HttpResultFunc<List<LogWayBIllListEntity>>());
        // Uses the two-argument constructor with false, like the other list and background
        // fetches.
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<LogWayBIllListEntity>>(mContext, false) {
            @Override
            protected void getDisposable(Disposable d) {
            }

            @Override
            public void onNext(List<LogWayBIllListEntity> list) {
                // An empty list also arrives here, so the page has to handle "no waybills" itself.
                mView.onSuccess(list);
            }

            @Override
            public void onApiError(ApiException e) {
                // The failure callback is named onError here, not onFail, and super.onApiError is
                // not called.
                mView.onError(e.getMessage());
            }
        });
    }
}
