package com.dorvelia.fz_tools.entity;

/**
 * 分享码. 与 app 包的 entity.ShareCodeEntity 是同一个东西; 字段都在那里, 这个名字指向它.
 */
public class ShareCodeEntity extends com.dorvelia.transportation_huold.entity.ShareCodeEntity {
}
