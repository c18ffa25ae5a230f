/*
 * Binds the carriage list screen's pull-to-refresh list into the activity's mRlList field and
 * clears it again on unbind(). No click handling is installed, so this object keeps no views of
 * its own. Construction throws if rl_list is absent or is not a PullRefreshRecyclerView.
 */
package com.dorvelia.transportation_huold.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;

public class CarriageListActivity_ViewBinding implements Unbinder {
  private CarriageListActivity target;

  @UiThread
  public CarriageListActivity_ViewBinding(CarriageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarriageListActivity_ViewBinding(CarriageListActivity target, View source) {
    this.target = target;

    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", PullRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarriageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlList = null;
  }
}
