/*
 * Binds the waybill list detail screen's views to fields of a WaybillListDetailActivity and
 * forwards taps on nine of them to that activity's single onClick method. The constructor resolves
 * each view by resource id under a root, checks its class and assigns the field. For each
 * clickable view it also keeps the view in a private field and attaches a debouncing listener.
 * unbind must run exactly once; afterwards every bound field on the activity is null and the nine
 * views have no listener.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

/**
 * The owner keeps this Unbinder and calls unbind when the activity's views are to be released.
 */
public class WaybillListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null value to reject a second call.
   */
  private WaybillListDetailActivity target;

  /**
   * This field and the eight like it below each keep one clickable view, so unbind can remove that
   * view's listener; each is set in the constructor and nulled in unbind.
   */
  private View view2131689766;

  private View view2131689767;

  private View view2131689768;

  private View view2131689769;

  private View view2131689770;

  private View view2131689754;

  private View view2131689758;

  private View view2131689761;

  private View view2131689771;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs or the required lookups throw.
   */
  @UiThread
  public WaybillListDetailActivity_ViewBinding(WaybillListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are searched under source, so a caller can bind from any root that contains all these
   * ids.
   */
  @UiThread
  public WaybillListDetailActivity_ViewBinding(final WaybillListDetailActivity target, View source) {
    this.target = target;

    View view;
    // The owner info view is looked up untyped and then cast, because the same View is needed for
    // the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_owner_info, "field 'mTvOwnerInfo' and method 'onClick'");
    target.mTvOwnerInfo = Utils.castView(view, R.id.tv_owner_info, "field 'mTvOwnerInfo'", TextView.class);
    view2131689766 = view;
    // Every listener here calls the same onClick, so the activity must tell the views apart by the
    // view it receives. The debouncing listener drops a repeat tap that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cargo_info, "field 'mTvCargoInfo' and method 'onClick'");
    target.mTvCargoInfo = Utils.castView(view, R.id.tv_cargo_info, "field 'mTvCargoInfo'", TextView.class);
    view2131689767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics_info, "field 'mTvLogisticsInfo' and method 'onClick'");
    target.mTvLogisticsInfo = Utils.castView(view, R.id.tv_logistics_info, "field 'mTvLogisticsInfo'", TextView.class);
    view2131689768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_location, "field 'mTvDriverLocation' and method 'onClick'");
    target.mTvDriverLocation = Utils.castView(view, R.id.tv_driver_location, "field 'mTvDriverLocation'", TextView.class);
    view2131689769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler go straight through the typed lookup, which throws
    // IllegalStateException naming the field if the id is missing or the view has another class.
    target.mTrWaitPay = Utils.findRequiredViewAsType(source, R.id.tr_wait_pay, "field 'mTrWaitPay'", TableRow.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_uploading, "field 'mTvUploading' and method 'onClick'");
    target.mTvUploading = Utils.castView(view, R.id.tv_uploading, "field 'mTvUploading'", TextView.class);
    view2131689770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
    // The status field is bound to the view whose id is textView, so renaming that id in the
    // layout makes this lookup throw.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTvStatus'", TextView.class);
    target.mDriverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'mDriverName'", TextView.class);
    target.mDriverPhone = Utils.findRequiredViewAsType(source, R.id.driver_phone, "field 'mDriverPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'onClick'");
    target.mIvPhone = Utils.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    view2131689754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLicensePlate = Utils.findRequiredViewAsType(source, R.id.license_plate, "field 'mLicensePlate'", TextView.class);
    target.mCarryNumber = Utils.findRequiredViewAsType(source, R.id.carry_number, "field 'mCarryNumber'", TextView.class);
    // The time and weight fields are bound as EditText, so the views at these ids must be EditText
    // or a subclass, or the cast throws.
    target.mLoadingTime = Utils.findRequiredViewAsType(source, R.id.loading_time, "field 'mLoadingTime'", EditText.class);
    target.mLoadingWeight = Utils.findRequiredViewAsType(source, R.id.loading_weight, "field 'mLoadingWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loading_pic, "field 'mLoadingPic' and method 'onClick'");
    target.mLoadingPic = Utils.castView(view, R.id.loading_pic, "field 'mLoadingPic'", ImageView.class);
    view2131689758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUnloadingTime = Utils.findRequiredViewAsType(source, R.id.unloading_time, "field 'mUnloadingTime'", EditText.class);
    target.mUnloadingWeight = Utils.findRequiredViewAsType(source, R.id.unloading_weight, "field 'mUnloadingWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.unloading_pic, "field 'mUnloadingPic' and method 'onClick'");
    target.mUnloadingPic = Utils.castView(view, R.id.unloading_pic, "field 'mUnloadingPic'", ImageView.class);
    view2131689761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If this lookup throws, the listeners attached above stay on their views and still call
    // onClick on the target.
    view = Utils.findRequiredView(source, R.id.tv_unpay, "field 'tvUnpay' and method 'onClick'");
    target.tvUnpay = Utils.castView(view, R.id.tv_unpay, "field 'tvUnpay'", TextView.class);
    view2131689771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPayed = Utils.findRequiredViewAsType(source, R.id.ll_payed, "field 'llPayed'", LinearLayout.class);
    target.waitPay = Utils.findRequiredViewAsType(source, R.id.wait_pay, "field 'waitPay'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call leaves target null.
   */
  @Override
  @CallSuper
  public void unbind() {
    WaybillListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so once unbind has started, any later call is rejected.
    this.target = null;

    // Every field set in the constructor is nulled here, so activity code that reads these fields
    // after unbind sees null.
    target.mTvOwnerInfo = null;
    target.mTvCargoInfo = null;
    target.mTvLogisticsInfo = null;
    target.mTvDriverLocation = null;
    target.mTrWaitPay = null;
    target.totalMoney = null;
    target.mTvUploading = null;
    target.mOrderNumber = null;
    target.mTvStatus = null;
    target.mDriverName = null;
    target.mDriverPhone = null;
    target.mIvPhone = null;
    target.mLicensePlate = null;
    target.mCarryNumber = null;
    target.mLoadingTime = null;
    target.mLoadingWeight = null;
    target.mLoadingPic = null;
    target.mUnloadingTime = null;
    target.mUnloadingWeight = null;
    target.mUnloadingPic = null;
    target.tvUnpay = null;
    target.llPayed = null;
    target.waitPay = null;

    // Each kept view loses its listener, which drops the view's reference to the listener and,
    // through it, to the captured activity; the kept view field is then cleared.
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
    view2131689768.setOnClickListener(null);
    view2131689768 = null;
    view2131689769.setOnClickListener(null);
    view2131689769 = null;
    view2131689770.setOnClickListener(null);
    view2131689770 = null;
    view2131689754.setOnClickListener(null);
    view2131689754 = null;
    view2131689758.setOnClickListener(null);
    view2131689758 = null;
    view2131689761.setOnClickListener(null);
    view2131689761 = null;
    view2131689771.setOnClickListener(null);
    // After this line the binding holds no references to the activity or its views.
    view2131689771 = null;
  }
}
