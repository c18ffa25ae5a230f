/*
 * Binds the freight payment success screen. The constructor finds the amount text view and the
 * confirmation button under a root view and assigns both to the activity. Button clicks are routed
 * to the activity's parameterless onViewClicked. unbind nulls both fields and detaches the
 * listener, and it throws if called a second time.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;

public class FreightPaymentSucceedActivity_ViewBinding implements Unbinder {
  private FreightPaymentSucceedActivity target;

  private View view2131296472;

  @UiThread
  public FreightPaymentSucceedActivity_ViewBinding(FreightPaymentSucceedActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightPaymentSucceedActivity_ViewBinding(final FreightPaymentSucceedActivity target,
      View source) {
    this.target = target;

    View view;
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_succeed, "field 'mBtSucceed' and method 'onViewClicked'");
    // castView throws IllegalStateException unless bt_succeed is a ShapeButton or a subclass in
    // the layout.
    target.mBtSucceed = Utils.castView(view, R.id.bt_succeed, "field 'mBtSucceed'", ShapeButton.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightPaymentSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoney = null;
    target.mBtSucceed = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
