/*
 * Binds the search screen's two pull-to-refresh lists, its search field and its next button into
 * the activity. Taps on the next and cancel views are routed to the activity's onClick(View).
 * unbind() nulls the fields, detaches both listeners and throws if called twice.
 */
package com.dorvelia.transportation_huold.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.fz_tools.view.ShapeEditText;
import com.dorvelia.transportation_huold.R;

public class SearchLogisticsActivity_ViewBinding implements Unbinder {
  private SearchLogisticsActivity target;

  private View tvNextView;

  private View tvCancelView;

  @UiThread
  public SearchLogisticsActivity_ViewBinding(SearchLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLogisticsActivity_ViewBinding(final SearchLogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.mRlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'mRlList'", PullRefreshRecyclerView.class);
    // Both lists are required, so a layout holding only one of rl_list and rl_search fails at
    // construction.
    target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRlSearch'", PullRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ShapeEditText.class);
    // The cancel view is wanted only for its click, so no activity field receives it; tvCancelView
    // is the only reference kept for detaching its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlList = null;
    target.mRlSearch = null;
    target.mTvNext = null;
    target.etSearch = null;

    // Both listeners capture target, so they are cleared here along with their handles. Cancel has
    // no activity field to null above.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
