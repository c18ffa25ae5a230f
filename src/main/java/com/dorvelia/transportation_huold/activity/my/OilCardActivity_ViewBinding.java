/*
 * ButterKnife view binding for OilCardActivity. A constructor looks up pv_oil and tv_oil in the
 * given root, or in the decor view, stores them in the activity's fields, and routes tv_oil clicks
 * to the activity's onClick. unbind clears both fields and removes the listener so the released
 * views no longer reach the activity.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;

public class OilCardActivity_ViewBinding implements Unbinder {
  private OilCardActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View tvOilView;

  @UiThread
  public OilCardActivity_ViewBinding(OilCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardActivity_ViewBinding(final OilCardActivity target, View source) {
    this.target = target;

    View view;
    target.mRlOilCard = Utils.findRequiredViewAsType(source, R.id.pv_oil, "field 'mRlOilCard'", PullRefreshRecyclerView.class);
    // One lookup serves both the mTvOil field and the onClick method, which is why the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_oil, "field 'mTvOil' and method 'onClick'");
    target.mTvOil = Utils.castView(view, R.id.tv_oil, "field 'mTvOil'", TextView.class);
    tvOilView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the add-card screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardActivity target = this.target;
    // The first unbind nulls target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlOilCard = null;
    target.mTvOil = null;

    // Removing the listener drops the anonymous class's reference to the activity, which otherwise
    // would outlive the unbind.
    tvOilView.setOnClickListener(null);
    tvOilView = null;
  }
}
