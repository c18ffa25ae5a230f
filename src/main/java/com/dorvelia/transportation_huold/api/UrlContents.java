/*
 * Holds the server endpoint URLs as string constants, each made by appending a controller/action
 * path to BASE_URL. Every value is a static final concatenation of constant strings, which makes
 * it a compile-time constant. That is what allows these constants to appear inside @POST
 * annotations such as those in SupplyApi. The class has no state or methods, and the constants are
 * grouped by path prefix such as App/Users, App/logistical, App/TruckOwner, App/Waybill,
 * App/Driver, App/Finance, App/Message, App/Public and the fuel-card controllers.
 */
package com.dorvelia.transportation_huold.api;

/**
 * Every member is static, so no instance is needed to read them.
 */
public class UrlContents {
public static final String BASE_URL = "https://www.freight-app.example/index.php/";

    /**
     * Like every endpoint here, login is BASE_URL plus a path. None of the App/Users constants are
     * referenced by SupplyApi, which uses the logistical, Logistical, TruckOwner, Waybill, Finance
     * and fuel-card URLs.
     */
    public static final String LOGIN = BASE_URL + "App/Users/login";

    /**
     * Paths are sent exactly as written, including the mixed letter case between controllers such
     * as App/logistical and App/Logistical, so copy them verbatim when adding or editing a URL.
     */
    public static final String REGISTER = BASE_URL + "App/Users/register";

    /**
     * Nothing checks these strings at compile time, so a typo in a path only shows up as a failed
     * request when the call runs. Action names also mix styles, such as camelCase forgetPassword
     * beside underscore cargo_list_detail.
     */
    public static final String FORGET_PASSWORD = BASE_URL + "App/Users/forgetPassword";

    // 用户信息
    public static final String USER_INFO = BASE_URL + "App/Users/userInfo";

    // 用户编辑
    public static final String USER_EDIT = BASE_URL + "App/Users/userEdit";

    // 货主货源列表
    public static final String OWNER_CARGO_LIST = BASE_URL + "App/logistical/ownerCargoList";

    // 货主承运人列表
    public static final String CARGO_CARRIER_LIST = BASE_URL + "App/logistical/cargoCarrierList";

    // 货主出货列表
    public static final String CAR_GOTO_LOGISTICAL = BASE_URL + "App/logistical/cargoToLogistical";

    // 货主出货查询
    public static final String CARGO_TOLOGISTICAL_SEARCH = BASE_URL + "App/logistical/cargoToLogisticalSearch";

    // 货物详情
    public static final String CARGO_LIST_DETAIL = BASE_URL + "App/TruckOwner/cargo_list_detail";

    // 货物上架下架
    public static final String UP_CARGO_STATUS = BASE_URL + "App/logistical/upCargoStatus";

    // 物流公司发货
    public static final String LOGISTICAL_FORWARD_CARGO = BASE_URL + "App/logistical/logisticalForwardCargo";

    // 结算
    public static final String IS_SETTLE = BASE_URL + "App/Logistical/is_settle";

    // 车类型
    public static final String CAR_TYPE = BASE_URL + "App/TruckOwner/car_type";

    // 车长度
    public static final String CAR_TRUCK_CLASS = BASE_URL + "App/TruckOwner/truck_class";

    // 省列表
    public static final String CITY_PROVINCE = BASE_URL + "App/logistical/provinceList";

    // 市列表
    public static final String CITY_CITY = BASE_URL + "App/logistical/cityList";

    // 物流公司收货详情
    public static final String LOGISTICAL_RECEIVE_DETAILS = BASE_URL + "App/logistical/logisticalReceiveDetails";

    // 物流公司发货详情
    public static final String PUBLISH_DETAILS = BASE_URL + "App/logistical/publishDetails";

    // 承运人运单详情
    public static final String TRUCK_OWNER_WAYBILL_DETAILS = BASE_URL + "App/Waybill/waybill_details";

    // 抢单详情
    public static final String TRUCK_OWNER_WAYBILL_DETAILS_YIQIANGDAN = BASE_URL + "App/Waybill/rob_order_details";

    //车辆列表
    public static final String TRUCK_LIST = BASE_URL + "App/TruckOwner/truck_list";

    //车辆状态
    public static final String DRIVER_STATUS = BASE_URL + "App/TruckOwner/isStatus";

    //车辆详情
    public static final String TRUCK_DETAIL = BASE_URL + "App/TruckOwner/truck_detail";

    //车辆删除
    public static final String TRUCK_DEL = BASE_URL + "App/TruckOwner/truck_del";

    //车辆添加
    public static final String TRUCK_ADD = BASE_URL + "App/TruckOwner/truck_add";

    //车辆修改
    public static final String TRUCK_EDIT = BASE_URL + "App/TruckOwner/truck_edit";

    //车主下司机列表
    public static final String DRIVER_LIST = BASE_URL + "App/TruckOwner/driver_list";

