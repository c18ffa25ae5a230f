/*
 * Looks up the views of LogisticsInfoActivity's layout, stores them in the activity's fields, and
 * wires the two phone icons to the activity's onViewClicked(View); unbind() later reverses all of
 * it. The one-argument constructor searches the window's decor view, so the activity's content
 * view must already be set. Any missing or wrongly typed view makes construction fail. An instance
 * is single-use: after unbind() it keeps no reference to the activity, and a second unbind()
 * throws.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can clear the activity's fields. It is null once unbind() has run, which
   * is how a repeat call is detected.
   */
  private LogisticsInfoActivity target;

  /**
   * Keeps the company phone icon so unbind() can remove its click listener.
   */
  private View view2131689907;

  private View view2131689745;

  @UiThread
  public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsInfoActivity_ViewBinding(final LogisticsInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'mTvCompanyAddress'", TextView.class);
    target.mTvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv_company_phone, "field 'mTvCompanyPhone'", TextView.class);
    // Both phone icons call the same onViewClicked(View), so the activity tells them apart by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.iv_company_phone, "field 'mIvCompanyPhone' and method 'onViewClicked'");
    target.mIvCompanyPhone = Utils.castView(view, R.id.iv_company_phone, "field 'mIvCompanyPhone'", ImageView.class);
    view2131689907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRegisterYear = Utils.findRequiredViewAsType(source, R.id.tv_register_year, "field 'mTvRegisterYear'", TextView.class);
    target.mDealNumber = Utils.findRequiredViewAsType(source, R.id.deal_number, "field 'mDealNumber'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mConnectName = Utils.findRequiredViewAsType(source, R.id.connect_name, "field 'mConnectName'", TextView.class);
    target.mTvConnectPhone = Utils.findRequiredViewAsType(source, R.id.tv_connect_phone, "field 'mTvConnectPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_connect_phone, "field 'mIvConnectPhone' and method 'onViewClicked'");
    target.mIvConnectPhone = Utils.castView(view, R.id.iv_connect_phone, "field 'mIvConnectPhone'", ImageView.class);
    view2131689745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsInfoActivity target = this.target;
    // Clearing target before the fields makes a second unbind() fail fast here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompanyName = null;
    target.mTvCompanyAddress = null;
    target.mTvCompanyPhone = null;
    target.mIvCompanyPhone = null;
    target.mTvName = null;
    target.mTvRegisterYear = null;
    target.mDealNumber = null;
    target.mRatingBar = null;
    target.mConnectName = null;
    target.mTvConnectPhone = null;
    target.mIvConnectPhone = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // captured target, so the views no longer keep it reachable.
    view2131689907.setOnClickListener(null);
    view2131689907 = null;
    view2131689745.setOnClickListener(null);
    view2131689745 = null;
  }
}
