/*
 * Binds the views of a WaybillDetailActivity layout to that activity's fields, and sends clicks on
 * nine of them to the activity's onClick. The constructor finds each required view under a source
 * view and casts it to the field's type. It then stores it on the target. Clickable views also get
 * a debouncing listener and are kept in this object's own fields so unbind can detach them later.
 * unbind clears every target field and listener, and a second call throws. Binding must happen on
 * the UI thread after the layout exists, because ButterKnife throws when a required id is missing.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class WaybillDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private WaybillDetailActivity target;

  /**
   * The raw clickable views are held here as well as on the target, so unbind can still remove
   * their listeners after the target's fields have been nulled.
   */
  private View view7f090096;

  private View view7f090386;

  private View view7f090064;

  private View view7f0900a2;

  private View view7f090144;

  private View view7f0900aa;

  private View view7f090338;

  private View view7f0900a3;

  private View view7f0900a8;

  @UiThread
  public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window, not one sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillDetailActivity_ViewBinding(final WaybillDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: find it once, cast it to the field type,
    // keep the raw view for unbind, and attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_driver_location, "field 'mTvDriverLocation' and method 'onClick'");
    target.mTvDriverLocation = Utils.castView(view, R.id.tv_driver_location, "field 'mTvDriverLocation'", TextView.class);
    view7f090096 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same target.onClick, so that method has to tell the views
        // apart by their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_freight, "field 'mTvPayFreight' and method 'onClick'");
    target.mTvPayFreight = Utils.castView(view, R.id.tv_pay_freight, "field 'mTvPayFreight'", TextView.class);
    view7f090386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_wait_pay, "field 'mTrWaitPay' and method 'onClick'");
    target.mTrWaitPay = Utils.castView(view, R.id.tr_wait_pay, "field 'mTrWaitPay'", TableRow.class);
    view7f090064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'mTvEvaluate' and method 'onClick'");
    target.mTvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and this object does not keep
    // them because unbind has no listener to remove.
    target.mTvPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'mTvPaymentName'", TextView.class);
    target.mWaybillId = Utils.findRequiredViewAsType(source, R.id.waybill_id, "field 'mWaybillId'", TextView.class);
    // The status field is looked up by the id textView, so the layout must keep that exact id for
    // binding to succeed.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTvStatus'", TextView.class);
    target.mTvCarOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_name, "field 'mTvCarOwnerName'", TextView.class);
    target.mTvCarOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_phone, "field 'mTvCarOwnerPhone'", TextView.class);
    target.mTvCarId = Utils.findRequiredViewAsType(source, R.id.tv_car_id, "field 'mTvCarId'", TextView.class);
    target.mTvProductNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'mTvProductNumber'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    // These fields are typed EditText; if the layout element under that id is another widget type,
    // the cast throws during construction.
    target.mCreatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'mCreatTime'", EditText.class);
    target.mEtLoadingWeight = Utils.findRequiredViewAsType(source, R.id.et_loading_weight, "field 'mEtLoadingWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_list, "field 'mIvList' and method 'onClick'");
    target.mIvList = Utils.castView(view, R.id.iv_list, "field 'mIvList'", ImageView.class);
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUnloadingTime = Utils.findRequiredViewAsType(source, R.id.unloading_time, "field 'mUnloadingTime'", EditText.class);
    target.mUnloadingWeight = Utils.findRequiredViewAsType(source, R.id.unloading_weight, "field 'mUnloadingWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.unloading_list, "field 'mUnloadingList' and method 'onClick'");
    target.mUnloadingList = Utils.castView(view, R.id.unloading_list, "field 'mUnloadingList'", ImageView.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPaymentMoney = Utils.findRequiredViewAsType(source, R.id.payment_money, "field 'mPaymentMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cargo_info, "field 'mTvCargoInfo' and method 'onClick'");
    target.mTvCargoInfo = Utils.castView(view, R.id.tv_cargo_info, "field 'mTvCargoInfo'", TextView.class);
    view7f090338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_owner_info, "field 'mTvOwnerInfo' and method 'onClick'");
    target.mTvOwnerInfo = Utils.castView(view, R.id.tv_owner_info, "field 'mTvOwnerInfo'", TextView.class);
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onClick'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", ImageView.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'mTvDriverName'", TextView.class);
    target.mTvProductPhone = Utils.findRequiredViewAsType(source, R.id.tv_product_phone, "field 'mTvProductPhone'", TextView.class);
    target.mTvDriverId = Utils.findRequiredViewAsType(source, R.id.tv_driver_id, "field 'mTvDriverId'", TextView.class);
    target.handCar = Utils.findRequiredViewAsType(source, R.id.tv_hand_car, "field 'handCar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of unbind can still
    // reach the activity while any later call sees null and throws.
    WaybillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.mTvDriverLocation = null;
    target.mTvPayFreight = null;
    target.mTrWaitPay = null;
    target.mTvEvaluate = null;
    target.mTvPaymentName = null;
    target.mWaybillId = null;
    target.mTvStatus = null;
    target.mTvCarOwnerName = null;
    target.mTvCarOwnerPhone = null;
    target.mTvCarId = null;
    target.mTvProductNumber = null;
    target.mRatingBar = null;
    target.mCreatTime = null;
    target.mEtLoadingWeight = null;
    target.mIvList = null;
    target.mUnloadingTime = null;
    target.mUnloadingWeight = null;
    target.mUnloadingList = null;
    target.mPaymentMoney = null;
    target.mTvCargoInfo = null;
    target.mTvOwnerInfo = null;
    target.phone = null;
    target.mTvDriverName = null;
    target.mTvProductPhone = null;
    target.mTvDriverId = null;
    target.handCar = null;

    // Removing each listener drops the view's reference to the anonymous listener, which itself
    // holds the target activity.
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090338.setOnClickListener(null);
    view7f090338 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
