/*
 * Binds EditDetailedAddressActivity to its layout. The constructor stores the result list and the
 * search field in the activity, and it forwards clicks on tv_cancel to the no-argument onClick.
 * unbind reverses this and throws if it is called twice.
 */
package com.dorvelia.transportation_huold.activity.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.fz_tools.view.ShapeEditText;
import com.dorvelia.transportation_huold.R;

public class EditDetailedAddressActivity_ViewBinding implements Unbinder {
  private EditDetailedAddressActivity target;

  /**
   * Holds the cancel view because the activity has no field for it, and unbind needs it to remove
   * the listener.
   */
  private View view2131689824;

  @UiThread
  public EditDetailedAddressActivity_ViewBinding(EditDetailedAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDetailedAddressActivity_ViewBinding(final EditDetailedAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", PullRefreshRecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ShapeEditText.class);
    // Only a click handler is bound here; the description names just the method, and the lookup
    // still throws if tv_cancel is absent.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131689824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, so the activity's onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDetailedAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlList = null;
    target.mEtSearch = null;

    // Detaching the listener lets the cancel view stop referencing the activity after unbind.
    view2131689824.setOnClickListener(null);
    view2131689824 = null;
  }
}