    //获取车主司机跟车
    public static final String DRIVER_TRUCK_LIST = BASE_URL + "App/TruckOwner/driver_truck_list";

    //司机激活车辆
    public static final String DRIVER_STATUS_A = BASE_URL + "App/TruckOwner/driver_activate";

    //司机详情
    public static final String DRIVER_DETAIL = BASE_URL + "App/TruckOwner/driver_detail";

    //添加司机
    public static final String DRIVER_ADD = BASE_URL + "App/TruckOwner/driver_add";

    //编辑司机
    public static final String DRIVER_EDIT = BASE_URL + "App/TruckOwner/driver_edit";

    //司机删除
    public static final String DRIVER_DEL = BASE_URL + "App/TruckOwner/driver_del";

    //获取订单
    public static final String GET_WAYBILL = BASE_URL + "App/TruckOwner/get_waybill";

    //获取支付
    public static final String PAY = BASE_URL + "App/Finance/pay";

    //申请付款
    public static final String APPLY_PAY = BASE_URL + "App/Finance/apply_pay";

    //获取司机位置
    public static final String DRIVER_POSITION = BASE_URL + "App/TruckOwner/driver_position";

    //获取车主某车下的司机
    public static final String DRIVER_LIST_BY_TRUCK = BASE_URL + "App/TruckOwner/driver_list_by_truck";

    //分享码
    public static final String SHARE_CODE = BASE_URL + "App/Users/shareCode";

    //获取用户认证内容
    public static final String AUTHUSER = BASE_URL + "App/Users/authUserDetails";
    //获取公司认证内容
    public static final String AUTHUSER_USER = BASE_URL + "App/Users/authCompanyDetails";

    //获取已经承接订单
    public static final String IS_LOADING = BASE_URL + "App/Waybill/isLoading";

    //获取物流公司承运人运单信息
    public static final String LOG_WAYBILL_LIST = BASE_URL + "App/Waybill/logWaybillList";

    //物流公司分配承运人
    public static final String LOG_AGENCY = BASE_URL + "App/Waybill/log_agency";

    //物流公司拒绝承运人
    public static final String LOG_REFUSE = BASE_URL + "App/Waybill/log_refuse";

    //根据司机获取order
    public static final String DRIVER_ORDER_LIST = BASE_URL + "App/Driver/driver_order_list";

    //根据订单获取详情
    public static final String DRIVER_ORDER_DETAIL = BASE_URL + "App/Driver/driver_order_detail";

    //根据订单获取装货详情
    public static final String LOADING_LIST_DETAIL = BASE_URL + "App/Driver/loading_list_detail";

    //根据订单获取装货提交
    public static final String LOADING_SUBMIT = BASE_URL + "App/Driver/loading_submit";

    //根据订单卸货提交
    public static final String UNLOAD_SUBMIT = BASE_URL + "App/Driver/unload";

    //磅单审核通过
    public static final String BILL_PASS = BASE_URL + "App/Waybill/bill_pass";

    //磅单审核不通过
    public static final String BILL_FAIL = BASE_URL + "App/Waybill/bill_fail";

    //获取幻灯片
    public static final String SLIDER_MESSAGE = BASE_URL + "App/Public/sliderMessage";

    //系统消息
    public static final String SYSTEM_MESSAGE = BASE_URL + "App/Message/systemMessage";

    //删除消息
    public static final String MESSAGE_DEL = BASE_URL + "App/Message/delMessage";

    //公告
    public static final String NOTICE = BASE_URL + "App/Message/notice";

    //是否欠款
    public static final String CHARGE_BACK = BASE_URL + "App/TruckOwner/chargeBack";

    //获取更新Apk
    public static final String POST_UPAPP = BASE_URL + "App/Public/upApp";


    /*个人用户使用*/
    // 油卡列表
    public static final String OILCARD_LIST = BASE_URL + "App/Fuelcard/index";
    // 油卡申请列表
    public static final String OILCARD_RECORD_LIST = BASE_URL + "App/FuelcardApply/index";

    // 申请油卡详情
    public static final String OIL_CARD_DETAILS = BASE_URL + "App/FuelcardApply/detail";

    // 删除申请油卡
    public static final String OIL_DEL = BASE_URL + "App/FuelcardApply/del";

    // 油卡添加申请
    public static final String OILCARD_ADD = BASE_URL + "App/FuelcardApply/add";
    // 油卡编辑申请
    public static final String OILCARD_EDIT = BASE_URL + "App/FuelcardApply/edit";
    // 油卡充值记录
    public static final String OIL_HISTORY = BASE_URL + "App/FuelcardRecharge/index";
    // 油卡充值详情
    public static final String OIL_DETAILS = BASE_URL + "App/FuelcardRecharge/detail";
    // 油卡充值
    public static final String OIL_ACTION = BASE_URL + "App/FuelcardRecharge/getCardByID";

}
