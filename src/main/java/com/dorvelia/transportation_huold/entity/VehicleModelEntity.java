package com.dorvelia.transportation_huold.entity;

/**
 * 车辆车型 (AssetApi.postCarType). 还没有调用方读取它的字段.
 */
public class VehicleModelEntity {
}
