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

    /**
     * 用户信息
     */
    @FormUrlEncoded
    @POST("App/Users/userInfo")
    Observable<BaseHttpResult<UserEntity>> postUserInfo(@Field("user_id") String user_id);

    /**
     * 修改手机号: 新手机号, 登录密码, 短信验证码
     */
    @FormUrlEncoded
    @POST("App/Users/editMobile")
    Observable<BaseHttpResult> postPhone(@Field("user_id") int user_id, @Field("mobile") String mobile, @Field("password") String password, @Field("mobilecode") String mobilecode);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("App/Users/setPayPassword")
    Observable<BaseHttpResult> postPayCode(@Field("user_id") String user_id, @Field("paycode") String paycode);

    /**
     * 修改支付密码: password 是新的支付密码, mobilecode 是短信验证码
     */
    @FormUrlEncoded
    @POST("App/Users/forgetPayPassword")
    Observable<BaseHttpResult> postPayPwd(@Field("user_id") String user_id, @Field("mobile") String mobile, @Field("password") String password, @Field("mobilecode") String mobilecode);
}
