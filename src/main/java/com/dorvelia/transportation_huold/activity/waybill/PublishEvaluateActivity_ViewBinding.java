/*
 * Connects a PublishEvaluateActivity to its layout: the constructor finds two rating bars and the
 * publish button under a root view, stores them in the activity's fields, and sends debounced
 * clicks on the button to the activity's no-argument onClick. unbind reverses this, clearing the
 * fields and the listener, and works only once per binding.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.ShapeButton;
import com.dorvelia.transportation_huold.R;

public class PublishEvaluateActivity_ViewBinding implements Unbinder {
  private PublishEvaluateActivity target;

  private View btPublishView;

  @UiThread
  public PublishEvaluateActivity_ViewBinding(PublishEvaluateActivity target) {
    // This form searches the whole window through its decor view, so the activity's content view
    // must already be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishEvaluateActivity_ViewBinding(final PublishEvaluateActivity target, View source) {
    this.target = target;

    target.mCargoStarts = Utils.findRequiredViewAsType(source, R.id.cargo_starts, "field 'mCargoStarts'", RatingBar.class);
    target.mCarOwnerStarts = Utils.findRequiredViewAsType(source, R.id.car_owner_starts, "field 'mCarOwnerStarts'", RatingBar.class);
    // One lookup serves both the field and the click handler, and the view is kept in
    // btPublishView so unbind can detach the listener afterwards.
    View view = Utils.findRequiredView(source, R.id.bt_publish, "field 'mBtPublish' and method 'onClick'");
    target.mBtPublish = Utils.castView(view, R.id.bt_publish, "field 'mBtPublish'", ShapeButton.class);
    btPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishEvaluateActivity target = this.target;
    // A second call finds target already null and throws rather than succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCargoStarts = null;
    target.mCarOwnerStarts = null;
    target.mBtPublish = null;

    btPublishView.setOnClickListener(null);
    btPublishView = null;
  }
}
