/*
 * Sets OwnerWaybillListFragment.mRlList to the rl_list view under a given root, and clears it
 * again on unbind.
 */
package com.dorvelia.transportation_huold.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;

public class OwnerWaybillListFragment_ViewBinding implements Unbinder {
  private OwnerWaybillListFragment target;

  @UiThread
  public OwnerWaybillListFragment_ViewBinding(OwnerWaybillListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if rl_list is missing or is not a PullRefreshRecyclerView.
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", PullRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerWaybillListFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlList = null;
  }
}
