/*
 * Binds the supply detail screen's route, cargo, price, schedule, contact and rating views into
 * fields of the activity. Taps on the start button and the phone icon go to the activity's
 * onClick(View). The constructor throws IllegalStateException if any id is missing or of the wrong
 * class. unbind() nulls all those fields, detaches both listeners and throws on a second call.
 * Only the two clickable views are held by this object, since only their listeners need removing.
 */
package com.dorvelia.transportation_huold.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;

public class SupplyDetailActivity_ViewBinding implements Unbinder {
  private SupplyDetailActivity target;

  private View btStartView;

  private View ivPhoneView;

  /**
   * Searches from the window's decor view, so setContentView must have run before this binding is
   * created.
   */
  @UiThread
  public SupplyDetailActivity_ViewBinding(SupplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyDetailActivity_ViewBinding(final SupplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // bt_start is fetched once as a plain View, so the same instance becomes the ShapeButton field
    // and the handle for detaching its listener. A view that is not a ShapeButton makes castView
    // throw.
    view = Utils.findRequiredView(source, R.id.bt_start, "field 'mBtStart' and method 'onClick'");
    target.mBtStart = Utils.castView(view, R.id.bt_start, "field 'mBtStart'", ShapeButton.class);
    btStartView = view;
    // The listener is debounced, so a repeated tap is dropped until the re-enable posted by the
    // first tap has run on the main thread. The tap reaches onClick with the view, whose id tells
    // start from phone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only fields are located and cast in one step and get no stored handle, since there
    // is no listener to detach.
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvStartDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_detail_address, "field 'tvStartDetailAddress'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    target.tvDetailDestination = Utils.findRequiredViewAsType(source, R.id.tv_detail_destination, "field 'tvDetailDestination'", TextView.class);
    target.goodsInfo = Utils.findRequiredViewAsType(source, R.id.goods_info, "field 'goodsInfo'", TextView.class);
    target.cargoDensity = Utils.findRequiredViewAsType(source, R.id.cargo_density, "field 'cargoDensity'", TextView.class);
    target.freightPrice = Utils.findRequiredViewAsType(source, R.id.freight_price, "field 'freightPrice'", TextView.class);
    target.cargoPrice = Utils.findRequiredViewAsType(source, R.id.cargo_price, "field 'cargoPrice'", TextView.class);
    target.loadingTime = Utils.findRequiredViewAsType(source, R.id.loading_time, "field 'loadingTime'", TextView.class);
    target.paymentTerms = Utils.findRequiredViewAsType(source, R.id.payment_terms, "field 'paymentTerms'", TextView.class);
    target.settlementTime = Utils.findRequiredViewAsType(source, R.id.settlement_time, "field 'settlementTime'", TextView.class);
    target.pressCharges = Utils.findRequiredViewAsType(source, R.id.press_charges, "field 'pressCharges'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.truckDrawer = Utils.findRequiredViewAsType(source, R.id.truck_drawer, "field 'truckDrawer'", TextView.class);
    target.truckTel = Utils.findRequiredViewAsType(source, R.id.truck_tel, "field 'truckTel'", TextView.class);
    target.unloadingContact = Utils.findRequiredViewAsType(source, R.id.unloading_contact, "field 'unloadingContact'", TextView.class);
    target.unloadingTel = Utils.findRequiredViewAsType(source, R.id.unloading_tel, "field 'unloadingTel'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    // The rating is bound as the platform RatingBar, so the layout view under tl_ratingBar must be
    // castable to that class.
    target.tlRatingBar = Utils.findRequiredViewAsType(source, R.id.tl_ratingBar, "field 'tlRatingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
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
    // Clearing target before the rest of the teardown makes a repeated unbind throw at the null
    // check, rather than fail on the already-cleared view handles.
    SupplyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtStart = null;
    target.tvStartAddress = null;
    target.tvStartDetailAddress = null;
    target.tvDestination = null;
    target.tvDetailDestination = null;
    target.goodsInfo = null;
    target.cargoDensity = null;
    target.freightPrice = null;
    target.cargoPrice = null;
    target.loadingTime = null;
    target.paymentTerms = null;
    target.settlementTime = null;
    target.pressCharges = null;
    target.textView2 = null;
    target.truckDrawer = null;
    target.truckTel = null;
    target.unloadingContact = null;
    target.unloadingTel = null;
    target.remarks = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvUserInfo = null;
    target.tlRatingBar = null;
    target.ivPhone = null;

    // Removing the listeners drops the anonymous instances that capture target, so these views no
    // longer reference the activity or call into it.
    btStartView.setOnClickListener(null);
    btStartView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
  }
}
