/*
 * Success passes a list of InviteFriendEntity items; failure passes only a message string.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.InviteFriendEntity;

import java.util.List;

/**
 * 邀请好友 的回调方法
 */
public interface InviteFriendListInterface {
    void onSuccess(List<InviteFriendEntity> inviteFriendEntityList);
    void onFail(String msg);
}
