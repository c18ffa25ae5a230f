/*
 * Declares the multipart image upload, which answers with an UpLoadEntity.
 */
package com.dorvelia.fz_tools.api;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_tools.entity.UpLoadEntity;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 上传图片 (路径相对于 RetrofitFactory.BASE_URL)
 */
public interface UploadApi {

    /**
     * The unnamed file part must be a MultipartBody.Part that carries its own form name and file
     * name; user_id goes as a plain named part.
     */
    @Multipart
    @POST("App/Public/uploadPic")
    Observable<BaseHttpResult<UpLoadEntity>> upPicture(@Part MultipartBody.Part file, @Part("user_id") RequestBody userId);
}
