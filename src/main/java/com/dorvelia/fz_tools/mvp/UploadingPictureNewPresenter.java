/*
 * Uploads one picture file as multipart form data together with the user id, and passes the
 * UpLoadEntity the server returns to onUploadingSuccess. The Disposable is kept so that onDestroy
 * can cancel an upload in progress.
 */
package com.dorvelia.fz_tools.mvp;

import android.content.Context;

import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.BaseModel;
import com.dorvelia.fz_tools._interface.UploadingPictureInterface;
import com.dorvelia.fz_tools.api.UploadApi;
import com.dorvelia.fz_tools.entity.UpLoadEntity;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传图片, 成功后回调 onUploadingSuccess
 */
public class UploadingPictureNewPresenter implements BaseModel {

    private final UploadingPictureInterface mView;
    private final Context mContext;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public UploadingPictureNewPresenter(UploadingPictureInterface view, Context context) {
        mView = view;
        mContext = context;
    }

    public void upPictureNew(String path, String userId) {
        // The path is not checked here; OkHttp reads the file only when the body is written, so a
        // missing file fails during the request, not on this line.
        File file = new File(path);
        // The server gets the form field "file" and the file's own name, so for "/sdcard/a/p.jpg"
        // the part is named p.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // String.valueOf on a String gives it back unchanged, except that null becomes the text
        // "null", which is then sent as the user id.
        Observable<UpLoadEntity> observable = RetrofitFactory.createRetrofit(UploadApi.class)
                .upPicture(part, RequestBody.create(MediaType.parse("text/plain"), String.valueOf(userId)))
                .map(new HttpResultFunc<UpLoadEntity>());
        // Uses the single-argument subscriber constructor.
        HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<UpLoadEntity>(mContext) {
            @Override
            protected void getDisposable(Disposable d) {
                mDisposables.add(d);
            }

            // There is no onApiError override, so a failed upload is left to the
            // ProgressSubscriber base class and the view gets no failure callback.
            @Override
            public void onNext(UpLoadEntity upLoadEntity) {
                mView.onUploadingSuccess(upLoadEntity);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels an upload in progress; uploads started afterwards are disposed at once.
        mDisposables.dispose();
    }
}
