/*
 * Binds the plan publish edit screen to its layout. The constructor finds each required view under
 * a root view and assigns most of them to fields of the activity, checking each against an
 * expected widget class. It gives twenty views a debounced listener, and every one of those
 * listeners forwards to the activity's single onClick(View). Each such view is also kept in a
 * field here so that unbind can detach its listener after nulling the activity's fields. unbind
 * may run only once, after the constructor.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.ShapeEditText;
import com.dorvelia.transportation_huold.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditPlanPublishDetailActivity_ViewBinding implements Unbinder {
  private EditPlanPublishDetailActivity target;

  /**
   * Each of the twenty View fields holds one clickable view and is read only by unbind, which
   * detaches that view's listener and clears the field.
   */
  private View view2131297200;

  private View view2131297199;

  private View view2131296680;

  private View view2131296681;

  private View view2131296679;

  private View view2131296678;

  private View view2131297368;

  private View view2131297365;

  private View view2131297320;

  /**
   * This field and the ones through view2131297055, plus view2131689859, hold views the activity
   * keeps no field for: ll_end_time, ll_time, ll_payment, tv_save, the five icons, then ll_time_s.
   * They exist only so those listeners can be removed. view2131297362 is the exception, holding
   * the dwxz text view.
   */
  private View view2131297062;

  private View view2131297145;

  private View view2131297154;

  private View view2131297534;

  private View view2131297037;

  private View view2131297073;

  private View view2131297070;

  private View view2131297056;

  private View view2131297055;

  private View view2131297362;

  private View view2131689859;

  @UiThread
  public EditPlanPublishDetailActivity_ViewBinding(EditPlanPublishDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPlanPublishDetailActivity_ViewBinding(final EditPlanPublishDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Every click bound in this class calls onClick with the clicked view, so the activity's
    // onClick has to branch on p0 to know which of the twenty views fired.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookup and listener setup run in order, so if a later id is missing and binding throws, the
    // fields and listeners set before that point stay in place.
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'mTvReceive' and method 'onClick'");
    target.mTvReceive = Utils.castView(view, R.id.tv_receive, "field 'mTvReceive'", TextView.class);
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the class check together; the layout element must
    // be an EditText or a subclass, or IllegalStateException is thrown.
    target.mEtCargoName = Utils.findRequiredViewAsType(source, R.id.et_cargo_name, "field 'mEtCargoName'", EditText.class);
    // tv_amount is both stored as mTvAmount and made clickable. The description names both the
    // field and the method so that a failure message points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount' and method 'onClick'");
    target.mTvAmount = Utils.castView(view, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCargoDensity = Utils.findRequiredViewAsType(source, R.id.et_cargo_density, "field 'mEtCargoDensity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_density, "field 'mTvDensity' and method 'onClick'");
    target.mTvDensity = Utils.castView(view, R.id.tv_density, "field 'mTvDensity'", TextView.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtFreightPrice = Utils.findRequiredViewAsType(source, R.id.et_freight_price, "field 'mEtFreightPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_freight_price, "field 'mTvFreightPrice' and method 'onClick'");
    target.mTvFreightPrice = Utils.castView(view, R.id.tv_freight_price, "field 'mTvFreightPrice'", TextView.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCargoPrice = Utils.findRequiredViewAsType(source, R.id.et_cargo_price, "field 'mEtCargoPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cargo_price, "field 'mTvCargoPrice' and method 'onClick'");
    target.mTvCargoPrice = Utils.castView(view, R.id.tv_cargo_price, "field 'mTvCargoPrice'", TextView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_loading_time, "field 'mTvLoadingTime'", TextView.class);
    target.mTvPaymentTerms = Utils.findRequiredViewAsType(source, R.id.tv_payment_terms, "field 'mTvPaymentTerms'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mEtPressCharges = Utils.findRequiredViewAsType(source, R.id.et_press_charges, "field 'mEtPressCharges'", EditText.class);
    target.mEtTruckDrawer = Utils.findRequiredViewAsType(source, R.id.et_truck_drawer, "field 'mEtTruckDrawer'", EditText.class);
    target.mEtTruckTel = Utils.findRequiredViewAsType(source, R.id.et_truck_tel, "field 'mEtTruckTel'", EditText.class);
    target.mEtUnloadingContact = Utils.findRequiredViewAsType(source, R.id.et_unloading_contact, "field 'mEtUnloadingContact'", EditText.class);
    target.mEtUnloadingTel = Utils.findRequiredViewAsType(source, R.id.et_unloading_tel, "field 'mEtUnloadingTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_1, "field 'mTvSelected1' and method 'onClick'");
    target.mTvSelected1 = Utils.castView(view, R.id.tv_selected_1, "field 'mTvSelected1'", TextView.class);
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_2, "field 'mTvSelected2' and method 'onClick'");
    target.mTvSelected2 = Utils.castView(view, R.id.tv_selected_2, "field 'mTvSelected2'", TextView.class);
    view2131297365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout must declare et_remarks as a ShapeEditText and flow_layout as a TagFlowLayout (or
    // subclasses), since the cast is checked against these exact classes.
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", ShapeEditText.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sTvLoadingTime is bound from tv_loading_time_s, a different id from mTvLoadingTime's, so
    // both text views must exist in the layout.
    target.sTvLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_loading_time_s, "field 'sTvLoadingTime'", TextView.class);
    target.lossEditText = Utils.findRequiredViewAsType(source, R.id.et_cargo_shunhao, "field 'lossEditText'", EditText.class);
    // lossSwitch is bound from tv_amount_shunhao and checked against Switch, so that id must be a
    // Switch in the layout even though it carries a tv prefix.
    target.lossSwitch = Utils.findRequiredViewAsType(source, R.id.tv_amount_shunhao, "field 'lossSwitch'", Switch.class);
    target.dwxzRow = Utils.findRequiredViewAsType(source, R.id.tr_dwxz, "field 'dwxzRow'", TableRow.class);
    target.dwxzEditText = Utils.findRequiredViewAsType(source, R.id.et_dwxz, "field 'dwxzEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_dwxz, "field 'dwxzTextView' and method 'onClick'");
    target.dwxzTextView = Utils.castView(view, R.id.tv_dwxz, "field 'dwxzTextView'", TextView.class);
    view2131297362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_cargo_men = Utils.findRequiredViewAsType(source, R.id.et_cargo_men, "field 'et_cargo_men'", EditText.class);
    target.et_cargo_mentel = Utils.findRequiredViewAsType(source, R.id.et_cargo_mentel, "field 'et_cargo_mentel'", EditText.class);
    target.et_cargo_shunhao_ms = Utils.findRequiredViewAsType(source, R.id.et_cargo_shunhao_ms, "field 'et_cargo_shunhao_ms'", EditText.class);
    // Same rule as lossSwitch: the layout must declare tv_amount_shunhao_ms as a Switch, or binding
    // throws.
    target.tv_amount_shunhao_ms = Utils.findRequiredViewAsType(source, R.id.tv_amount_shunhao_ms, "field 'tv_amount_shunhao_ms'", Switch.class);
    target.et_cargo_xxf = Utils.findRequiredViewAsType(source, R.id.et_cargo_xxf, "field 'et_cargo_xxf'", EditText.class);
    // tableRow_gone is checked against TableLayout, not TableRow, so the element with id
    // tableRow_gone must be a TableLayout or a subclass.
    target.tableRow_gone = Utils.findRequiredViewAsType(source, R.id.tableRow_gone, "field 'tableRow_gone'", TableLayout.class);
    target.mEtCargoNum = Utils.findRequiredViewAsType(source, R.id.et_cargo_num, "field 'mEtCargoNum'", EditText.class);
    // The element with id fahuo_hwdj must be a LinearLayout or a subclass for this cast to
    // succeed.
    target.cargoPriceLayout = Utils.findRequiredViewAsType(source, R.id.fahuo_hwdj, "field 'cargoPriceLayout'", LinearLayout.class);
    // From here on the views are only found and given listeners, never cast or assigned to the
    // activity. The description names just the method, and it appears in the exception if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment, "method 'onClick'");
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131297534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cargo_name, "method 'onClick'");
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_truck_drawer, "method 'onClick'");
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_truck_tel, "method 'onClick'");
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unloading_contact, "method 'onClick'");
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unloading_tel, "method 'onClick'");
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_time_s is the last click target. Its field, view2131689859, is detached last in unbind as
    // well.
    view = Utils.findRequiredView(source, R.id.ll_time_s, "method 'onClick'");
    view2131689859 = view;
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
    EditPlanPublishDetailActivity target = this.target;
    // Reading target into a local and nulling the field before anything else makes a second call
    // fail here, so nothing is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field the constructor assigned is nulled below. Any activity code that reads
    // them after unbind, such as a late callback, will see null.
    target.mTvSend = null;
    target.mTvReceive = null;
    target.mEtCargoName = null;
    target.mTvAmount = null;
    target.mEtCargoDensity = null;
    target.mTvDensity = null;
    target.mEtFreightPrice = null;
    target.mTvFreightPrice = null;
    target.mEtCargoPrice = null;
    target.mTvCargoPrice = null;
    target.mTvLoadingTime = null;
    target.mTvPaymentTerms = null;
    target.mTvEndTime = null;
    target.mEtPressCharges = null;
    target.mEtTruckDrawer = null;
    target.mEtTruckTel = null;
    target.mEtUnloadingContact = null;
    target.mEtUnloadingTel = null;
    target.mTvSelected1 = null;
    target.mTvSelected2 = null;
    target.mEtRemarks = null;
    target.mFlowLayout = null;
    target.tvPublish = null;
    target.sTvLoadingTime = null;
    target.lossEditText = null;
    target.lossSwitch = null;
    target.dwxzRow = null;
    target.dwxzEditText = null;
    target.dwxzTextView = null;
    target.et_cargo_men = null;
    target.et_cargo_mentel = null;
    target.et_cargo_shunhao_ms = null;
    target.tv_amount_shunhao_ms = null;
    target.et_cargo_xxf = null;
    target.tableRow_gone = null;
    target.mEtCargoNum = null;
    target.cargoPriceLayout = null;

    // The detach order differs from the binding order, which is harmless because each view's
    // listener is removed independently. All twenty stored views are detached and cleared.
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131297365.setOnClickListener(null);
    view2131297365 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297534.setOnClickListener(null);
    view2131297534 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131689859.setOnClickListener(null);
    view2131689859 = null;
  }
}
