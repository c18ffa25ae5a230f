package com.dorvelia.fz_tools.api;

import com.dorvelia.fz_net.entity.BaseHttpResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 认证提交 (路径相对于 RetrofitFactory.BASE_URL). id 为已有认证记录的 id, 首次提交为空;
 * 图片传上传得到的 pic_id, "0" 表示保留原图
 */
public interface AuthApi {

    /**
     * 个人认证
     */
    @FormUrlEncoded
    @POST("App/Users/authUser")
    Observable<BaseHttpResult<Object>> postPersonalAuth(@Field("id") String id, @Field("user_id") String user_id, @Field("name") String name,
                                                @Field("place_id") String place_id, @Field("place_name") String place_name,
                                                @Field("address") String address, @Field("id_card") String id_card,
                                                @Field("id_photo_front") String id_photo_front, @Field("id_photo_back") String id_photo_back,
                                                @Field("id_photo_hold") String id_photo_hold, @Field("permit_photo") String permit_photo,
                                                @Field("permit_num") String permit_num);

    /**
     * 公司认证
     */
    @FormUrlEncoded
    @POST("App/Users/authCompany")
    Observable<BaseHttpResult<Object>> postCompanyAuth(@Field("id") String id, @Field("user_id") String user_id, @Field("name") String name,
                                               @Field("place_id") String place_id, @Field("place_name") String place_name,
                                               @Field("address") String address, @Field("license_num") String license_num,
                                               @Field("handler_name") String handler_name, @Field("handler_card") String handler_card,
                                               @Field("license_photo") String license_photo, @Field("handler_photo_hold") String handler_photo_hold,
                                               @Field("permit_num") String permit_num, @Field("permit_photo") String permit_photo);
}
