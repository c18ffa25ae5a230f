/*
 * Binds the waybill detail screen's layout views into fields of the given activity, and routes
 * taps on nine of them to the activity's single onClick(View). The constructor looks up each id,
 * casts the view to the field's type and, for clickable ids, keeps the view and installs a
 * debouncing listener. unbind() reverses this by nulling every activity field and detaching every
 * listener. The binding must be built after the layout is in place, and a second unbind throws.
 */
package com.dorvelia.transportation_huold.activity;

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

public class WaybillListDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. unbind() sets it to null, which is how a
   * repeated unbind is detected.
   */
  private WaybillListDetailActivity target;

  /**
   * A view is kept here only for ids that get a click listener, so that unbind() can detach it;
   * ids bound only as fields need no handle.
   */
  private View tvOwnerInfoView;

  private View tvCargoInfoView;

  private View tvLogisticsInfoView;

  private View tvDriverLocationView;

  private View tvUploadingView;

  private View ivPhoneView;

  private View loadingPicView;

  private View unloadingPicView;

  private View tvUnpayView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups below fail.
   */
  @UiThread
  public WaybillListDetailActivity_ViewBinding(WaybillListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field or method if the id is
   * absent under source. castView also throws if the view is not of the stated class. A layout
   * change that drops or retypes one of these ids therefore fails here, at bind time.
   */
  @UiThread
  public WaybillListDetailActivity_ViewBinding(final WaybillListDetailActivity target, View source) {
    this.target = target;

    View view;
    // A clickable id is fetched once as a plain View, so the same instance is cast into the
    // activity field and also stored for unbind().
    view = Utils.findRequiredView(source, R.id.tv_owner_info, "field 'mTvOwnerInfo' and method 'onClick'");
    target.mTvOwnerInfo = Utils.castView(view, R.id.tv_owner_info, "field 'mTvOwnerInfo'", TextView.class);
    tvOwnerInfoView = view;
    // Every listener forwards the tapped view to the one onClick method, which must tell the
    // sources apart by id. The debouncing wrapper drops further taps on any debounced view until a
    // re-enable posted by the first tap has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cargo_info, "field 'mTvCargoInfo' and method 'onClick'");
    target.mTvCargoInfo = Utils.castView(view, R.id.tv_cargo_info, "field 'mTvCargoInfo'", TextView.class);
    tvCargoInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics_info, "field 'mTvLogisticsInfo' and method 'onClick'");
    target.mTvLogisticsInfo = Utils.castView(view, R.id.tv_logistics_info, "field 'mTvLogisticsInfo'", TextView.class);
    tvLogisticsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_location, "field 'mTvDriverLocation' and method 'onClick'");
    target.mTvDriverLocation = Utils.castView(view, R.id.tv_driver_location, "field 'mTvDriverLocation'", TextView.class);
    tvDriverLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click handling are found and cast in one call, and get no stored handle.
    target.mTrWaitPay = Utils.findRequiredViewAsType(source, R.id.tr_wait_pay, "field 'mTrWaitPay'", TableRow.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_uploading, "field 'mTvUploading' and method 'onClick'");
    target.mTvUploading = Utils.castView(view, R.id.tv_uploading, "field 'mTvUploading'", TextView.class);
    tvUploadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
    // The status text is looked up under the id textView rather than an id named after the field,
    // so renaming that id in the layout breaks this binding.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTvStatus'", TextView.class);
    target.mDriverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'mDriverName'", TextView.class);
    target.mDriverPhone = Utils.findRequiredViewAsType(source, R.id.driver_phone, "field 'mDriverPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'onClick'");
    target.mIvPhone = Utils.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLicensePlate = Utils.findRequiredViewAsType(source, R.id.license_plate, "field 'mLicensePlate'", TextView.class);
    target.mCarryNumber = Utils.findRequiredViewAsType(source, R.id.carry_number, "field 'mCarryNumber'", TextView.class);
    // Loading and unloading time and weight are bound as EditText, so the layout views under these
    // ids must be castable to EditText.
    target.mLoadingTime = Utils.findRequiredViewAsType(source, R.id.loading_time, "field 'mLoadingTime'", EditText.class);
    target.mLoadingWeight = Utils.findRequiredViewAsType(source, R.id.loading_weight, "field 'mLoadingWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loading_pic, "field 'mLoadingPic' and method 'onClick'");
    target.mLoadingPic = Utils.castView(view, R.id.loading_pic, "field 'mLoadingPic'", ImageView.class);
    loadingPicView = view;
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
    unloadingPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unpay, "field 'tvUnpay' and method 'onClick'");
    target.tvUnpay = Utils.castView(view, R.id.tv_unpay, "field 'tvUnpay'", TextView.class);
    tvUnpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPayed = Utils.findRequiredViewAsType(source, R.id.ll_payed, "field 'llPayed'", LinearLayout.class);
    target.waitPay = Utils.findRequiredViewAsType(source, R.id.wait_pay, "field 'waitPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call stop at the null check instead of reaching the
    // view handles below, which would already be null.
    WaybillListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each anonymous listener captures target, so detaching them keeps a view that outlives the
    // binding from holding or calling into the activity.
    tvOwnerInfoView.setOnClickListener(null);
    tvOwnerInfoView = null;
    tvCargoInfoView.setOnClickListener(null);
    tvCargoInfoView = null;
    tvLogisticsInfoView.setOnClickListener(null);
    tvLogisticsInfoView = null;
    tvDriverLocationView.setOnClickListener(null);
    tvDriverLocationView = null;
    tvUploadingView.setOnClickListener(null);
    tvUploadingView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    loadingPicView.setOnClickListener(null);
    loadingPicView = null;
    unloadingPicView.setOnClickListener(null);
    unloadingPicView = null;
    tvUnpayView.setOnClickListener(null);
    tvUnpayView = null;
  }
}
