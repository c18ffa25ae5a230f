/*
 * Binds PlanPublishDetailActivity's seventeen detail text views and its publish button to the
 * activity's fields, and sends publish clicks to the activity's no-argument onViewClicked().
 * Lookups go through the given source view, which by default is the activity window's decor view,
 * so the content view must be set before the one-argument constructor runs. Every lookup is
 * required: a missing id, or a view that is not a TextView, stops construction. unbind() can run
 * once; it nulls all eighteen fields and detaches the publish listener.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class PlanPublishDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set for the binding's lifetime and nulled first in unbind(), which is what makes a second call
   * detectable.
   */
  private PlanPublishDetailActivity target;

  /**
   * Holds the publish button past construction only so unbind() can remove its listener.
   */
  private View view2131689875;

  @UiThread
  public PlanPublishDetailActivity_ViewBinding(PlanPublishDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanPublishDetailActivity_ViewBinding(final PlanPublishDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The address, cargo, payment and contact fields are plain TextViews with no listeners; only
    // tvPublish below gets one.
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
    // tvPublish is a TextView that serves as both field and click source. The view found here is
    // reused for the cast, so the lookup happens only once.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    view2131689875 = view;
    // The debounced listener ignores a second tap that arrives while the first is still pending,
    // so a fast double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanPublishDetailActivity target = this.target;
    // Reached on a repeat unbind(), because the first call left target null.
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
    target.tvPublish = null;

    // The listener captures the activity as target, so removing it keeps the view from holding the
    // activity after unbind().
    view2131689875.setOnClickListener(null);
    view2131689875 = null;
  }
}
