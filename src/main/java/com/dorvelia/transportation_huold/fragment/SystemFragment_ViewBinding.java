/*
 * Butter Knife binding for SystemFragment: finds the PullRefreshRecyclerView with id rl_system,
 * stores it in mRlSystem, and unbind clears it once.
 */
package com.dorvelia.transportation_huold.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;

public class SystemFragment_ViewBinding implements Unbinder {
  private SystemFragment target;

  @UiThread
  public SystemFragment_ViewBinding(SystemFragment target, View source) {
    this.target = target;

    target.mRlSystem = Utils.findRequiredViewAsType(source, R.id.rl_system, "field 'mRlSystem'", PullRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSystem = null;
  }
}
