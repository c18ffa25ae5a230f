/*
 * Submits a personal or company identity check. Each entry method first walks its required fields
 * in a fixed order and stops at the first empty one, which it shows in a toast and reports through
 * onFail. If every required field is filled, it builds the AuthApi request and passes it to the
 * shared submit, which unwraps the response, keeps the subscription, and reports onSuccess or
 * onFail. onDestroy disposes of every kept subscription.
 */
package com.dorvelia.fz_tools.mvp;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.ApiException;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.BaseModel;
import com.dorvelia.fz_tools._interface.PublicInterface;
import com.dorvelia.fz_tools.api.AuthApi;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 个人认证和公司认证的提交: 先检查必填项 (未填时提示并回调 onFail), 提交成功回调 onSuccess
 */
public class AuthenticationPresenter implements BaseModel {

    private final Context mContext;
    private final PublicInterface mView;
    /**
     * Collects every request's Disposable so that onDestroy can cancel them together. Once it is
     * disposed, any Disposable added later is disposed at once, so this presenter must not be
     * reused after onDestroy.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public AuthenticationPresenter(Context context, PublicInterface view) {
        mContext = context;
        mView = view;
    }

    /**
     * 个人认证. pic0..pic3: 身份证正面、反面、手持身份证、许可证的图片 id; 许可证号和许可证图片可不填
     */
    public void postPersonalAuth(String uid, String userId, String name, String placeId, String address, String detailAddress,
                                 String idNumber, String pic0, String pic1, String pic2, String pic3, String permitNum) {
        // The || chain short-circuits, so at most one field is reported per call. For example,
        // with name and placeId both empty, only "请输入姓名" is shown, and the rest are not checked
        // until the user calls again.
        if (missing(name, "请输入姓名") || missing(placeId, "请选择所在地区") || missing(detailAddress, "请输入详细地址")
                || missing(idNumber, "请输入身份证号码") || missing(pic0, "请上传身份证正面照片")
                || missing(pic1, "请上传身份证背面照片") || missing(pic2, "请上传手持身份证照片")) {
            return;
        }
        // address, pic3 and permitNum are not checked, so they may be null or empty when they
        // reach the request.
        submit(RetrofitFactory.createRetrofit(AuthApi.class).postPersonalAuth(uid, userId, name, placeId, address,
                detailAddress, idNumber, pic0, pic1, pic2, pic3, permitNum));
    }

    /**
     * 公司认证. pic0: 营业执照, pic1: 经办人手持身份证, pic2: 许可证; 许可证号和许可证图片可不填
     */
    public void postCompanyAuth(String uid, String userId, String name, String placeId, String address, String detailAddress,
                                String businessLicense, String licenseName, String licenseNumber, String pic0, String pic1,
                                String licensePermit, String pic2) {
        // Same short-circuit order as the personal case; address, licensePermit and pic2 are
        // optional and go through unchecked.
        if (missing(name, "请输入公司名称") || missing(placeId, "请选择所在地区") || missing(detailAddress, "请输入详细地址")
                || missing(businessLicense, "请输入营业执照号") || missing(licenseName, "请输入经办人姓名")
                || missing(licenseNumber, "请输入经办人身份证号") || missing(pic0, "请上传营业执照照片")
                || missing(pic1, "请上传经办人手持身份证照片")) {
            return;
        }
        submit(RetrofitFactory.createRetrofit(AuthApi.class).postCompanyAuth(uid, userId, name, placeId, address,
                detailAddress, businessLicense, licenseName, licenseNumber, pic0, pic1, licensePermit, pic2));
    }

    /**
     * Returns true and notifies the user when value is null or "". TextUtils.isEmpty treats " " as
     * filled, so a value of only spaces passes.
     */
    private boolean missing(String value, String msg) {
        if (!TextUtils.isEmpty(value)) {
            return false;
        }
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        mView.onFail(msg);
        return true;
    }

    private void submit(Observable<BaseHttpResult<Object>> request) {
        // HttpResultFunc turns BaseHttpResult<Object> into the bare payload type the subscriber
        // expects, and the single-argument ProgressSubscriber constructor is used for both auth
        // requests.
        HttpMethod.getInstance().getNetData(request.map(new HttpResultFunc<Object>()), new ProgressSubscriber<Object>(mContext) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(Object o) {
                // The payload is ignored, because callers need only the success signal.
                mView.onSuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                // super runs the base class's error handling first; the page then gets the message
                // through onFail.
                super.onApiError(e);
                mView.onFail(e.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        mDisposables.dispose();
    }
}
