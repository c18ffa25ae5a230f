package com.dorvelia.fz_tools.entity;

/**
 * 邀请好友列表的一行 (InviteFriendListInterface).
 * 只在回调接口的签名里出现, 还没有调用方读取它的字段.
 */
public class InviteFriendEntity {
}
