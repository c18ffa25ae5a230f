package com.dorvelia.fz_tools.entity;

/**
 * 按关键字搜索车货源的一行 (HistoricalSearchInterface).
 * 只在回调接口的签名里出现, 还没有调用方读取它的字段.
 */
public class HistocialSearchEntity {
}
