package com.dorvelia.fz_tools.api;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_tools.entity.BankCarEntity;
import com.dorvelia.fz_tools.entity.BankEntity;
import com.dorvelia.fz_tools.entity.BillingDetailsEntity;
import com.dorvelia.fz_tools.entity.InformationDetailEntity;
import com.dorvelia.fz_tools.entity.PrePayEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 财务相关 (路径相对于 RetrofitFactory.BASE_URL)
 */
public interface FinanceApi {

    /**
     * 校验银行卡号 (number), 返回卡的银行信息
     */
    @FormUrlEncoded
    @POST("App/Finance/verifyBank")
    Observable<BaseHttpResult<BankEntity>> verifyBank(@FieldMap Map<String, Object> map);

    /**
     * 添加银行卡: user_id, number 及校验得到的银行信息
     */
    @FormUrlEncoded
    @POST("App/Finance/addBank")
    Observable<BaseHttpResult<Object>> addBank(@FieldMap Map<String, Object> map);

    /**
     * 已添加的银行卡
     */
    @FormUrlEncoded
    @POST("App/Finance/bankList")
    Observable<BaseHttpResult<List<BankCarEntity>>> bankList(@Field("user_id") String user_id);

    /**
     * 验证支付密码
     */
    @FormUrlEncoded
    @POST("App/Finance/checkPayPassword")
    Observable<BaseHttpResult<Object>> checkPayCode(@Field("user_id") String user_id, @Field("paycode") String paycode);

    /**
     * 提现到银行卡: type 1 为余额提现, money 单位元, number 为卡号, paycode 为支付密码
     */
    @FormUrlEncoded
    @POST("App/Finance/withdraw")
    Observable<BaseHttpResult<Object>> withdraw(@Field("user_id") String user_id, @Field("type") String type, @Field("money") String money, @Field("number") String number, @Field("paycode") String paycode);

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("App/Finance/withdrawList")
    Observable<BaseHttpResult<List<BillingDetailsEntity>>> withdrawList(@Field("user_id") String user_id);

    /**
     * 账单明细
     */
    @FormUrlEncoded
    @POST("App/Finance/billList")
    Observable<BaseHttpResult<List<BillingDetailsEntity>>> billList(@Field("user_id") String user_id);

    /**
     * 信息费明细
     */
    @FormUrlEncoded
    @POST("App/Finance/infoFeeList")
    Observable<BaseHttpResult<List<InformationDetailEntity>>> infoFeeList(@Field("user_id") String user_id);

    /**
     * 余额充值下单: money 单位元, pay_type 1 支付宝 2 微信 3 银联
     */
    @FormUrlEncoded
    @POST("App/Finance/recharge")
    Observable<BaseHttpResult<PrePayEntity>> recharge(@Field("user_id") String user_id, @Field("money") String money, @Field("pay_type") String pay_type);

    /**
     * 充值订单的支付状态 (以服务器收到的支付通知为准)
     */
    @FormUrlEncoded
    @POST("App/Finance/rechargeStatus")
    Observable<BaseHttpResult<PrePayEntity>> rechargeStatus(@Field("order_sn") String order_sn);
}
