/*
 * Connects an AccountRechargeActivity to its layout: the constructor finds each required view by
 * id, stores it in the activity's fields and routes start-button clicks to onClick, and unbind
 * later clears all of it.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;

/**
 * @Package com.dorvelia.transportation_huold.activity.my
 * @Description 充值
 */
public class AccountRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null afterwards marks the bindings as cleared.
   */
  private AccountRechargeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the start button.
   */
  private View mBtStartView;

  @UiThread
  public AccountRechargeActivity_ViewBinding(AccountRechargeActivity target) {
    // Searches the window's decor view, so every bound id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRechargeActivity_ViewBinding(final AccountRechargeActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout and these fields must change together.
    target.mRbZfb = Utils.findRequiredViewAsType(source, R.id.rb_zfb, "field 'mRbZfb'", RadioButton.class);
    target.mRbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'mRbWx'", RadioButton.class);
    target.mRbYl = Utils.findRequiredViewAsType(source, R.id.rb_yl, "field 'mRbYl'", RadioButton.class);
    target.mRgRoot = Utils.findRequiredViewAsType(source, R.id.rg_root, "field 'mRgRoot'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_start, "field 'mBtStart' and method 'onClick'");
    target.mBtStart = Utils.castView(view, R.id.bt_start, "field 'mBtStart'", ShapeButton.class);
    mBtStartView = view;
    // The debounced listener calls target.onClick() without the clicked view, because the
    // activity's handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRechargeActivity target = this.target;
    // A second unbind call fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbZfb = null;
    target.mRbWx = null;
    target.mRbYl = null;
    target.mRgRoot = null;
    target.mBtStart = null;
    target.mEtMoney = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the
    // activity is no longer reachable through the button.
    mBtStartView.setOnClickListener(null);
    mBtStartView = null;
  }
}
