/*
 * Connects VehicleEditedNewActivity to its layout: it finds each view in a source view, assigns it
 * to the matching activity field, and gives seven of them a click listener that forwards to the
 * activity's onClick. unbind reverses this by clearing those fields and listeners. A binding can
 * be cleared only once.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class VehicleEditedNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VehicleEditedNewActivity target;

  /**
   * Each view fieldholds one clickable view, kept only so unbind can remove its listener.
   */
  private View view2131689814;

  private View view2131690112;

  private View view2131690111;

  private View view2131690127;

  private View view2131690128;

  private View view2131690129;

  private View view2131689669;

  @UiThread
  public VehicleEditedNewActivity_ViewBinding(VehicleEditedNewActivity target) {
    // Binds against the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleEditedNewActivity_ViewBinding(final VehicleEditedNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_license_plate, "field 'textViewFl' and method 'onClick'");
    target.textViewFl = Utils.castView(view, R.id.tv_license_plate, "field 'textViewFl'", TextView.class);
    view2131689814 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. Every clickable
    // view forwards to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_glicense_plate, "field 'textViewPzlx' and method 'onClick'");
    target.textViewPzlx = Utils.castView(view, R.id.tv_glicense_plate, "field 'textViewPzlx'", TextView.class);
    view2131690112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step and get no listener.
    target.textViewCph = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'textViewCph'", EditText.class);
    target.textViewGccp = Utils.findRequiredViewAsType(source, R.id.tv_singular_num, "field 'textViewGccp'", EditText.class);
    target.textViewDlys = Utils.findRequiredViewAsType(source, R.id.tv_singular_dlys, "field 'textViewDlys'", EditText.class);
    target.textViewXkz = Utils.findRequiredViewAsType(source, R.id.tv_singular_xkz, "field 'textViewXkz'", EditText.class);
    target.textViewZbzl = Utils.findRequiredViewAsType(source, R.id.tv_singular_zbzl, "field 'textViewZbzl'", EditText.class);
    target.textViewHdzzl = Utils.findRequiredViewAsType(source, R.id.tv_singular_hdzzl, "field 'textViewHdzzl'", EditText.class);
    target.textViewYhmc = Utils.findRequiredViewAsType(source, R.id.tv_singular_yhmc, "field 'textViewYhmc'", EditText.class);
    target.imageViewClzp = Utils.findRequiredViewAsType(source, R.id.iv_driving_license, "field 'imageViewClzp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'imageViewXsz' and method 'onClick'");
    target.imageViewXsz = Utils.castView(view, R.id.iv_front, "field 'imageViewXsz'", ImageView.class);
    view2131690111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_fy, "field 'imageViewXszFy' and method 'onClick'");
    target.imageViewXszFy = Utils.castView(view, R.id.iv_front_fy, "field 'imageViewXszFy'", ImageView.class);
    view2131690127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driving_dlyzz, "field 'imageViewDlyzz' and method 'onClick'");
    target.imageViewDlyzz = Utils.castView(view, R.id.iv_driving_dlyzz, "field 'imageViewDlyzz'", ImageView.class);
    view2131690128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driving_rchz, "field 'imageViewRchz' and method 'onClick'");
    target.imageViewRchz = Utils.castView(view, R.id.iv_driving_rchz, "field 'imageViewRchz'", ImageView.class);
    view2131690129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The complete button has no field. Only its listener is set, and the view is kept so unbind
    // can remove it.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    view2131689669 = view;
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
    VehicleEditedNewActivity target = this.target;
    // Throws if this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call fails the check above.
    this.target = null;

    // Clears every bound field so the activity no longer holds the views.
    target.textViewFl = null;
    target.textViewPzlx = null;
    target.textViewCph = null;
    target.textViewGccp = null;
    target.textViewDlys = null;
    target.textViewXkz = null;
    target.textViewZbzl = null;
    target.textViewHdzzl = null;
    target.textViewYhmc = null;
    target.imageViewClzp = null;
    target.imageViewXsz = null;
    target.imageViewXszFy = null;
    target.imageViewDlyzz = null;
    target.imageViewRchz = null;

    // Listeners are removed so the views stop referring back to the activity through the click
    // callbacks.
    view2131689814.setOnClickListener(null);
    view2131689814 = null;
    view2131690112.setOnClickListener(null);
    view2131690112 = null;
    view2131690111.setOnClickListener(null);
    view2131690111 = null;
    view2131690127.setOnClickListener(null);
    view2131690127 = null;
    view2131690128.setOnClickListener(null);
    view2131690128 = null;
    view2131690129.setOnClickListener(null);
    view2131690129 = null;
    view2131689669.setOnClickListener(null);
    view2131689669 = null;
  }
}
