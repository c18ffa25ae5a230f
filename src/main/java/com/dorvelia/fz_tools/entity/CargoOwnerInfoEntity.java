package com.dorvelia.fz_tools.entity;

/**
 * 货主信息 (CargoOwnerInfoInterface).
 * 只在回调接口的签名里出现, 还没有调用方读取它的字段.
 */
public class CargoOwnerInfoEntity {
}
