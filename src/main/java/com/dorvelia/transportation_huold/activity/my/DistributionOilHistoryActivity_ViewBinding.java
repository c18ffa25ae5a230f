/*
 * Binds DistributionOilHistoryActivity's header views, recycler view and submit button from a
 * source view, and forwards submit clicks to the activity's onViewClicked. unbind() reverses this,
 * and only once. The submit button is the only view with a listener, so it is the only view the
 * binding keeps.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;

public class DistributionOilHistoryActivity_ViewBinding implements Unbinder {
  private DistributionOilHistoryActivity target;

  private View viewSubmit;

  @UiThread
  public DistributionOilHistoryActivity_ViewBinding(DistributionOilHistoryActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionOilHistoryActivity_ViewBinding(final DistributionOilHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the widget has another type, and the message
    // names the field.
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.act_distribution_oil_history_num, "field 'tvCardNum'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.act_distribution_oil_history_time, "field 'tvCardTime'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.act_distribution_oil_history_type, "field 'tvCardType'", TextView.class);
    target.tvCardState = Utils.findRequiredViewAsType(source, R.id.act_distribution_oil_history_state, "field 'tvCardState'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.act_distribution_oil_history_recyclerview, "field 'mRecyclerview'", PullRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_distribution_oil_history_submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.act_distribution_oil_history_submit, "field 'mSubmit'", TextView.class);
    viewSubmit = view;
    // Debounced, so a rapid second tap is ignored until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.act_distribution_oil_history_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionOilHistoryActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardNum = null;
    target.tvCardTime = null;
    target.tvCardType = null;
    target.tvCardState = null;
    target.mRecyclerview = null;
    target.mSubmit = null;
    target.ivIcon = null;

    // Detaching the listener drops its captured reference to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
