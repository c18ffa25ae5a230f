package com.dorvelia.transportation_huold.api;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.transportation_huold.entity.CarTruckClassEntity;
import com.dorvelia.transportation_huold.entity.DriverListDetailEntity;
import com.dorvelia.transportation_huold.entity.DriverListEntity;
import com.dorvelia.transportation_huold.entity.OilCardEntity;
import com.dorvelia.transportation_huold.entity.StatusEntity;
import com.dorvelia.transportation_huold.entity.TruckListEntity;
import com.dorvelia.transportation_huold.entity.VehicleDetailEntity;
import com.dorvelia.transportation_huold.entity.VehicleModelEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 资产相关
 */

public interface AssetApi {
    /**
     * 车辆车型
     */
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/car_type")
    Observable<BaseHttpResult<List<VehicleModelEntity>>> postCarType();

    /**
     * 车辆车长
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/truck_class")
    Observable<BaseHttpResult<List<CarTruckClassEntity>>> postCarTruckClass(@Field("user_id") String user_id);

    /**
     * 车辆列表
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/truck_list")
    Observable<BaseHttpResult<List<TruckListEntity>>> postTruckList(@Field("user_id") String user_id,@Field("company_id") int company_id);

    /**
     * 车辆添加
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/truck_add")
    Observable<BaseHttpResult> postTruckAdd(@FieldMap Map<String, Object> param);

    /**
     * 车辆编辑
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/truck_edit")
    Observable<BaseHttpResult> postEditVehicle(@FieldMap Map<String, Object> param);

    /**
     * 车辆详情
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/truck_detail")
    Observable<BaseHttpResult<VehicleDetailEntity>> postVehicleDetail(@Field("truck_id") String truck_id);

    /**
     * 车辆删除
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/truck_del")
    Observable<BaseHttpResult> postDeleteVehicle(@Field("truck_id") String truck_id);

    /**
     * 是否认证
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/isStatus")
    Observable<BaseHttpResult<StatusEntity>> postDriverStatus(@Field("user_id") String user_id);

    /**
     * 司机列表
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/driver_list")
    Observable<BaseHttpResult<List<DriverListEntity>>> postDriverList(@Field("user_id") String user_id,@Field("company_id") int company_id);

    /**
     * 司机详情
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/driver_detail")
    Observable<BaseHttpResult<DriverListDetailEntity>> postDriverDetail(@Field("driver_id") String driver_id);

    /**
     * 司机删除
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/driver_del")
    Observable<BaseHttpResult> postDeleteDriver(@Field("od_id") String od_id,
                                                @Field("owner_id") String owner_id,
                                                @Field("driver_id") String driver_id);
    /**
     * 司机添加
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/driver_add")
    Observable<BaseHttpResult> postDriverAdd(@FieldMap Map<String, Object> param);


    /**
     * 司机编辑
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/driver_edit")
    Observable<BaseHttpResult> postEditDriver(@FieldMap Map<String, Object> param);


    /**
     * 司机激活
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/TruckOwner/driver_activate")
    Observable<BaseHttpResult> postDriverActivate(@Field("user_id") String user_id,@Field("driver_id") String driver_id,@Field("password") String password);



    /**
     * 油卡列表
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/Fuelcard/index")
    Observable<BaseHttpResult<List<OilCardEntity>>> postOilCardList(@Field("user_id") String user_id);

    /**
     * 申请记录列表
     */
    @FormUrlEncoded
    @POST("https://www.freight-app.example/index.php/App/FuelcardApply/index")
    Observable<BaseHttpResult<List<OilCardEntity>>> postOilCardRecordList(@Field("user_id") String user_id);


}
