/*
 * Fetches the user's profile from UserApi and hands the parsed UserEntity to loginSucceed. The
 * request runs through HttpMethod with a ProgressSubscriber whose Disposable is kept, and
 * onDestroy cancels it.
 */
package com.dorvelia.fz_tools.mvp;

import android.content.Context;

import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.BaseModel;
import com.dorvelia.fz_tools._interface.UserInterface;
import com.dorvelia.fz_tools.api.UserApi;
import com.dorvelia.fz_tools.entity.UserEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 用户信息, 取到后回调 loginSucceed
 */
public class UserPresenter implements BaseModel {

    private final UserInterface mView;
    private final Context mContext;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public UserPresenter(UserInterface view, Context context) {
        mView = view;
        mContext = context;
    }

    /**
     * userId goes to postUserInfo as given; an empty or null id is not caught here.
     */
    public void getUserInfo(String userId) {
        Observable<UserEntity> observable = RetrofitFactory.createRetrofit(UserApi.class)
                .postUserInfo(userId).map(new HttpResultFunc<UserEntity>());
        // Uses the two-argument constructor with false, as the captcha and remark fetches do.
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<UserEntity>(mContext, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(UserEntity userEntity) {
                // Despite the callback's name, it is called on every successful profile fetch,
                // whether or not it follows a login.
                mView.loginSucceed(userEntity);
            }
        });
    }

    /**
     * There is no onApiError override, so errors are left to the base subscriber and the view only
     * ever hears of success.
     */
    @Override
    public void onDestroy() {
        mDisposables.dispose();
    }
}
