package com.dorvelia.fz_tools.api;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_tools.entity.UserEntity;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户相关 (路径相对于 RetrofitFactory.BASE_URL)
 */
public interface UserApi {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("App/Users/login")
    Observable<BaseHttpResult<UserEntity>> postLogin(@Field("mobile") String mobile, @Field("password") String password);
}
