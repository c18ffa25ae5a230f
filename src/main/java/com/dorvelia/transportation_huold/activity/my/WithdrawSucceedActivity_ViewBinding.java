/*
 * Binds WithdrawSucceedActivity to its layout. The constructor fills mMoney and mBtSucceed and
 * wires the button's clicks to the activity's no-argument onClick. unbind clears the fields,
 * detaches the listener and drops the target, and it may run only once.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;

public class WithdrawSucceedActivity_ViewBinding implements Unbinder {
  private WithdrawSucceedActivity target;

  /**
   * Keeps the button itself, so unbind can still detach its listener after target.mBtSucceed is
   * nulled.
   */
  private View view2131689883;

  @UiThread
  public WithdrawSucceedActivity_ViewBinding(WithdrawSucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawSucceedActivity_ViewBinding(final WithdrawSucceedActivity target, View source) {
    this.target = target;

    View view;
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    // The description string names the field and method and shows up in the exception raised when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.bt_succeed, "field 'mBtSucceed' and method 'onClick'");
    target.mBtSucceed = Utils.castView(view, R.id.bt_succeed, "field 'mBtSucceed'", ShapeButton.class);
    view2131689883 = view;
    // The debouncing listener ignores a repeat click until the main thread re-enables it, so quick
    // double taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoney = null;
    target.mBtSucceed = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131689883.setOnClickListener(null);
    view2131689883 = null;
  }
}
