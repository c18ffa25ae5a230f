/*
 * Binds the views of a carriage-information screen onto fields of CarriageInfoActivity and routes
 * clicks on three phone icons to its onViewClicked method, then undoes all of that in unbind. The
 * constructor looks up each view by id in the source tree and fails at once if one is missing or
 * has the wrong type. The clickable icons are also kept in private fields, so unbind can detach
 * their listeners after the activity's fields are cleared. unbind is meant to run once, after
 * construction, and a second call throws.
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

public class CarriageInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private CarriageInfoActivity target;
  /**
   * Kept apart from the activity's typed field so unbind can still reach the view to remove its
   * listener.
   */
  private View ivOwnerPhone;
  private View ivConnectPhone;
  private View ivUnloadingPhone;

  @UiThread
  public CarriageInfoActivity_ViewBinding(CarriageInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarriageInfoActivity_ViewBinding(CarriageInfoActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the description string names the
    // field in that error.
    target.mOwnerName = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'mOwnerName'", TextView.class);
    target.mOwnerPhone = Utils.findRequiredViewAsType(source, R.id.owner_phone, "field 'mOwnerPhone'", TextView.class);
    // Looked up untyped first because the same view serves both the field and the click binding.
    View view = Utils.findRequiredView(source, R.id.iv_owner_phone, "field 'mIvOwnerPhone' and method 'onViewClicked'");
    target.mIvOwnerPhone = Utils.castView(view, R.id.iv_owner_phone, "field 'mIvOwnerPhone'", ImageView.class);
    ivOwnerPhone = view;
    // A debouncing listener drops a repeated click that arrives before the previous one has been
    // handled and reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view, so the one handler can serve all three phone icons.
        target.onViewClicked(clickedView);
      }
    });
    target.mRegisterYears = Utils.findRequiredViewAsType(source, R.id.register_years, "field 'mRegisterYears'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mTruckDrawer = Utils.findRequiredViewAsType(source, R.id.truck_drawer, "field 'mTruckDrawer'", TextView.class);
    target.mTruckTel = Utils.findRequiredViewAsType(source, R.id.truck_tel, "field 'mTruckTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_connect_phone, "field 'mIvConnectPhone' and method 'onViewClicked'");
    target.mIvConnectPhone = Utils.castView(view, R.id.iv_connect_phone, "field 'mIvConnectPhone'", ImageView.class);
    ivConnectPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mUnloadingName = Utils.findRequiredViewAsType(source, R.id.unloading_name, "field 'mUnloadingName'", TextView.class);
    target.mUnloadingPhone = Utils.findRequiredViewAsType(source, R.id.unloading_phone, "field 'mUnloadingPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_unloading_phone, "field 'mIvUnloadingPhone' and method 'onViewClicked'");
    target.mIvUnloadingPhone = Utils.castView(view, R.id.iv_unloading_phone, "field 'mIvUnloadingPhone'", ImageView.class);
    ivUnloadingPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four table rows are bound by id only and get no click handling.
    target.tableRow1 = Utils.findRequiredViewAsType(source, R.id.tr_thgsxm, "field 'tableRow1'", TableRow.class);
    target.tableRow2 = Utils.findRequiredViewAsType(source, R.id.tr_thlxdh, "field 'tableRow2'", TableRow.class);
    target.tableRow3 = Utils.findRequiredViewAsType(source, R.id.tr_xclxr, "field 'tableRow3'", TableRow.class);
    target.tableRow4 = Utils.findRequiredViewAsType(source, R.id.tr_xclxdh, "field 'tableRow4'", TableRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarriageInfoActivity target = this.target;
    // Guards against a second unbind, which fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer references the activity.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released even while the activity
    // lives on.
    target.mOwnerName = null;
    target.mOwnerPhone = null;
    target.mIvOwnerPhone = null;
    target.mRegisterYears = null;
    target.mTvNumber = null;
    target.mRatingBar = null;
    target.mTruckDrawer = null;
    target.mTruckTel = null;
    target.mIvConnectPhone = null;
    target.mUnloadingName = null;
    target.mUnloadingPhone = null;
    target.mIvUnloadingPhone = null;
    target.tableRow1 = null;
    target.tableRow2 = null;
    target.tableRow3 = null;
    target.tableRow4 = null;

    // Each listener holds the target activity, so it is removed before the stored view reference
    // is dropped.
    ivOwnerPhone.setOnClickListener(null);
    ivOwnerPhone = null;
    ivConnectPhone.setOnClickListener(null);
    ivConnectPhone = null;
    ivUnloadingPhone.setOnClickListener(null);
    ivUnloadingPhone = null;
  }
}
