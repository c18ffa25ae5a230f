/*
 * Binds CarrOwnerInfoActivity's fields for an owner block, a truck block with a RatingBar, and an
 * unloading contact block, plus four TableRows, to views under a root view. Each block has an
 * ImageView whose clicks go to the activity's single onViewClicked, giving three listeners. unbind
 * nulls all sixteen fields, removes the three listeners, and throws if called again.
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

public class CarrOwnerInfoActivity_ViewBinding implements Unbinder {
  private CarrOwnerInfoActivity target;

  /**
   * The three clickable icons are kept here so unbind can detach their listeners after the
   * activity fields are nulled.
   */
  private View ivOwnerPhoneView;

  private View ivConnectPhoneView;

  private View ivUnloadingPhoneView;

  @UiThread
  public CarrOwnerInfoActivity_ViewBinding(CarrOwnerInfoActivity target) {
    // Must be called after the content view is set, since lookups start from the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarrOwnerInfoActivity_ViewBinding(final CarrOwnerInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mOwnerName = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'mOwnerName'", TextView.class);
    // In this layout each phone number is a TextView, and a separate ImageView beside it carries
    // the click.
    target.mOwnerPhone = Utils.findRequiredViewAsType(source, R.id.owner_phone, "field 'mOwnerPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_owner_phone, "field 'mIvOwnerPhone' and method 'onViewClicked'");
    target.mIvOwnerPhone = Utils.castView(view, R.id.iv_owner_phone, "field 'mIvOwnerPhone'", ImageView.class);
    ivOwnerPhoneView = view;
    // Debounced: a click arriving before the previous click's posted re-enable runs is dropped,
    // with the gate shared across all three icons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRegisterYears = Utils.findRequiredViewAsType(source, R.id.register_years, "field 'mRegisterYears'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    // Typed as RatingBar; any other view type under this id makes the lookup throw.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mTruckDrawer = Utils.findRequiredViewAsType(source, R.id.truck_drawer, "field 'mTruckDrawer'", TextView.class);
    target.mTruckTel = Utils.findRequiredViewAsType(source, R.id.truck_tel, "field 'mTruckTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_connect_phone, "field 'mIvConnectPhone' and method 'onViewClicked'");
    target.mIvConnectPhone = Utils.castView(view, R.id.iv_connect_phone, "field 'mIvConnectPhone'", ImageView.class);
    ivConnectPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUnloadingName = Utils.findRequiredViewAsType(source, R.id.unloading_name, "field 'mUnloadingName'", TextView.class);
    // Bound as a TextView here, unlike the ImageView bound to this id in the cargo info bindings;
    // each activity's layout decides the type.
    target.mUnloadingPhone = Utils.findRequiredViewAsType(source, R.id.unloading_phone, "field 'mUnloadingPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_unloading_phone, "field 'mIvUnloadingPhone' and method 'onViewClicked'");
    target.mIvUnloadingPhone = Utils.castView(view, R.id.iv_unloading_phone, "field 'mIvUnloadingPhone'", ImageView.class);
    ivUnloadingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field names and ids differ here: tableRow1 through tableRow4 take the ids given, in that
    // order, and only those ids must exist in the layout.
    target.tableRow1 = Utils.findRequiredViewAsType(source, R.id.tr_thgsxm, "field 'tableRow1'", TableRow.class);
    target.tableRow2 = Utils.findRequiredViewAsType(source, R.id.tr_thlxdh, "field 'tableRow2'", TableRow.class);
    target.tableRow3 = Utils.findRequiredViewAsType(source, R.id.tr_xclxr, "field 'tableRow3'", TableRow.class);
    target.tableRow4 = Utils.findRequiredViewAsType(source, R.id.tr_xclxdh, "field 'tableRow4'", TableRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarrOwnerInfoActivity target = this.target;
    // Guards against a second unbind on a binder whose target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The binder holds these view references independently of the activity, so the listeners must
    // be removed here; otherwise clicks would still reach the captured activity.
    ivOwnerPhoneView.setOnClickListener(null);
    ivOwnerPhoneView = null;
    ivConnectPhoneView.setOnClickListener(null);
    ivConnectPhoneView = null;
    ivUnloadingPhoneView.setOnClickListener(null);
    ivUnloadingPhoneView = null;
  }
}
