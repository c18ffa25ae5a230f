/*
 * Connects BankCardsListActivity's mRlBankList field to the pull-refresh list in its layout and
 * clears that field again on unbind. Both constructors end in the two-argument one, which does the
 * lookup. unbind may run only once per binding, because it drops its reference to the activity.
 */
package com.dorvelia.transportation_huold.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;

public class BankCardsListActivity_ViewBinding implements Unbinder {
  private BankCardsListActivity target;

  @UiThread
  public BankCardsListActivity_ViewBinding(BankCardsListActivity target) {
    // With no source given, the window's decor view is the root that the id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardsListActivity_ViewBinding(BankCardsListActivity target, View source) {
    this.target = target;

    // ButterKnife throws here if the layout has no view with this id or the view is not a
    // PullRefreshRecyclerView.
    target.mRlBankList = Utils.findRequiredViewAsType(source, R.id.rl_bank_list, "field 'mRlBankList'", PullRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardsListActivity target = this.target;
    // A second unbind finds target already null and fails, instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBankList = null;
  }
}
