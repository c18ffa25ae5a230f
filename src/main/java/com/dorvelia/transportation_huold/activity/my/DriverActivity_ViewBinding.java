/*
 * Binds DriverActivity's driver list field to the view with id siji_lei and clears it again in
 * unbind. The one-argument constructor searches the activity's decor view. The lookup throws when
 * that view is missing or of another type, and a second unbind throws because target is already
 * null.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;

public class DriverActivity_ViewBinding implements Unbinder {
  private DriverActivity target;

  @UiThread
  public DriverActivity_ViewBinding(DriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverActivity_ViewBinding(DriverActivity target, View source) {
    this.target = target;

    target.mRlDriver = Utils.findRequiredViewAsType(source, R.id.siji_lei, "field 'mRlDriver'", PullRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlDriver = null;
  }
}
