/*
 * Sends a new bank card to FinanceApi and reports the result to the view. The request is unwrapped
 * with HttpResultFunc and run through HttpMethod with a ProgressSubscriber, whose Disposable is
 * kept so that onDestroy can cancel it.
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

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 银行卡: 添加成功回调 onSuccess, 失败回调 onFail
 */
public class BankPresenter implements BaseModel {

    /**
     * Note the constructor takes the view first and the context second, the reverse of
     * AuthenticationPresenter.
     */
    private final PublicInterface mView;
    private final Context mContext;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BankPresenter(PublicInterface view, Context context) {
        mView = view;
        mContext = context;
    }

    /**
     * map: user_id, number 及校验得到的银行信息
     */
    public void addBank(Map<String, Object> map) {
        // The map is passed unchanged, so the caller fills in every key the server needs; nothing
        // is checked here.
        Observable<Object> observable = RetrofitFactory.createRetrofit(FinanceApi.class).addBank(map).map(new HttpResultFunc<Object>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<Object>(mContext) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(Object value) {
                // The response payload is discarded; success alone is reported.
                mView.onSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                // super.onApiError is not called here, so any handling in the ProgressSubscriber
                // base is skipped and the page gets the message only through onFail.
                mView.onFail(e.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // After this call, any request started later is disposed as soon as its Disposable is
        // added.
        mDisposables.dispose();
    }
}
