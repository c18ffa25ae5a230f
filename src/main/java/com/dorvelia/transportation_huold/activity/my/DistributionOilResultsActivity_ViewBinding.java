/*
 * Binds the text views of DistributionOilResultsActivity to their layout ids and routes clicks on
 * the pay view to onViewClicked. unbind undoes all of this. The one-argument constructor searches
 * the activity's decor view, and the two-argument one accepts any root view. unbind may run only
 * once, and afterwards every bound field is null.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class DistributionOilResultsActivity_ViewBinding implements Unbinder {
  private DistributionOilResultsActivity target;

  /**
   * The pay view is kept so that unbind can remove the click listener it got.
   */
  private View payView;

  @UiThread
  public DistributionOilResultsActivity_ViewBinding(DistributionOilResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionOilResultsActivity_ViewBinding(final DistributionOilResultsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, and names the field
    // in the message.
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.act_oil_results_cardNum, "field 'tvCardNum'", TextView.class);
    target.tvDistributionPrice = Utils.findRequiredViewAsType(source, R.id.act_oil_results_distributionPrice, "field 'tvDistributionPrice'", TextView.class);
    target.tvDistributionState = Utils.findRequiredViewAsType(source, R.id.act_oil_results_distributionState, "field 'tvDistributionState'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.act_oil_results_orderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.act_oil_results_orderTime, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.act_oil_results_payTime, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.act_oil_results_payType, "field 'tvPayType'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.act_oil_results_payState, "field 'tvPayState'", TextView.class);
    // The pay view is both a field and a click target, so it is looked up once, then cast and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.act_oil_results_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.act_oil_results_pay, "field 'tvPay'", TextView.class);
    payView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionOilResultsActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardNum = null;
    target.tvDistributionPrice = null;
    target.tvDistributionState = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvPayState = null;
    target.tvPay = null;

    payView.setOnClickListener(null);
    payView = null;
  }
}
