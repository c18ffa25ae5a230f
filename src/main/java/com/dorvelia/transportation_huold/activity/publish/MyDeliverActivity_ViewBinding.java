/*
 * Binds MyDeliverActivity to its layout. The constructor fills 23 view fields on the activity and
 * attaches 13 debounced click listeners, and all of them forward to the activity's onClick(View).
 * Eight views are both a field and clickable, fifteen are plain fields, and five are clickable
 * only. unbind nulls every field, detaches every listener and drops the target, and it may run
 * only once.
 */
package com.dorvelia.transportation_huold.activity.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.belvetec.rememberedittext.RememberEditText;

import com.dorvelia.fz_tools.view.ShapeEditText;
import com.dorvelia.transportation_huold.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyDeliverActivity_ViewBinding implements Unbinder {
  private MyDeliverActivity target;

  /**
   * Each of the thirteen View fields below keeps one clickable view, so unbind can remove its
   * listener even when the activity has no field for it.
   */
  private View view2131689870;

  private View view2131689871;

  private View view2131689831;

  private View view2131689862;

  private View view2131689842;

  private View view2131689847;

  private View view2131689826;

  private View view2131689827;

  private View view2131689832;

  private View view2131689843;

  private View view2131689848;

  private View view2131689875;

  private View view2131689874;

  /**
   * Uses the decor view as the root, so the activity must have set its content view before
   * binding.
   */
  @UiThread
  public MyDeliverActivity_ViewBinding(MyDeliverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in order, and the first id missing from the layout or of the wrong type
   * throws, leaving the later fields unset.
   */
  @UiThread
  public MyDeliverActivity_ViewBinding(final MyDeliverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView finds the view and castView checks it is a TextView; both throw with the
    // description text if that fails.
    view = Utils.findRequiredView(source, R.id.tv_selected_1, "field 'mTvSelected1' and method 'onClick'");
    target.mTvSelected1 = Utils.castView(view, R.id.tv_selected_1, "field 'mTvSelected1'", TextView.class);
    view2131689870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one onClick serves all thirteen views, and the
        // activity tells them apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_2, "field 'mTvSelected2' and method 'onClick'");
    target.mTvSelected2 = Utils.castView(view, R.id.tv_selected_2, "field 'mTvSelected2'", TextView.class);
    view2131689871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Amount and density follow the same field-plus-listener pattern as the two selectors above.
    view = Utils.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount' and method 'onClick'");
    target.mTvAmount = Utils.castView(view, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    view2131689831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_density, "field 'mTvDensity' and method 'onClick'");
    target.mTvDensity = Utils.castView(view, R.id.tv_density, "field 'mTvDensity'", TextView.class);
    view2131689862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two price labels are clickable as well as stored.
    view = Utils.findRequiredView(source, R.id.tv_freight_price, "field 'mTvFreightPrice' and method 'onClick'");
    target.mTvFreightPrice = Utils.castView(view, R.id.tv_freight_price, "field 'mTvFreightPrice'", TextView.class);
    view2131689842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cargo_price, "field 'mTvCargoPrice' and method 'onClick'");
    target.mTvCargoPrice = Utils.castView(view, R.id.tv_cargo_price, "field 'mTvCargoPrice'", TextView.class);
    view2131689847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // End time and payment labels are only stored here; their clicks come through the ll_end_time
    // and ll_payment rows bound below.
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment_terms, "field 'mTvPayment'", TextView.class);
    // Send and receive labels are both stored and clickable.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view2131689826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'mTvReceive' and method 'onClick'");
    target.mTvReceive = Utils.castView(view, R.id.tv_receive, "field 'mTvReceive'", TextView.class);
    view2131689827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cargo name uses RememberEditText rather than a plain EditText; the cast fails if the
    // layout holds another type.
    target.mEtCargoName = Utils.findRequiredViewAsType(source, R.id.et_cargo_name, "field 'mEtCargoName'", RememberEditText.class);
    target.mEtCargoNum = Utils.findRequiredViewAsType(source, R.id.et_cargo_num, "field 'mEtCargoNum'", EditText.class);
    target.mEtCargoDensity = Utils.findRequiredViewAsType(source, R.id.et_cargo_density, "field 'mEtCargoDensity'", EditText.class);
    target.mEtFreightPrice = Utils.findRequiredViewAsType(source, R.id.et_freight_price, "field 'mEtFreightPrice'", EditText.class);
    target.mEtCargoPrice = Utils.findRequiredViewAsType(source, R.id.et_cargo_price, "field 'mEtCargoPrice'", EditText.class);
    // The loading time label is only stored; its row ll_time is bound for clicks further down.
    target.mTvLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_loading_time, "field 'mTvLoadingTime'", TextView.class);
    target.mEtPressCharges = Utils.findRequiredViewAsType(source, R.id.et_press_charges, "field 'mEtPressCharges'", EditText.class);
    target.mEtTruckDrawer = Utils.findRequiredViewAsType(source, R.id.et_truck_drawer, "field 'mEtTruckDrawer'", EditText.class);
    target.mEtTruckTel = Utils.findRequiredViewAsType(source, R.id.et_truck_tel, "field 'mEtTruckTel'", EditText.class);
    target.mEtUnloadingContact = Utils.findRequiredViewAsType(source, R.id.et_unloading_contact, "field 'mEtUnloadingContact'", EditText.class);
    target.mEtUnloadingTel = Utils.findRequiredViewAsType(source, R.id.et_unloading_tel, "field 'mEtUnloadingTel'", EditText.class);
    // The remarks field is a ShapeEditText, so a plain EditText in the layout would fail the cast.
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", ShapeEditText.class);
    // The tag layout is only stored; no listener is set on it here.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    // The last five bindings set listeners only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    view2131689832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment, "method 'onClick'");
    view2131689843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    view2131689848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The publish and save views share the one onClick, so the activity separates them by id.
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    view2131689875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131689874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The order does not matter as long as each listener view is detached before its reference is
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyDeliverActivity target = this.target;
    // A repeated call throws instead of running twice over already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 23 fields lets the activity's views be released, and later use of them on the
    // activity fails.
    target.mTvSelected1 = null;
    target.mTvSelected2 = null;
    target.mTvAmount = null;
    target.mTvDensity = null;
    target.mTvFreightPrice = null;
    target.mTvCargoPrice = null;
    target.mTvEndTime = null;
    target.mTvPayment = null;
    target.mTvSend = null;
    target.mTvReceive = null;
    target.mEtCargoName = null;
    target.mEtCargoNum = null;
    target.mEtCargoDensity = null;
    target.mEtFreightPrice = null;
    target.mEtCargoPrice = null;
    target.mTvLoadingTime = null;
    target.mEtPressCharges = null;
    target.mEtTruckDrawer = null;
    target.mEtTruckTel = null;
    target.mEtUnloadingContact = null;
    target.mEtUnloadingTel = null;
    target.mEtRemarks = null;
    target.mFlowLayout = null;

    // Each stored view has its listener removed so none still points at the activity.
    view2131689870.setOnClickListener(null);
    view2131689870 = null;
    view2131689871.setOnClickListener(null);
    view2131689871 = null;
    view2131689831.setOnClickListener(null);
    view2131689831 = null;
    view2131689862.setOnClickListener(null);
    view2131689862 = null;
    view2131689842.setOnClickListener(null);
    view2131689842 = null;
    view2131689847.setOnClickListener(null);
    view2131689847 = null;
    view2131689826.setOnClickListener(null);
    view2131689826 = null;
    view2131689827.setOnClickListener(null);
    view2131689827 = null;
    view2131689832.setOnClickListener(null);
    view2131689832 = null;
    view2131689843.setOnClickListener(null);
    view2131689843 = null;
    view2131689848.setOnClickListener(null);
    view2131689848 = null;
    view2131689875.setOnClickListener(null);
    view2131689875 = null;
    view2131689874.setOnClickListener(null);
    view2131689874 = null;
  }
}
