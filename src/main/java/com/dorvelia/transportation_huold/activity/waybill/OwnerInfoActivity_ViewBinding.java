/*
 * Binds OwnerInfoActivity's views to its fields, wires three phone buttons to its
 * onViewClicked(View), and undoes this in unbind(). The buttons share one handler, and each click
 * passes its own view, so the activity must branch on that view to pick the cargo owner, loading
 * or unloading number. Lookups run against the given source view, which by default is the window's
 * decor view. Each lookup is required, so a layout that lacks one of these views, or holds it as
 * another type, fails at construction. unbind() may be called once; it nulls every bound field and
 * detaches the three listeners.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class OwnerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null state is the guard against a second
   * unbind().
   */
  private OwnerInfoActivity target;

  /**
   * This and the next two View fields keep the clickable buttons so unbind() can take their
   * listeners off.
   */
  private View view2131689984;

  private View view2131689991;

  private View view2131689993;

  @UiThread
  public OwnerInfoActivity_ViewBinding(OwnerInfoActivity target) {
    // Searches the whole window, so this must run after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerInfoActivity_ViewBinding(final OwnerInfoActivity target, View source) {
    this.target = target;

    View view;
    // The four rows are bound as TableRow, so a layout that uses another view type for these ids
    // throws here.
    target.mTlOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tl_owner_phone, "field 'mTlOwnerPhone'", TableRow.class);
    target.mTlOwnerTime = Utils.findRequiredViewAsType(source, R.id.tl_owner_time, "field 'mTlOwnerTime'", TableRow.class);
    target.mTlOwnerNumber = Utils.findRequiredViewAsType(source, R.id.tl_owner_number, "field 'mTlOwnerNumber'", TableRow.class);
    target.mTlRatingBar = Utils.findRequiredViewAsType(source, R.id.tl_ratingBar, "field 'mTlRatingBar'", TableRow.class);
    target.mTvCargoHost = Utils.findRequiredViewAsType(source, R.id.tv_cargo_host, "field 'mTvCargoHost'", TextView.class);
    target.mCargoPhone = Utils.findRequiredViewAsType(source, R.id.cargo_phone, "field 'mCargoPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cargo_owner_phone_btn, "field 'mCargoOwnerPhoneBtn' and method 'onViewClicked'");
    target.mCargoOwnerPhoneBtn = Utils.castView(view, R.id.cargo_owner_phone_btn, "field 'mCargoOwnerPhoneBtn'", ImageView.class);
    view2131689984 = view;
    // DebouncingOnClickListener passes a click on only when no other debounced click is still
    // pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRegisterYear = Utils.findRequiredViewAsType(source, R.id.register_year, "field 'mRegisterYear'", TextView.class);
    target.mCargoNumber = Utils.findRequiredViewAsType(source, R.id.cargo_number, "field 'mCargoNumber'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mLoadingPersonName = Utils.findRequiredViewAsType(source, R.id.loading_person_name, "field 'mLoadingPersonName'", TextView.class);
    target.mLoadingPhone = Utils.findRequiredViewAsType(source, R.id.loading_phone, "field 'mLoadingPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loading_phone_btn, "field 'mLoadingPhoneBtn' and method 'onViewClicked'");
    target.mLoadingPhoneBtn = Utils.castView(view, R.id.loading_phone_btn, "field 'mLoadingPhoneBtn'", ImageView.class);
    view2131689991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUnloadingPersonName = Utils.findRequiredViewAsType(source, R.id.unloading_person_name, "field 'mUnloadingPersonName'", TextView.class);
    target.mUnloadingPhone = Utils.findRequiredViewAsType(source, R.id.unloading_phone, "field 'mUnloadingPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unloading_phone_btn, "field 'mUnloadingPhoneBtn' and method 'onViewClicked'");
    target.mUnloadingPhoneBtn = Utils.castView(view, R.id.unloading_phone_btn, "field 'mUnloadingPhoneBtn'", ImageView.class);
    view2131689993 = view;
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
    OwnerInfoActivity target = this.target;
    // A second unbind() lands here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlOwnerPhone = null;
    target.mTlOwnerTime = null;
    target.mTlOwnerNumber = null;
    target.mTlRatingBar = null;
    target.mTvCargoHost = null;
    target.mCargoPhone = null;
    target.mCargoOwnerPhoneBtn = null;
    target.mRegisterYear = null;
    target.mCargoNumber = null;
    target.mRatingBar = null;
    target.mLoadingPersonName = null;
    target.mLoadingPhone = null;
    target.mLoadingPhoneBtn = null;
    target.mUnloadingPersonName = null;
    target.mUnloadingPhone = null;
    target.mUnloadingPhoneBtn = null;

    // Each listener captures the activity, so clearing them stops the buttons from keeping it
    // alive after unbind().
    view2131689984.setOnClickListener(null);
    view2131689984 = null;
    view2131689991.setOnClickListener(null);
    view2131689991 = null;
    view2131689993.setOnClickListener(null);
    view2131689993 = null;
  }
}
