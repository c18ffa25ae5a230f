/*
 * Binds CarriageCargoInfoActivity's fields to views under a root view with the same ids, types and
 * order as the CarrCargoInfoActivity binding: seventeen TextViews, a loading and an unloading
 * phone ImageView, and four TableRows. Both phone icons feed the activity's onViewClicked through
 * debounced listeners. unbind clears all twenty-three fields and both listeners and accepts one
 * call only.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class CarriageCargoInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, whose first step tests it.
   */
  private CarriageCargoInfoActivity target;

  /**
   * References to the two clickable views, owned by this binder so it can strip their listeners in
   * unbind.
   */
  private View loadingPhoneView;

  private View unloadingPhoneView;

  @UiThread
  public CarriageCargoInfoActivity_ViewBinding(CarriageCargoInfoActivity target) {
    // The one-argument form suits an activity whose content view is already set; a custom root can
    // be passed to the other constructor.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Marked for the UI thread because it reads views and installs listeners on them.
   */
  @UiThread
  public CarriageCargoInfoActivity_ViewBinding(final CarriageCargoInfoActivity target, View source) {
    this.target = target;

    View view;
    // A failed lookup on any id aborts the constructor with IllegalStateException naming the
    // quoted field.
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
    // The description names both the field and the method because this single lookup serves both
    // uses, so an error message covers either.
    view = Utils.findRequiredView(source, R.id.loading_phone, "field 'mLoadingPhone' and method 'onViewClicked'");
    target.mLoadingPhone = Utils.castView(view, R.id.loading_phone, "field 'mLoadingPhone'", ImageView.class);
    loadingPhoneView = view;
    // Clicks arriving before the re-enable posted by the last debounced click runs are ignored by
    // every debounced view at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler for both icons; the view argument identifies which one was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unloading_phone, "field 'mUnloadingPhone' and method 'onViewClicked'");
    target.mUnloadingPhone = Utils.castView(view, R.id.unloading_phone, "field 'mUnloadingPhone'", ImageView.class);
    unloadingPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Table rows are bound last and carry no listener.
    target.tr1 = Utils.findRequiredViewAsType(source, R.id.tr_1, "field 'tr1'", TableRow.class);
    target.tr2 = Utils.findRequiredViewAsType(source, R.id.tr_2, "field 'tr2'", TableRow.class);
    target.tr3 = Utils.findRequiredViewAsType(source, R.id.tr_3, "field 'tr3'", TableRow.class);
    target.tr4 = Utils.findRequiredViewAsType(source, R.id.tr_4, "field 'tr4'", TableRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarriageCargoInfoActivity target = this.target;
    // Reading this.target into a local first lets the method null the field before clearing the
    // activity.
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
    target.mLoadingPhone = null;
    target.mUnloadingPhone = null;
    target.tr1 = null;
    target.tr2 = null;
    target.tr3 = null;
    target.tr4 = null;

    // Required because the anonymous listeners refer to the activity directly; without this,
    // unbinding would leave those click paths live.
    loadingPhoneView.setOnClickListener(null);
    loadingPhoneView = null;
    unloadingPhoneView.setOnClickListener(null);
    unloadingPhoneView = null;
  }
}
