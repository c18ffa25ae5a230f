/*
 * Connects SetPayCodeActivity's views to its fields and sends clicks on tv_set_code, tv_setpaycode
 * and iv_pic to its onClick. This object keeps the three clickable views in its own fields. After
 * clearing the activity's references, unbind uses them to detach the listeners.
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

import com.dorvelia.fz_tools.view.ShapeEditText;
import com.dorvelia.transportation_huold.R;

public class SetPayCodeActivity_ViewBinding implements Unbinder {
  private SetPayCodeActivity target;

  private View viewTvSetCode;

  private View viewTvSetPayCode;

  private View viewIvPic;

  @UiThread
  public SetPayCodeActivity_ViewBinding(SetPayCodeActivity target) {
    // The window's decor view is the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayCodeActivity_ViewBinding(final SetPayCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so the layout and the field types must agree.
    target.phone = Utils.findRequiredViewAsType(source, R.id.et_setcode_phone, "field 'phone'", ShapeEditText.class);
    target.etcode = Utils.findRequiredViewAsType(source, R.id.et_set_code, "field 'etcode'", EditText.class);
    // Each clickable view is found once, cast into its activity field and kept here for unbind.
    // The description names both the field and onClick so that error messages point to both.
    view = Utils.findRequiredView(source, R.id.tv_set_code, "field 'tvcode' and method 'onClick'");
    target.tvcode = Utils.castView(view, R.id.tv_set_code, "field 'tvcode'", TextView.class);
    viewTvSetCode = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls target.onClick
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newpwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'newpwd'", ShapeEditText.class);
    target.conpwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'conpwd'", ShapeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_setpaycode, "field 'tvsetpaycode' and method 'onClick'");
    target.tvsetpaycode = Utils.castView(view, R.id.tv_setpaycode, "field 'tvsetpaycode'", TextView.class);
    viewTvSetPayCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPicCode = Utils.findRequiredViewAsType(source, R.id.et_pic_code, "field 'etPicCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onClick'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    viewIvPic = view;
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
    SetPayCodeActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.etcode = null;
    target.tvcode = null;
    target.newpwd = null;
    target.conpwd = null;
    target.tvsetpaycode = null;
    target.etPicCode = null;
    target.ivPic = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    viewTvSetCode.setOnClickListener(null);
    viewTvSetCode = null;
    viewTvSetPayCode.setOnClickListener(null);
    viewTvSetPayCode = null;
    viewIvPic.setOnClickListener(null);
    viewIvPic = null;
  }
}
