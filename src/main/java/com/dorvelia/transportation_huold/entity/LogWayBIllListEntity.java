package com.dorvelia.transportation_huold.entity;

/**
 * 运单列表的一行 (MyWaybillListAdapter). 与 fz_tools 的 entity.LogWayBIllListEntity 是同一个东西, 字段都在那里.
 */
public class LogWayBIllListEntity extends com.dorvelia.fz_tools.entity.LogWayBIllListEntity {
}
