/*
 * Wires the waybill detail screen's views into fields of a WaybillDetailActivitys instance and
 * routes taps on two of them to its onClick method. The constructor looks up each view by resource
 * id under a root view, casts it to the field's declared type and stores it on the target, so
 * every lookup must succeed before the activity can use any field. unbind reverses this by nulling
 * each field and removing both click listeners, and it may be called only once per binding.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;

/**
 * Implements Unbinder, so the owner keeps this object and calls unbind when the views should be
 * released.
 */
public class WaybillDetailActivitys_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind, where setting it to null
   * marks the binding as cleared.
   */
  private WaybillDetailActivitys target;

  /**
   * Keeps the phone icon view so unbind can detach its click listener even after the target's
   * field has been nulled.
   */
  private View view2131690134;

  /**
   * Keeps the start button view for the same reason as the phone view above.
   */
  private View view2131689637;

  /**
   * Uses the activity's window decor view as the search root, so the layout must already be set on
   * the activity; otherwise the required lookups below cannot find their ids and throw.
   */
  @UiThread
  public WaybillDetailActivitys_ViewBinding(WaybillDetailActivitys target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is searched under source, so any root that contains all these views can be passed.
   */
  @UiThread
  public WaybillDetailActivitys_ViewBinding(final WaybillDetailActivitys target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field from the description
    // string, when the id is absent under source or the view is not of the given class. A layout
    // change that drops or retypes a view therefore fails here rather than later as a null field.
    target.mLoadingAddress = Utils.findRequiredViewAsType(source, R.id.loading_address, "field 'mLoadingAddress'", TextView.class);
    target.mLoadingAddressDetail = Utils.findRequiredViewAsType(source, R.id.loading_address_detail, "field 'mLoadingAddressDetail'", TextView.class);
    target.mUnloadingAddress = Utils.findRequiredViewAsType(source, R.id.unloading_address, "field 'mUnloadingAddress'", TextView.class);
    target.mUnloadingAddressDetail = Utils.findRequiredViewAsType(source, R.id.unloading_address_detail, "field 'mUnloadingAddressDetail'", TextView.class);
    target.mCargoName = Utils.findRequiredViewAsType(source, R.id.cargo_name, "field 'mCargoName'", TextView.class);
    target.mCargoDensity = Utils.findRequiredViewAsType(source, R.id.cargo_density, "field 'mCargoDensity'", TextView.class);
    target.mFreightPrice = Utils.findRequiredViewAsType(source, R.id.freight_price, "field 'mFreightPrice'", TextView.class);
    target.mCargoPrice = Utils.findRequiredViewAsType(source, R.id.cargo_price, "field 'mCargoPrice'", TextView.class);
    target.mLoadingTime = Utils.findRequiredViewAsType(source, R.id.loading_time, "field 'mLoadingTime'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    target.mPaymentTerms = Utils.findRequiredViewAsType(source, R.id.payment_terms, "field 'mPaymentTerms'", TextView.class);
    target.mSettlementTime = Utils.findRequiredViewAsType(source, R.id.settlement_time, "field 'mSettlementTime'", TextView.class);
    target.mPressCharges = Utils.findRequiredViewAsType(source, R.id.press_charges, "field 'mPressCharges'", TextView.class);
    target.mInfomationFee = Utils.findRequiredViewAsType(source, R.id.infomation_fee, "field 'mInfomationFee'", TextView.class);
    target.mRemarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'mRemarks'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mOwnerName = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'mOwnerName'", TextView.class);
    target.mRegisterYear = Utils.findRequiredViewAsType(source, R.id.register_year, "field 'mRegisterYear'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    // The phone view is fetched untyped first because the same View is needed both for the typed
    // field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onClick'");
    target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", ImageView.class);
    // Stored so that unbind has the exact view whose listener it must clear.
    view2131690134 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share one onClick on the activity, which has to tell them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_start, "field 'mBtStart' and method 'onClick'");
    target.mBtStart = Utils.castView(view, R.id.bt_start, "field 'mBtStart'", ShapeButton.class);
    view2131689637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These remaining lookups use the same checked cast, so the class given here must match both
    // the activity field's type and the view in the layout.
    target.tableRow = Utils.findRequiredViewAsType(source, R.id.tr_hwdj, "field 'tableRow'", TableRow.class);
    target.textViewnum = Utils.findRequiredViewAsType(source, R.id.cargo_num, "field 'textViewnum'", TextView.class);
    target.textViewloss = Utils.findRequiredViewAsType(source, R.id.freight_loss, "field 'textViewloss'", TextView.class);
    target.tableLayout1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tableLayout1'", TableRow.class);
    target.tableLayout3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tableLayout3'", TableRow.class);
    target.tableLayout2 = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'tableLayout2'", TableLayout.class);
    target.tableRowstartTime = Utils.findRequiredViewAsType(source, R.id.tr_start_time, "field 'tableRowstartTime'", TableRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillDetailActivitys target = this.target;
    // A second call to unbind lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later step fails.
    this.target = null;

    // Nulling each field drops the activity's references to the views; code that reads these
    // fields afterwards sees null.
    target.mLoadingAddress = null;
    target.mLoadingAddressDetail = null;
    target.mUnloadingAddress = null;
    target.mUnloadingAddressDetail = null;
    target.mCargoName = null;
    target.mCargoDensity = null;
    target.mFreightPrice = null;
    target.mCargoPrice = null;
    target.mLoadingTime = null;
    target.mStartTime = null;
    target.mPaymentTerms = null;
    target.mSettlementTime = null;
    target.mPressCharges = null;
    target.mInfomationFee = null;
    target.mRemarks = null;
    target.mAvatar = null;
    target.mOwnerName = null;
    target.mRegisterYear = null;
    target.mRatingBar = null;
    target.mPhone = null;
    target.mBtStart = null;
    target.tableRow = null;
    target.textViewnum = null;
    target.textViewloss = null;
    target.tableLayout1 = null;
    target.tableLayout3 = null;
    target.tableLayout2 = null;
    target.tableRowstartTime = null;

    // Removing the listeners breaks the link from the views to the anonymous listeners, which
    // capture the activity.
    view2131690134.setOnClickListener(null);
    view2131690134 = null;
    view2131689637.setOnClickListener(null);
    view2131689637 = null;
  }
}
