package com.dorvelia.transportation_huold.api;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_tools.entity.CarGoListEntity;
import com.dorvelia.fz_tools.entity.CargoOwnerInfoEntity;
import com.dorvelia.fz_tools.entity.NoticeEntity;
import com.dorvelia.fz_tools.entity.SystemDetialEntity;
import com.dorvelia.fz_tools.entity.WayBillDetailEntity;
import com.dorvelia.transportation_huold.entity.AuthEntity;
import com.dorvelia.transportation_huold.entity.DriverOrderEntity;
import com.dorvelia.transportation_huold.entity.LogWayBIllListEntity;
import com.dorvelia.transportation_huold.entity.OilCardDetailEntity;
import com.dorvelia.transportation_huold.entity.ReleasedEntity;
import com.dorvelia.transportation_huold.entity.TruckOwnerWaybillDetialEntity;
import com.dorvelia.transportation_huold.entity.WaybillYiqiangEntity;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 运单, 认证和油卡申办相关
 */
public interface LogisticalApi {

    /*个人认证内容*/
    @FormUrlEncoded
    @POST(UrlContents.AUTHUSER)
    Observable<BaseHttpResult<AuthEntity>> getAuth(@Field("user_id") String user_id);

    /*公司认证内容*/
    @FormUrlEncoded
    @POST(UrlContents.AUTHUSER_USER)
    Observable<BaseHttpResult<AuthEntity>> getAuthUser(@Field("user_id") String user_id);

    /*已发布详情: 承运方对货源的申请*/
    @FormUrlEncoded
    @POST(UrlContents.LOGISTICAL_RECEIVE_DETAILS)
    Observable<BaseHttpResult<ReleasedEntity>> getReleased(@Field("user_id") String user_id, @Field("order_id") String order_id, @Field("position") String position);

    /*货源的承运人*/
    @FormUrlEncoded
    @POST(UrlContents.CARGO_CARRIER_LIST)
    Observable<BaseHttpResult<List<ReleasedEntity>>> getCarrierList(@Field("id") String cargo_id, @Field("user_id") String user_id);

    /*同意承运*/
    @FormUrlEncoded
    @POST(UrlContents.LOG_AGENCY)
    Observable<BaseHttpResult> getAgree(@Field("order_id") String order_id);

    /*不同意承运*/
    @FormUrlEncoded
    @POST(UrlContents.LOG_REFUSE)
    Observable<BaseHttpResult> getDisAgree(@Field("order_id") String order_id, @Field("user_id") String user_id);

    /*磅单通过, type 为 loading 或 unloading*/
    @FormUrlEncoded
    @POST(UrlContents.BILL_PASS)
    Observable<BaseHttpResult> getPass(@Field("order_id") String order_id, @Field("type") String type);

    /*磅单不通过*/
    @FormUrlEncoded
    @POST(UrlContents.BILL_FAIL)
    Observable<BaseHttpResult> getFail(@Field("order_id") String order_id, @Field("type") String type, @Field("reason") String reason);

    /*申请付款, sign 为调整款项的 + 或 -*/
    @FormUrlEncoded
    @POST(UrlContents.APPLY_PAY)
    Observable<BaseHttpResult> getApply_pay(@Field("order_id") String order_id,
                                            @Field("extrude_fee") BigDecimal extrude_fee,
                                            @Field("amount_adjust") BigDecimal amount_adjust,
                                            @Field("money") BigDecimal money,
                                            @Field("cash") BigDecimal cash,
                                            @Field("fuel") BigDecimal fuel,
                                            @Field("sign") String sign);

    /*承运人运单详情*/
    @FormUrlEncoded
    @POST(UrlContents.TRUCK_OWNER_WAYBILL_DETAILS)
    Observable<BaseHttpResult<TruckOwnerWaybillDetialEntity>> getTruckOwnerWaybillDetails(@Field("waybill_id") String waybill_id, @Field("user_id") String user_id);

    /*抢单详情*/
    @FormUrlEncoded
    @POST(UrlContents.TRUCK_OWNER_WAYBILL_DETAILS_YIQIANGDAN)
    Observable<BaseHttpResult<WaybillYiqiangEntity>> getOwnerWaybillYiqiang(@Field("waybill_id") String waybill_id);

    /*取消运单, type "0" 退还信息费*/
    @FormUrlEncoded
    @POST(UrlContents.CHARGE_BACK)
    Observable<BaseHttpResult> getChargeBack(@Field("waybill_id") String waybill_id, @Field("user_id") String user_id, @Field("type") String type);

