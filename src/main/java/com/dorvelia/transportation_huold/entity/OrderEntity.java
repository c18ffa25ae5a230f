package com.dorvelia.transportation_huold.entity;

/**
 * 订单 (SupplyApi.postOrder / postIsSettle). 还没有调用方读取它的字段.
 */
public class OrderEntity {
}
