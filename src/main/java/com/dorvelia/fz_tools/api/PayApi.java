package com.dorvelia.fz_tools.api;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_tools.entity.UnionPayEntity;
import com.dorvelia.fz_tools.entity.WxPayEntity;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 油卡充值的支付 (路径相对于 RetrofitFactory.BASE_URL)
 */
public interface PayApi {

    /**
     * 余额支付, money 单位元
     */
    @FormUrlEncoded
    @POST("App/Pay/balanceOilPay")
    Observable<BaseHttpResult> getBalanceOilPay(@Field("user_id") String user_id, @Field("money") float money, @Field("card_id") String card_id);

    /**
     * 微信下单, total_fee 单位分; order_sn 为空时新建订单
     */
    @FormUrlEncoded
    @POST("App/Pay/wxOilPay")
    Observable<BaseHttpResult<WxPayEntity>> getWxOilPay(@Field("order_sn") String order_sn, @Field("user_id") String user_id, @Field("total_fee") String total_fee, @Field("card_id") String card_id);

    /**
     * 银联下单, money 单位元; order_sn 为空时新建订单
     */
    @FormUrlEncoded
    @POST("App/Pay/unionOilPay")
    Observable<BaseHttpResult<UnionPayEntity>> getUnionPayOil(@Field("order_sn") String order_sn, @Field("card_id") String card_id, @Field("user_id") String user_id, @Field("money") float money);
}