    /*装货、卸货磅单页面的运单详情*/
    @FormUrlEncoded
    @POST(UrlContents.LOADING_LIST_DETAIL)
    Observable<BaseHttpResult<TruckOwnerWaybillDetialEntity>> getLoadingDetail(@Field("order_id") String order_id);

    /*提交装货磅单: 磅单图片 id 和装货重量*/
    @FormUrlEncoded
    @POST(UrlContents.LOADING_SUBMIT)
    Observable<BaseHttpResult> postLoading(@Field("order_id") String order_id, @Field("user_id") String user_id,
                                           @Field("loading_pic") String pic_id, @Field("loading_weight") String weight);

    /*提交卸货磅单*/
    @FormUrlEncoded
    @POST(UrlContents.UNLOAD_SUBMIT)
    Observable<BaseHttpResult> postUnload(@Field("order_id") String order_id, @Field("user_id") String user_id,
                                          @Field("unloading_pic") String pic_id, @Field("unloading_weight") String weight);

    /*承运方看到的货主信息和装卸货联系人*/
    @FormUrlEncoded
    @POST(UrlContents.BASE_URL + "App/Waybill/ownerInfo")
    Observable<BaseHttpResult<CargoOwnerInfoEntity>> getOwnerInfo(@Field("order_id") String order_id);

    /*司机在运输中的订单*/
    @FormUrlEncoded
    @POST(UrlContents.DRIVER_ORDER_LIST)
    Observable<BaseHttpResult<List<DriverOrderEntity>>> getDriverOrderList(@Field("driver_id") String driver_id);

    /*司机订单详情*/
    @FormUrlEncoded
    @POST(UrlContents.DRIVER_ORDER_DETAIL)
    Observable<BaseHttpResult<DriverOrderEntity>> getDriverOrderDetail(@Field("order_id") String order_id);

    /*油卡申办详情*/
    @FormUrlEncoded
    @POST(UrlContents.OIL_CARD_DETAILS)
    Observable<BaseHttpResult<OilCardDetailEntity>> getOilCardDetails(@Field("id") String id, @Field("status") String status);

    /*删除油卡申办*/
    @FormUrlEncoded
    @POST(UrlContents.OIL_DEL)
    Observable<BaseHttpResult> getOilDel(@Field("id") String id);

    /*我的发单: status "1" 已发布, "2" 已保存*/
    @FormUrlEncoded
    @POST(UrlContents.BASE_URL + "App/logistical/myCargoList")
    Observable<BaseHttpResult<List<CarGoListEntity>>> getMyCargoList(@Field("user_id") String user_id, @Field("status") String status);

    /*修改货源状态, "3" 下架*/
    @FormUrlEncoded
    @POST(UrlContents.UP_CARGO_STATUS)
    Observable<BaseHttpResult> upCargoStatus(@Field("cargo_id") String cargo_id, @Field("user_id") String user_id, @Field("status") String status);

    /*我的货源上的运单: type 0 待同意, 1 待装车, 2 待卸车, 3 待付款, 5 已完成*/
    @FormUrlEncoded
    @POST(UrlContents.CAR_GOTO_LOGISTICAL)
    Observable<BaseHttpResult<List<LogWayBIllListEntity>>> getOwnerWaybillList(@Field("user_id") String user_id, @Field("type") String type);

    /*司机位置 (lat, log)*/
    @FormUrlEncoded
    @POST(UrlContents.DRIVER_POSITION)
    Observable<BaseHttpResult<WayBillDetailEntity>> getDriverPosition(@Field("order_id") String order_id);

    /*运单承运方信息*/
    @FormUrlEncoded
    @POST(UrlContents.BASE_URL + "App/Waybill/carrierInfo")
    Observable<BaseHttpResult<CargoOwnerInfoEntity>> getCarrierInfo(@Field("order_id") String order_id);

    /*评价*/
    @FormUrlEncoded
    @POST(UrlContents.BASE_URL + "App/Waybill/evaluate")
    Observable<BaseHttpResult> postEvaluate(@Field("order_id") String order_id, @Field("user_id") String user_id,
                                            @Field("cargo_star") float cargo_star, @Field("carrier_star") float carrier_star);

    /*系统消息*/
    @FormUrlEncoded
    @POST(UrlContents.SYSTEM_MESSAGE)
    Observable<BaseHttpResult<SystemDetialEntity>> getSystemMessage(@Field("user_id") String user_id);

    /*删除消息*/
    @FormUrlEncoded
    @POST(UrlContents.MESSAGE_DEL)
    Observable<BaseHttpResult> delMessage(@Field("id") String id, @Field("user_id") String user_id);

    /*公告*/
    @POST(UrlContents.NOTICE)
    Observable<BaseHttpResult<List<NoticeEntity>>> getNotice();
}
