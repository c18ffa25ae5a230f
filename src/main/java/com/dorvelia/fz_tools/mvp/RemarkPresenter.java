/*
 * Fetches the remark tags that a user can attach to a listing. A non-empty list goes to
 * remarkList, while an empty list or an API error goes to noRemark with a message. The presenter
 * has no onDestroy and keeps none of its Disposables.
 */
package com.dorvelia.fz_tools.mvp;

import android.content.Context;

import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.RemarkInterface;
import com.dorvelia.fz_tools.api.PublishApi;
import com.dorvelia.fz_tools.entity.RemarkEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 备注标签: 有标签回调 remarkList, 没有或失败回调 noRemark
 */
public class RemarkPresenter {

    private final RemarkInterface mView;
    private final Context mContext;

    public RemarkPresenter(RemarkInterface view, Context context) {
        mView = view;
        mContext = context;
    }

    public void getRemarks() {
        Observable<List<RemarkEntity>> observable = RetrofitFactory.createRetrofit(PublishApi.class)
                .getRemarks().map(new HttpResultFunc<List<RemarkEntity>>());
        // Uses the two-argument constructor with false, like the other background fetches in this
        // package.
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<List<RemarkEntity>>(mContext, false) {
            @Override
            protected void getDisposable(Disposable d) {
            }

            @Override
            public void onNext(List<RemarkEntity> remarkEntities) {
                // An empty list becomes the fixed message "暂无备注", so the page handles "none" and
                // "failed" through the same callback.
                if (remarkEntities.isEmpty()) {
                    mView.noRemark("暂无备注");
                } else {
                    mView.remarkList(remarkEntities);
                }
            }

            @Override
            public void onApiError(ApiException e) {
                // super.onApiError is not called, so the server's message goes to noRemark without
                // the base class's handling.
                mView.noRemark(e.getMessage());
            }
        });
    }
}
