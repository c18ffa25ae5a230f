package com.dorvelia.fz_tools.api;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_tools.entity.LogWayBIllListEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 承运方的运单列表 (路径相对于 RetrofitFactory.BASE_URL)
 */
public interface WaybillListApi {

    /**
     * transport_status: 0 待装货, 1 待卸货, 2 待结算, 4 不限; status: 0 抢单 (待同意/已同意/未同意), 1 已同意, 3 已完成
     */
    @FormUrlEncoded
    @POST("App/Waybill/logWaybillList")
    Observable<BaseHttpResult<List<LogWayBIllListEntity>>> getWaybillList(@Field("user_id") int userId,
                                                                          @Field("transport_status") int transportStatus,
                                                                          @Field("status") int status);
}
