package com.dorvelia.transportation_huold.activity;

/**
 * 运单详情的另一个名字: 与 waybill.WaybillListDetailActivity 同一个页面、同一套逻辑, 调用方都打开那一个.
 */
public class WaybillListDetailActivity extends com.dorvelia.transportation_huold.activity.waybill.WaybillListDetailActivity {
}
