/*
 * Wires DistributionOilActivity to its layout: each annotated field of the activity is looked up
 * by id in a source view, cast to its declared widget type and assigned. Ten of those views also
 * get a click listener, and every one of these listeners forwards to the activity's single
 * onViewClicked(View). The binding keeps its own reference to each clickable view so that unbind()
 * can later detach the listeners and null every field. After unbind() the activity must not touch
 * those views. Construction has to happen on the UI thread after the layout exists, and unbind may
 * run only once.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class DistributionOilActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private DistributionOilActivity target;

  /**
   * Held only so unbind() can remove the click listener. Views without a listener, such as the
   * price input, get no field of this kind.
   */
  private View viewActionRightIcon;

  private View viewPriceOne;

  private View viewPriceTwo;

  private View viewPriceThree;

  private View viewPriceFour;

  private View viewPriceFive;

  private View viewRadioBalance;

  private View viewRadioWechat;

  private View viewRadioUnionpay;

  private View viewSubmit;

  private View viewFinish;

  @UiThread
  public DistributionOilActivity_ViewBinding(DistributionOilActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved across the whole
    // activity window and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionOilActivity_ViewBinding(final DistributionOilActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the cast throws if the
    // widget type differs. The quoted text names the field or method, so the failure message
    // points to the binding that broke.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.act_oil_distribution_icon, "field 'ivIcon'", ImageView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.act_oil_distribution_num, "field 'tvCardNum'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.act_oil_distribution_time, "field 'tvCardTime'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.act_oil_distribution_type, "field 'tvCardType'", TextView.class);
    target.tvCardState = Utils.findRequiredViewAsType(source, R.id.act_oil_distribution_state, "field 'tvCardState'", TextView.class);
    // Clickable views are fetched first as a plain View and then cast for the field, so the same
    // instance both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.act_oil_distribution_action_rightIcon, "field 'ivActionRightIcon' and method 'onViewClicked'");
    target.ivActionRightIcon = Utils.castView(view, R.id.act_oil_distribution_action_rightIcon, "field 'ivActionRightIcon'", ImageView.class);
    viewActionRightIcon = view;
    // The debouncing listener drops a tap that arrives while an earlier click from any debounced
    // view is still pending on the main thread, so a double tap does not run onViewClicked twice.
    // p0 is the clicked view, and onViewClicked has to tell the views apart by id because all ten
    // listeners share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_oil_distribution_price_one, "field 'tvPriceOne' and method 'onViewClicked'");
    target.tvPriceOne = Utils.castView(view, R.id.act_oil_distribution_price_one, "field 'tvPriceOne'", TextView.class);
    viewPriceOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_oil_distribution_price_two, "field 'tvPriceTwo' and method 'onViewClicked'");
    target.tvPriceTwo = Utils.castView(view, R.id.act_oil_distribution_price_two, "field 'tvPriceTwo'", TextView.class);
    viewPriceTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_oil_distribution_price_three, "field 'tvPriceThree' and method 'onViewClicked'");
    target.tvPriceThree = Utils.castView(view, R.id.act_oil_distribution_price_three, "field 'tvPriceThree'", TextView.class);
    viewPriceThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_oil_distribution_price_four, "field 'tvPriceFour' and method 'onViewClicked'");
    target.tvPriceFour = Utils.castView(view, R.id.act_oil_distribution_price_four, "field 'tvPriceFour'", TextView.class);
    viewPriceFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_oil_distribution_price_five, "field 'tvPriceFive' and method 'onViewClicked'");
    target.tvPriceFive = Utils.castView(view, R.id.act_oil_distribution_price_five, "field 'tvPriceFive'", TextView.class);
    viewPriceFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price input is bound without a listener, so the activity only sees the entered text by
    // reading etPriceInput itself.
    target.etPriceInput = Utils.findRequiredViewAsType(source, R.id.act_oil_distribution_price_input, "field 'etPriceInput'", EditText.class);
    // Each payment RadioButton reports its click through the same onViewClicked, alongside its own
    // checked-state change.
    view = Utils.findRequiredView(source, R.id.act_oil_distribution_radio_balance, "field 'radioBalance' and method 'onViewClicked'");
    target.radioBalance = Utils.castView(view, R.id.act_oil_distribution_radio_balance, "field 'radioBalance'", RadioButton.class);
    viewRadioBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_oil_distribution_radio_wechat, "field 'radioWechat' and method 'onViewClicked'");
    target.radioWechat = Utils.castView(view, R.id.act_oil_distribution_radio_wechat, "field 'radioWechat'", RadioButton.class);
    viewRadioWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_oil_distribution_radio_unionpay, "field 'radioUnionpay' and method 'onViewClicked'");
    target.radioUnionpay = Utils.castView(view, R.id.act_oil_distribution_radio_unionpay, "field 'radioUnionpay'", RadioButton.class);
    viewRadioUnionpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_oil_distribution_submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.act_oil_distribution_submit, "field 'mSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_oil_distribution_finish, "field 'mFinish' and method 'onViewClicked'");
    target.mFinish = Utils.castView(view, R.id.act_oil_distribution_finish, "field 'mFinish'", TextView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and without a listener. The lookup order only decides which missing id is
    // reported first.
    target.tvActionContent = Utils.findRequiredViewAsType(source, R.id.act_oil_distribution_action_content, "field 'tvActionContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionOilActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer points at the activity while the
    // remaining steps run.
    this.target = null;

    // Nulling the fields releases the activity's hold on the views, and any later use fails with a
    // NullPointerException instead of touching a detached layout.
    target.ivIcon = null;
    target.tvCardNum = null;
    target.tvCardTime = null;
    target.tvCardType = null;
    target.tvCardState = null;
    target.ivActionRightIcon = null;
    target.tvPriceOne = null;
    target.tvPriceTwo = null;
    target.tvPriceThree = null;
    target.tvPriceFour = null;
    target.tvPriceFive = null;
    target.etPriceInput = null;
    target.radioBalance = null;
    target.radioWechat = null;
    target.radioUnionpay = null;
    target.mSubmit = null;
    target.mFinish = null;
    target.tvActionContent = null;

    // Each anonymous listener captured the activity as target. Removing them keeps views that
    // outlive the binding from holding the activity reachable.
    viewActionRightIcon.setOnClickListener(null);
    viewActionRightIcon = null;
    viewPriceOne.setOnClickListener(null);
    viewPriceOne = null;
    viewPriceTwo.setOnClickListener(null);
    viewPriceTwo = null;
    viewPriceThree.setOnClickListener(null);
    viewPriceThree = null;
    viewPriceFour.setOnClickListener(null);
    viewPriceFour = null;
    viewPriceFive.setOnClickListener(null);
    viewPriceFive = null;
    viewRadioBalance.setOnClickListener(null);
    viewRadioBalance = null;
    viewRadioWechat.setOnClickListener(null);
    viewRadioWechat = null;
    viewRadioUnionpay.setOnClickListener(null);
    viewRadioUnionpay = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
