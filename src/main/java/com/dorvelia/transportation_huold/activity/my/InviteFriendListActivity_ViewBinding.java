/*
 * Binds InviteFriendListActivity's mRlList to the PullRefreshRecyclerView with id rl_list. It
 * looks the view up in the window's decor view unless a source view is given.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;

/**
 * 功能描述:邀请好友列表
 */

public class InviteFriendListActivity_ViewBinding implements Unbinder {

    private InviteFriendListActivity target;

    @UiThread
    public InviteFriendListActivity_ViewBinding(InviteFriendListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteFriendListActivity_ViewBinding(InviteFriendListActivity target, View source) {
        this.target = target;

        target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", PullRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteFriendListActivity target = this.target;
        // unbind may run only once. It drops the target and clears the field, and a second call
        // throws IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlList = null;
    }

}
