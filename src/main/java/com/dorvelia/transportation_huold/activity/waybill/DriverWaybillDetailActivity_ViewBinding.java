/*
 * Connects the driver waybill detail screen to its layout. The constructor looks up each required
 * view under a root view and stores it in a field of the activity. It also attaches debounced
 * click listeners that forward to the activity's onClick and onViewClicked handlers. unbind undoes
 * this by nulling the activity's fields and detaching the three listeners this class kept
 * references to. The constructor runs first, and unbind may run only once afterwards.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

/**
 * Implements Butter Knife's Unbinder, so the owning activity can drop all of its view references
 * and click listeners through one unbind call.
 */
public class DriverWaybillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; being null is also what makes a second unbind
   * throw.
   */
  private DriverWaybillDetailActivity target;

  /**
   * Held only so unbind can detach the submit button's listener; that listener captures target, so
   * leaving it attached would keep the activity reachable from the view.
   */
  private View view2131297233;

  private View view2131297057;

  private View view2131297069;

  @UiThread
  public DriverWaybillDetailActivity_ViewBinding(DriverWaybillDetailActivity target) {
    // Searches the window's decor view, so this works only after the activity's content view is in
    // place; before that the first lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverWaybillDetailActivity_ViewBinding(final DriverWaybillDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description in the message when the
    // id is absent, so a layout missing any bound id fails here at bind time instead of with a
    // later NullPointerException.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131297233 = view;
    // Butter Knife's debouncing listener drops a click that arrives while another debounced click
    // is still pending, so a quick double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.mLoadingAddress = Utils.findRequiredViewAsType(source, R.id.loading_address, "field 'mLoadingAddress'", TextView.class);
    target.mLoadingAddressDetail = Utils.findRequiredViewAsType(source, R.id.loading_address_detail, "field 'mLoadingAddressDetail'", TextView.class);
    target.mUnloadingAddress = Utils.findRequiredViewAsType(source, R.id.unloading_address, "field 'mUnloadingAddress'", TextView.class);
    target.mUnloadingAddressDetail = Utils.findRequiredViewAsType(source, R.id.unloading_address_detail, "field 'mUnloadingAddressDetail'", TextView.class);
    target.mTvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'mTvLicensePlate'", TextView.class);
    target.mProNumber = Utils.findRequiredViewAsType(source, R.id.pro_number, "field 'mProNumber'", TextView.class);
    target.mCargoInfo = Utils.findRequiredViewAsType(source, R.id.cargo_info, "field 'mCargoInfo'", TextView.class);
    target.mCargoDensity = Utils.findRequiredViewAsType(source, R.id.cargo_density, "field 'mCargoDensity'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCargoPerson = Utils.findRequiredViewAsType(source, R.id.tv_cargo_person, "field 'mTvCargoPerson'", TextView.class);
    target.mCargoPhone = Utils.findRequiredViewAsType(source, R.id.cargo_phone, "field 'mCargoPhone'", TextView.class);
    // This icon and the unloading phone icon both call onViewClicked with the clicked view, so
    // that one handler must tell them apart from p0.
    view = Utils.findRequiredView(source, R.id.iv_cargo_phone, "field 'mIvCargoPhone' and method 'onViewClicked'");
    target.mIvCargoPhone = Utils.castView(view, R.id.iv_cargo_phone, "field 'mIvCargoPhone'", ImageView.class);
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUnloadingPerson = Utils.findRequiredViewAsType(source, R.id.tv_unloading_person, "field 'mTvUnloadingPerson'", TextView.class);
    target.mTvUnloadingPhone = Utils.findRequiredViewAsType(source, R.id.tv_unloading_phone, "field 'mTvUnloadingPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_unloading_phone, "field 'mIvUnloadingPhone' and method 'onViewClicked'");
    target.mIvUnloadingPhone = Utils.castView(view, R.id.iv_unloading_phone, "field 'mIvUnloadingPhone'", ImageView.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRemarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'mRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverWaybillDetailActivity target = this.target;
    // Reading target into a local and nulling the field first means a repeated call fails here
    // rather than nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;
    target.mLoadingAddress = null;
    target.mLoadingAddressDetail = null;
    target.mUnloadingAddress = null;
    target.mUnloadingAddressDetail = null;
    target.mTvLicensePlate = null;
    target.mProNumber = null;
    target.mCargoInfo = null;
    target.mCargoDensity = null;
    target.mTvTime = null;
    target.mTvCargoPerson = null;
    target.mCargoPhone = null;
    target.mIvCargoPhone = null;
    target.mTvUnloadingPerson = null;
    target.mTvUnloadingPhone = null;
    target.mIvUnloadingPhone = null;
    target.mRemarks = null;

    // The view fields are still set at this point, because the lines above nulled only the
    // activity's fields and not these.
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
  }
}
