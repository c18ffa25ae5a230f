/*
 * Binds PopAdressPikFragment's radio group, three radio buttons and frame layout from the source
 * view, and sends clicks on the three buttons to its onClick; unbind undoes all of it.
 */
package com.dorvelia.transportation_huold.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class PopAdressPikFragment_ViewBinding implements Unbinder {
  private PopAdressPikFragment target;

  /**
   * The button views are kept so that unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View view2131690071;

  private View view2131690072;

  private View view2131690073;

  @UiThread
  public PopAdressPikFragment_ViewBinding(final PopAdressPikFragment target, View source) {
    this.target = target;

    // A view missing from source makes this throw IllegalStateException naming the field.
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    View view = Utils.findRequiredView(source, R.id.sheng, "field 'provinceButton' and method 'onClick'");
    target.provinceButton = Utils.castView(view, R.id.sheng, "field 'provinceButton'", RadioButton.class);
    view2131690071 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the previous click, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shi, "field 'cityButton' and method 'onClick'");
    target.cityButton = Utils.castView(view, R.id.shi, "field 'cityButton'", RadioButton.class);
    view2131690072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qu, "field 'districtButton' and method 'onClick'");
    target.districtButton = Utils.castView(view, R.id.qu, "field 'districtButton'", RadioButton.class);
    view2131690073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cityFrameLayout = Utils.findRequiredViewAsType(source, R.id.city_framelayout, "field 'cityFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopAdressPikFragment target = this.target;
    // A second unbind throws, because target is cleared here before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radiogroup = null;
    target.provinceButton = null;
    target.cityButton = null;
    target.districtButton = null;
    target.cityFrameLayout = null;

    view2131690071.setOnClickListener(null);
    view2131690071 = null;
    view2131690072.setOnClickListener(null);
    view2131690072 = null;
    view2131690073.setOnClickListener(null);
    view2131690073 = null;
  }
}
