/*
 * Butter Knife binding for PopAdressPikNewFragment: looks up the radio group, three radio buttons
 * and the frame layout in the inflated view, and routes clicks on the three buttons to the
 * fragment's onClick through debounced listeners. The button views are kept so unbind can detach
 * their listeners; unbind clears everything and may be called only once.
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

public class PopAdressPikNewFragment_ViewBinding implements Unbinder {
  private PopAdressPikNewFragment target;

  /**
   * Kept only so unbind can remove the click listener from each button.
   */
  private View shengView;
  private View shiView;
  private View quView;

  @UiThread
  public PopAdressPikNewFragment_ViewBinding(final PopAdressPikNewFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent, so the inflated layout must contain all
    // five views.
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.sheng, "field 'provinceButton' and method 'onClick'");
    target.provinceButton = Utils.castView(view, R.id.sheng, "field 'provinceButton'", RadioButton.class);
    shengView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shi, "field 'cityButton' and method 'onClick'");
    target.cityButton = Utils.castView(view, R.id.shi, "field 'cityButton'", RadioButton.class);
    shiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qu, "field 'districtButton' and method 'onClick'");
    target.districtButton = Utils.castView(view, R.id.qu, "field 'districtButton'", RadioButton.class);
    quView = view;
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
    PopAdressPikNewFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radiogroup = null;
    target.provinceButton = null;
    target.cityButton = null;
    target.districtButton = null;
    target.cityFrameLayout = null;

    shengView.setOnClickListener(null);
    shengView = null;
    shiView.setOnClickListener(null);
    shiView = null;
    quView.setOnClickListener(null);
    quView = null;
  }
}
