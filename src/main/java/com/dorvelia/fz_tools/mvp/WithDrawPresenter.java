/*
 * Sends a withdrawal request and reports the outcome to a PublicInterface view. withDraw builds a
 * FinanceApi call through RetrofitFactory, maps the reply through HttpResultFunc, and hands it to
 * HttpMethod with a ProgressSubscriber bound to the given Context. Each subscription's Disposable
 * goes into a shared CompositeDisposable. The owner must call onDestroy when the screen goes away
 * so that any request still running is disposed.
 */
package com.dorvelia.fz_tools.mvp;

import android.content.Context;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.BaseModel;
import com.dorvelia.fz_tools._interface.PublicInterface;
import com.dorvelia.fz_tools.api.FinanceApi;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 提现: 服务器核对支付密码和余额后扣款; 成功回调 onSuccess, 失败回调 onFail
 */
public class WithDrawPresenter implements BaseModel {

    private final PublicInterface mView;
    private final Context mContext;
    /**
     * Holds every request started by this presenter, so that onDestroy can dispose all of them at
     * once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public WithDrawPresenter(PublicInterface view, Context context) {
        mView = view;
        mContext = context;
    }

    /**
     * type 1 为余额提现; money 单位元; bankNum 为卡号; payCode 为支付密码
     */
    public void withDraw(String userId, String type, String money, String bankNum, String payCode) {
        // The arguments go to FinanceApi.withdraw unchanged and in the same order; no amount or
        // card check is made on this side.
        Observable<Object> observable = RetrofitFactory.createRetrofit(FinanceApi.class)
                .withdraw(userId, type, money, bankNum, payCode).map(new HttpResultFunc<Object>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<Object>(mContext) {
            @Override
            protected void getDisposable(Disposable d) {
                // Once onDestroy has run, RxJava's CompositeDisposable disposes anything added to
                // it at once, so a later withDraw call is cancelled immediately.
                mDisposables.add(d);
            }

            @Override
            public void onNext(Object value) {
                // The returned value is ignored; the view only learns that the withdrawal
                // succeeded.
                mView.onSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                // Only the exception's message reaches the view.
                mView.onFail(e.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing is final, so this presenter cannot start working requests afterwards.
        mDisposables.dispose();
    }
}
