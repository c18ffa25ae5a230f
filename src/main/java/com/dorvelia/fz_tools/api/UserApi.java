package com.dorvelia.fz_tools.api;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_tools.entity.CodeEntity;
import com.dorvelia.fz_tools.entity.InviteFriendEntity;
import com.dorvelia.fz_tools.entity.UserEntity;
import com.dorvelia.fz_tools.entity.VerPicEntity;
import com.dorvelia.transportation_huold.entity.ShareCodeEntity;

import java.util.List;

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

    /**
     * 短信验证码, 发到给出的手机号 (修改手机号)
     */
    @FormUrlEncoded
    @POST("App/Public/sendMobileCode")
    Observable<BaseHttpResult<CodeEntity>> getVarCodeA(@Field("mobile") String mobile, @Field("uuid") String uuid);

    /**
     * 短信验证码, 先核对图形验证码 (修改支付密码)
     */
    @FormUrlEncoded
    @POST("App/Public/sendPayPwdCode")
    Observable<BaseHttpResult<CodeEntity>> getVarCode(@Field("mobile") String mobile, @Field("img_code") String img_code, @Field("imei") String imei);

    /**
     * 短信验证码, 发到用户自己的手机号 (添加银行卡)
     */
    @FormUrlEncoded
    @POST("App/Public/sendBankCode")
    Observable<BaseHttpResult<CodeEntity>> getVarCodeB(@Field("user_id") int user_id);

    /**
     * 图形验证码, 尺寸单位px
     */
    @FormUrlEncoded
    @POST("App/Public/verifyImage")
    Observable<BaseHttpResult<VerPicEntity>> getImageCode(@Field("width") int width, @Field("height") int height, @Field("font_size") int font_size, @Field("imei") String imei);

    /**
     * 修改个人资料: 昵称, 头像地址
     */
    @FormUrlEncoded
    @POST("App/Users/userEdit")
    Observable<BaseHttpResult<UserEntity>> postUserEdit(@Field("user_id") String user_id, @Field("nickname") String nickname, @Field("logo") String logo);

    /**
     * 修改登录密码: 原密码, 新密码
     */
    @FormUrlEncoded
    @POST("App/Users/editPassword")
    Observable<BaseHttpResult> postPassword(@Field("user_id") String user_id, @Field("password") String password, @Field("new_password") String new_password);

    /**
     * 分享码和已邀请的好友数
     */
    @FormUrlEncoded
    @POST("App/Users/shareCode")
    Observable<BaseHttpResult<ShareCodeEntity>> postShareCode(@Field("user_id") String user_id);

    /**
     * 邀请的好友
     */
    @FormUrlEncoded
    @POST("App/Users/inviteFriendList")
    Observable<BaseHttpResult<List<InviteFriendEntity>>> postInviteFriendList(@Field("user_id") String user_id);
}
