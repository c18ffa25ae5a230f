package com.dorvelia.fz_tools.api;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_tools.entity.ReleaseDetailsEntity;
import com.dorvelia.fz_tools.entity.WayBillDetailEntity;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 货主的货源详情和运单详情 (路径相对于 RetrofitFactory.BASE_URL)
 */
public interface WaybillApi {

    /**
     * 已发布 / 已保存货源的详情
     */
    @FormUrlEncoded
    @POST("App/logistical/publishDetails")
    Observable<BaseHttpResult<ReleaseDetailsEntity>> getReleaseDetail(@Field("id") String id);

    /**
     * 货主看到的运单详情
     */
    @FormUrlEncoded
    @POST("App/Waybill/ownerWaybillDetails")
    Observable<BaseHttpResult<WayBillDetailEntity>> getWayBillDetail(@Field("waybill_id") String waybillId, @Field("user_id") String userId);
}
