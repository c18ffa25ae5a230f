/*
 * Requests SMS verification codes and image captchas and reports them to a CodeInterface view.
 * There are three entry points for SMS codes, and all of them feed into sendCode, which unwraps
 * the response and calls loadCodeSuccess. getImageCode fetches the captcha picture and calls
 * loadImageSuccess. A failure reaches onFail together with TYPE_CODE or TYPE_IMAGE, so the page
 * can tell which request failed. All Disposables are kept for onDestroy.
 */
package com.dorvelia.fz_tools.mvp;

import android.content.Context;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.BaseModel;
import com.dorvelia.fz_tools._interface.CodeInterface;
import com.dorvelia.fz_tools.api.UserApi;
import com.dorvelia.fz_tools.entity.CodeEntity;
import com.dorvelia.fz_tools.entity.VerPicEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 验证码: 短信验证码回调 loadCodeSuccess, 图形验证码回调 loadImageSuccess; 失败回调 onFail(消息, 类型)
 */
public class IdentifyPresenter implements BaseModel {

    /**
     * onFail 的类型: 短信验证码 / 图形验证码
     */
    private static final int TYPE_CODE = 1;
    /**
     * Passed as the second argument of onFail; the view has to compare against these same numbers,
     * 1 and 2.
     */
    private static final int TYPE_IMAGE = 2;

    private final CodeInterface mView;
    private final Context mContext;
    /**
     * Built once per presenter and shared by all four requests.
     */
    private final UserApi mUserApi = RetrofitFactory.createRetrofit(UserApi.class);
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public IdentifyPresenter(CodeInterface view, Context context) {
        mView = view;
        mContext = context;
    }

    /**
     * 发到给出的手机号
     */
    public void getVarCodeA(String mobile, String uuid) {
        // Passes mobile and uuid straight to the API, with no check of the number here.
        sendCode(mUserApi.getVarCodeA(mobile, uuid));
    }

    /**
     * 先核对图形验证码, 再发到给出的手机号
     */
    public void getVarCode(String mobile, String picCode, String imei) {
        // picCode is the text the user read from the image that getImageCode loaded, so that image
        // must have been fetched first.
        sendCode(mUserApi.getVarCode(mobile, picCode, imei));
    }

    /**
     * 发到用户自己的手机号
     */
    public void getVarCodeB(int userId) {
        // Sends only the user id; the server works out the phone number.
        sendCode(mUserApi.getVarCodeB(userId));
    }

    public void getImageCode(int width, int height, int fontSize, String imei) {
        Observable<VerPicEntity> observable = mUserApi.getImageCode(width, height, fontSize, imei).map(new HttpResultFunc<VerPicEntity>());
        // Unlike sendCode, this subscriber uses the two-argument constructor with false.
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<VerPicEntity>(mContext, false) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(VerPicEntity verPicEntity) {
                mView.loadImageSuccess(verPicEntity);
            }

            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                // Tagged TYPE_IMAGE so that the page handles it apart from SMS failures.
                mView.onFail(e.getMessage(), TYPE_IMAGE);
            }
        });
    }

    /**
     * Used by all three SMS entry points; each one builds its own request and this method runs it
     * and routes the result.
     */
    private void sendCode(Observable<BaseHttpResult<CodeEntity>> request) {
        Observable<CodeEntity> observable = request.map(new HttpResultFunc<CodeEntity>());
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<CodeEntity>(mContext) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(CodeEntity codeEntity) {
                mView.loadCodeSuccess(codeEntity);
            }

            @Override
            public void onApiError(ApiException e) {
                super.onApiError(e);
                // Tagged TYPE_CODE whichever of the three SMS calls failed.
                mView.onFail(e.getMessage(), TYPE_CODE);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels both kinds of request; a presenter used after this call has its new requests
        // disposed at once.
        mDisposables.dispose();
    }
}
