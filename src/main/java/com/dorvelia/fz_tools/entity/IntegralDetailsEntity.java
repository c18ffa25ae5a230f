package com.dorvelia.fz_tools.entity;

/**
 * 积分明细的一行 (IntegralDetailsInterface).
 * 只在回调接口的签名里出现, 还没有调用方读取它的字段.
 */
public class IntegralDetailsEntity {
}
