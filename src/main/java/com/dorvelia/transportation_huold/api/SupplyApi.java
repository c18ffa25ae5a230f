/*
 * Retrofit service for the freight app's cargo, truck, driver, city, payment and fuel-card
 * requests. Every method is a form-encoded POST whose absolute URL comes from a UrlContents
 * constant. @Field sends one named form parameter, and @FieldMap sends each map entry as one. Each
 * call returns an RxJava Observable of a BaseHttpResult wrapper. With Retrofit's RxJava adapter,
 * the request is made only when that Observable is subscribed.
 */
package com.dorvelia.transportation_huold.api;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_tools.entity.HistocialSearchEntity;
import com.dorvelia.transportation_huold.entity.CargoListDetailEntity;
import com.dorvelia.transportation_huold.entity.CityEntity;
import com.dorvelia.transportation_huold.entity.DriverListEntity;
import com.dorvelia.transportation_huold.entity.LoadingEntity;
import com.dorvelia.transportation_huold.entity.OilActionEntity;
import com.dorvelia.transportation_huold.entity.OilDetailsEntity;
import com.dorvelia.transportation_huold.entity.OilHistoryEntity;
import com.dorvelia.transportation_huold.entity.OrderEntity;
import com.dorvelia.transportation_huold.entity.SupplyListEntity;
import com.dorvelia.transportation_huold.entity.TruckListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations, so the return types and
 * the form field names inside the annotations make up the whole request contract.
 */
public interface SupplyApi {


    /**
     * The caller decides every form field through the map's keys, and the server's reply is parsed
     * as a list of SupplyListEntity.
     */
    @FormUrlEncoded
    @POST(UrlContents.OWNER_CARGO_LIST)
        Observable<BaseHttpResult<List<SupplyListEntity>>>  postSupplyList (@FieldMap Map<String,Object> map);



    /*按关键字搜索货源*/
    @FormUrlEncoded
    @POST(UrlContents.CARGO_TOLOGISTICAL_SEARCH)
    Observable<BaseHttpResult<List<HistocialSearchEntity>>> postSearch(@Field("user_id") String user_id, @Field("keyword") String keyword);


    /**
     * The Java parameter cargo_id goes out under the form name id, so renaming the Java parameter
     * changes nothing on the wire.
     */
    @FormUrlEncoded
    @POST(UrlContents.CARGO_LIST_DETAIL)
    Observable<BaseHttpResult<CargoListDetailEntity>>  getCargoListDetail (@Field("id") String cargo_id, @Field("user_id") String user_id);


    /**
     * Posts only user_id and parses the reply as a list of OrderEntity, while PAY and GET_WAYBILL
     * further down take whole maps instead.
     */
    @FormUrlEncoded
    @POST(UrlContents.IS_SETTLE)
    Observable<BaseHttpResult<List<OrderEntity>>> postIsSettle(@Field("user_id") String user_id);


    /*请求货车数据*/
    @FormUrlEncoded
    @POST(UrlContents.DRIVER_TRUCK_LIST)
    Observable<BaseHttpResult<List<TruckListEntity>>> postTruckList1(@Field("user_id") String user_id);

    /*司机管理===请求司机跟车*/
    @FormUrlEncoded
    @POST(UrlContents.DRIVER_TRUCK_LIST)
    Observable<BaseHttpResult<List<TruckListEntity>>> postTruckList(@Field("user_id") String user_id,@Field("id")String id);


    /**
     * Province and city lookups differ in what they send: provinces are requested by user_id,
     * while postCity sends only pid and no user_id.
     */
    @FormUrlEncoded
    @POST(UrlContents.CITY_PROVINCE)
    Observable<BaseHttpResult<List<CityEntity>>> postProvince(@Field("user_id") String user_id);


    /**
     * Both lookups return lists of CityEntity, so the same entity type carries provinces and
     * cities.
     */
    @FormUrlEncoded
    @POST(UrlContents.CITY_CITY)
    Observable<BaseHttpResult<List<CityEntity>>> postCity(@Field("pid") String pid);


    /*支付*/
    @FormUrlEncoded
    @POST(UrlContents.PAY)
    Observable<BaseHttpResult> postPay(@FieldMap Map<String,Object> map);



    /*运单*/
    @FormUrlEncoded
    @POST(UrlContents.GET_WAYBILL)
    Observable<BaseHttpResult<OrderEntity>> postOrder(@FieldMap Map<String,Object> map);

    /*司机*/
    @FormUrlEncoded
    @POST(UrlContents.DRIVER_LIST_BY_TRUCK)
    Observable<BaseHttpResult<List<DriverListEntity>>> postDriverList(@Field("user_id") String user_id);


    /*已接运单*/
    @FormUrlEncoded
    @POST(UrlContents.IS_LOADING)
    Observable<BaseHttpResult<List<LoadingEntity>>> postIsLoading(@Field("user_id") String user_id);

    /*油卡充值详情*/
    @FormUrlEncoded
    @POST(UrlContents.OIL_DETAILS)
    Observable<BaseHttpResult<OilDetailsEntity>> postOilDetails(@Field("id") String id);

    /*历史冲值*/
    @FormUrlEncoded
    @POST(UrlContents.OIL_HISTORY)
    Observable<BaseHttpResult<OilHistoryEntity>> postOilHistory(@Field("card_id") String card_id);

    /*冲值*/
    @FormUrlEncoded
    @POST(UrlContents.OIL_ACTION)
    Observable<BaseHttpResult<OilActionEntity>> postOilAction(@Field("card_id") String card_id);

    /*油卡添加*/
    @FormUrlEncoded
    @POST(UrlContents.OILCARD_ADD)
    Observable<BaseHttpResult> postOilCardAdd(@FieldMap Map<String,Object> map);

    /*油卡修改*/
    @FormUrlEncoded
    @POST(UrlContents.OILCARD_EDIT)
    Observable<BaseHttpResult> postOilCardEdit(@FieldMap Map<String,Object> map);



}
