/*
 * ButterKnife view binding for MyInfoFeeActivity. A constructor finds rl_list in the given root,
 * or in the window's decor view when no root is given, and stores it in mRlList; unbind then nulls
 * that field so the activity stops holding the view.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;

public class MyInfoFeeActivity_ViewBinding implements Unbinder {
  private MyInfoFeeActivity target;

  @UiThread
  public MyInfoFeeActivity_ViewBinding(MyInfoFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoFeeActivity_ViewBinding(MyInfoFeeActivity target, View source) {
    this.target = target;

    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", PullRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoFeeActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlList = null;
  }
}
