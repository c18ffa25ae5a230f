/*
 * Loads one cargo listing's details by id from WaybillApi and passes the parsed
 * ReleaseDetailsEntity to onSuccess. Errors run the base subscriber's handling and then reach
 * onFail with the server's message. The request's Disposable goes into a CompositeDisposable that
 * onDestroy clears.
 */
package com.dorvelia.fz_tools.mvp;

import android.content.Context;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.BaseModel;
import com.dorvelia.fz_tools._interface.ReleaseDetailInterface;
import com.dorvelia.fz_tools.api.WaybillApi;
import com.dorvelia.fz_tools.entity.ReleaseDetailsEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 货源详情: 成功回调 onSuccess, 失败提示后回调 onFail
 */
public class ReleaseDetailPresenter implements BaseModel {

    private final ReleaseDetailInterface mView;
    private final Context mContext;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public ReleaseDetailPresenter(ReleaseDetailInterface view, Context context) {
        mView = view;
        mContext = context;
    }

    /**
     * The id goes to the API as given; this method does not check it for null or empty.
     */
    public void getReleaseDetail(String id) {
        Observable<ReleaseDetailsEntity> observable = RetrofitFactory.createRetrofit(WaybillApi.class)
                .getReleaseDetail(id).map(new HttpResultFunc<ReleaseDetailsEntity>());
        // The single-argument ProgressSubscriber constructor is used here.
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<ReleaseDetailsEntity>(mContext) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(ReleaseDetailsEntity releaseDetailsEntity) {
                // The entity is passed on unchanged; the page reads its fields.
                mView.onSuccess(releaseDetailsEntity);
            }

            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                // Called after super.onApiError, so the base handling and the page callback both
                // run.
                mView.onFail(e.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // A detail request still in flight when the page closes is cancelled here, so onSuccess is
        // not called afterwards.
        mDisposables.dispose();
    }
}
