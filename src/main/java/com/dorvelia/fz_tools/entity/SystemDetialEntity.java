package com.dorvelia.fz_tools.entity;

/**
 * 系统消息 (SystemMessageInterface).
 * 只在回调接口的签名里出现, 还没有调用方读取它的字段.
 */
public class SystemDetialEntity {
}
