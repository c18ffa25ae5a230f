/*
 * Binds CargoInfoActivity's view fields to views under a root view and routes clicks on its two
 * phone icons to the activity's onViewClicked, following Butter Knife's Unbinder contract. The
 * constructor fills seventeen TextView fields and one ImageView field, then attaches both
 * listeners. unbind clears those eighteen fields and both listeners and may run only once, so the
 * fields are usable only between construction and that call.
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

public class CargoInfoActivity_ViewBinding implements Unbinder {
  private CargoInfoActivity target;

  /**
   * Held only so unbind can detach the listener set on this view.
   */
  private View unloadingPhoneView;

  /**
   * The loading phone view gets no field on the activity, so this is unbind's only handle on its
   * listener.
   */
  private View loadingPhoneView;

  @UiThread
  public CargoInfoActivity_ViewBinding(CargoInfoActivity target) {
    // Roots the lookups at the window's decor view, so this must run after the content view is
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoInfoActivity_ViewBinding(final CargoInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if the id is absent under source or the
    // view is not a TextView; the quoted text feeds only that message.
    target.tvLoadingAddress = Utils.findRequiredViewAsType(source, R.id.tv_loading_address, "field 'tvLoadingAddress'", TextView.class);
    target.tvLoadingDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_loading_detail_address, "field 'tvLoadingDetailAddress'", TextView.class);
    target.tvUnloadingAddress = Utils.findRequiredViewAsType(source, R.id.tv_unloading_address, "field 'tvUnloadingAddress'", TextView.class);
    target.tvUnloadingDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_unloading_detail_address, "field 'tvUnloadingDetailAddress'", TextView.class);
    target.tvGoodInfo = Utils.findRequiredViewAsType(source, R.id.tv_good_info, "field 'tvGoodInfo'", TextView.class);
    target.cargoDensity = Utils.findRequiredViewAsType(source, R.id.cargo_density, "field 'cargoDensity'", TextView.class);
    target.freightPrice = Utils.findRequiredViewAsType(source, R.id.freight_price, "field 'freightPrice'", TextView.class);
    target.cargoPrice = Utils.findRequiredViewAsType(source, R.id.cargo_price, "field 'cargoPrice'", TextView.class);
    target.loadingTime = Utils.findRequiredViewAsType(source, R.id.loading_time, "field 'loadingTime'", TextView.class);
    target.paymentTerms = Utils.findRequiredViewAsType(source, R.id.payment_terms, "field 'paymentTerms'", TextView.class);
    target.settlementTime = Utils.findRequiredViewAsType(source, R.id.settlement_time, "field 'settlementTime'", TextView.class);
    target.pressCharges = Utils.findRequiredViewAsType(source, R.id.press_charges, "field 'pressCharges'", TextView.class);
    target.truckDrawer = Utils.findRequiredViewAsType(source, R.id.truck_drawer, "field 'truckDrawer'", TextView.class);
    target.truckTel = Utils.findRequiredViewAsType(source, R.id.truck_tel, "field 'truckTel'", TextView.class);
    target.unloadingContact = Utils.findRequiredViewAsType(source, R.id.unloading_contact, "field 'unloadingContact'", TextView.class);
    target.unloadingTel = Utils.findRequiredViewAsType(source, R.id.unloading_tel, "field 'unloadingTel'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unloading_phone, "field 'mUnloadingPhone' and method 'onViewClicked'");
    target.mUnloadingPhone = Utils.castView(view, R.id.unloading_phone, "field 'mUnloadingPhone'", ImageView.class);
    unloadingPhoneView = view;
    // DebouncingOnClickListener ignores a click that comes before the re-enable posted by the
    // previous click has run, and that gate is shared by all such listeners, so near-simultaneous
    // taps on both icons give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons reach the same handler, which must tell them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loading_phone, "method 'onViewClicked'");
    loadingPhoneView = view;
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
    CargoInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadingAddress = null;
    target.tvLoadingDetailAddress = null;
    target.tvUnloadingAddress = null;
    target.tvUnloadingDetailAddress = null;
    target.tvGoodInfo = null;
    target.cargoDensity = null;
    target.freightPrice = null;
    target.cargoPrice = null;
    target.loadingTime = null;
    target.paymentTerms = null;
    target.settlementTime = null;
    target.pressCharges = null;
    target.truckDrawer = null;
    target.truckTel = null;
    target.unloadingContact = null;
    target.unloadingTel = null;
    target.remarks = null;
    target.mUnloadingPhone = null;

    // The listeners captured the constructor's target, not this.target, so nulling that field does
    // not stop them; removing them here keeps later clicks from reaching the unbound activity.
    unloadingPhoneView.setOnClickListener(null);
    unloadingPhoneView = null;
    loadingPhoneView.setOnClickListener(null);
    loadingPhoneView = null;
  }
}
