/*
 * Binds CarrCargoInfoActivity's fields to views under a root view: seventeen TextViews for
 * addresses, goods, pricing, timing and contacts, two phone ImageViews, and four TableRows. Clicks
 * on both phone views go through debounced listeners to the activity's onViewClicked. unbind nulls
 * all twenty-three fields and removes both listeners; a second call throws, so the fields should
 * not be read after the first.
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

public class CarrCargoInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the check that makes a repeated unbind throw instead of
   * running the clears twice.
   */
  private CarrCargoInfoActivity target;

  /**
   * Both phone views are kept here as well as on the activity because unbind nulls the activity
   * fields before it detaches the listeners.
   */
  private View loadingPhoneView;

  private View unloadingPhoneView;

  @UiThread
  public CarrCargoInfoActivity_ViewBinding(CarrCargoInfoActivity target) {
    // Convenience form for an activity: its decor view holds the inflated layout once the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarrCargoInfoActivity_ViewBinding(final CarrCargoInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this throw IllegalStateException, so the layout
    // must contain every id bound below.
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
    // Fetched untyped first so the same instance can be cast into mLoadingPhone and still be kept
    // in loadingPhoneView for unbind.
    view = Utils.findRequiredView(source, R.id.loading_phone, "field 'mLoadingPhone' and method 'onViewClicked'");
    target.mLoadingPhone = Utils.castView(view, R.id.loading_phone, "field 'mLoadingPhone'", ImageView.class);
    loadingPhoneView = view;
    // The debouncing listener drops a click arriving before the re-enable posted by the previous
    // click runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Loading and unloading icons share this handler; the view argument is what distinguishes
        // them.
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
    // Four table rows are bound for the activity to use; nothing here attaches behaviour to them.
    target.tr1 = Utils.findRequiredViewAsType(source, R.id.tr_1, "field 'tr1'", TableRow.class);
    target.tr2 = Utils.findRequiredViewAsType(source, R.id.tr_2, "field 'tr2'", TableRow.class);
    target.tr3 = Utils.findRequiredViewAsType(source, R.id.tr_3, "field 'tr3'", TableRow.class);
    target.tr4 = Utils.findRequiredViewAsType(source, R.id.tr_4, "field 'tr4'", TableRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarrCargoInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree even while the
    // activity object lives on.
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

    // The listeners still hold the activity through the captured constructor argument, so they are
    // removed explicitly; nulling this.target above does not reach them.
    loadingPhoneView.setOnClickListener(null);
    loadingPhoneView = null;
    unloadingPhoneView.setOnClickListener(null);
    unloadingPhoneView = null;
  }
}
