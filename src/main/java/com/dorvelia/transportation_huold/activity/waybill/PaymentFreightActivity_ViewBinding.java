/*
 * Binds PaymentFreightActivity's text views, the mIsChecked checkbox and the pay button to its
 * fields, and routes pay-button clicks to the activity's no-argument onClick(). unbind() reverses
 * this and may run only once. The constructor that takes only the activity looks up views in its
 * window, so the content view must be in place first.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;

public class PaymentFreightActivity_ViewBinding implements Unbinder {
  private PaymentFreightActivity target;

  /**
   * Keeps the pay button so unbind() can clear its listener.
   */
  private View view2131690008;

  @UiThread
  public PaymentFreightActivity_ViewBinding(PaymentFreightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentFreightActivity_ViewBinding(final PaymentFreightActivity target, View source) {
    this.target = target;

    View view;
    target.mCargoWight = Utils.findRequiredViewAsType(source, R.id.cargo_wight, "field 'mCargoWight'", TextView.class);
    target.mCargoPrice = Utils.findRequiredViewAsType(source, R.id.cargo_price, "field 'mCargoPrice'", TextView.class);
    target.mFreightPrice = Utils.findRequiredViewAsType(source, R.id.freight_price, "field 'mFreightPrice'", TextView.class);
    target.mLoss = Utils.findRequiredViewAsType(source, R.id.loss, "field 'mLoss'", TextView.class);
    target.mFreight = Utils.findRequiredViewAsType(source, R.id.freight, "field 'mFreight'", TextView.class);
    target.mLossMoney = Utils.findRequiredViewAsType(source, R.id.loss_money, "field 'mLossMoney'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
    // The handler takes no argument, since the pay button is the only view given a listener in
    // this binding.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'mBtPay' and method 'onClick'");
    target.mBtPay = Utils.castView(view, R.id.bt_pay, "field 'mBtPay'", ShapeButton.class);
    view2131690008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The checkbox is bound without a listener, so unbind() only nulls its field.
    target.mIsChecked = Utils.findRequiredViewAsType(source, R.id.is_checked, "field 'mIsChecked'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentFreightActivity target = this.target;
    // Throws on a repeat call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCargoWight = null;
    target.mCargoPrice = null;
    target.mFreightPrice = null;
    target.mLoss = null;
    target.mFreight = null;
    target.mLossMoney = null;
    target.mTotalMoney = null;
    target.mBtPay = null;
    target.mIsChecked = null;

    // Dropping the listener releases the activity it captured.
    view2131690008.setOnClickListener(null);
    view2131690008 = null;
  }
}
