/*
 * Saves or publishes a cargo listing through PublishApi. postSave first strips the entries with
 * null values from the caller's map, then sends the rest and hands the new PublishBean to
 * onSuccess, or the error message to onFail. Each Disposable is kept so that onDestroy can cancel
 * the request.
 */
package com.dorvelia.fz_tools.mvp;

import android.content.Context;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.BaseModel;
import com.dorvelia.fz_tools._interface.PublishInterface;
import com.dorvelia.fz_tools.api.PublishApi;
import com.dorvelia.fz_tools.entity.PublishBean;

import java.util.Collections;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 发布 / 保存货源, 成功回调 onSuccess(新货源), 失败提示后回调 onFail
 */
public class PublishPresenter implements BaseModel {

    private final PublishInterface mView;
    private final Context mContext;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public PublishPresenter(PublishInterface view, Context context) {
        mView = view;
        mContext = context;
    }

    /**
     * 没填的项 (值为 null) 不提交
     */
    public void postSave(Map<String, Object> map) {
        // Removing through values() changes the caller's own map: {a=1, b=null} becomes {a=1}.
        // Empty strings stay, and an unmodifiable map throws UnsupportedOperationException here.
        map.values().removeAll(Collections.singleton(null));
        Observable<PublishBean> observable = RetrofitFactory.createRetrofit(PublishApi.class)
                .postSave(map).map(new HttpResultFunc<PublishBean>());
        // The single-argument subscriber is used, the same as for the auth and bank submissions.
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<PublishBean>(mContext) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(PublishBean publishBean) {
                mView.onSuccess(publishBean);
            }

            @Override
            public void onApiError(ApiException e) {
                // super runs the base class's error handling before the page is told through
                // onFail.
                super.onApiError(e);
                mView.onFail(e.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Requests started after this are disposed as soon as they subscribe.
        mDisposables.dispose();
    }
}
