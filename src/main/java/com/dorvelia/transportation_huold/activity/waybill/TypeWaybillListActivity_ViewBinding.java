/*
 * Finds each view the activity needs in a root view, stores it in the matching field, and routes
 * clicks on the cancel view to the activity's OnClick. unbind reverses all of this. Every lookup
 * is required, so a missing id or a view of the wrong type fails during binding rather than later,
 * when the view is used.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class TypeWaybillListActivity_ViewBinding implements Unbinder {
  private TypeWaybillListActivity target;

  /**
   * Keeps the click-bound view so that unbind can remove its listener.
   */
  private View view2131690105;

  @UiThread
  public TypeWaybillListActivity_ViewBinding(TypeWaybillListActivity target) {
    // The decor view holds the window's content, so the layout has to be set with setContentView
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeWaybillListActivity_ViewBinding(final TypeWaybillListActivity target, View source) {
    this.target = target;

    View view;
    target.textViewdd = Utils.findRequiredViewAsType(source, R.id.type_order_number, "field 'textViewdd'", TextView.class);
    target.textViewqdjj = Utils.findRequiredViewAsType(source, R.id.type_time, "field 'textViewqdjj'", TextView.class);
    target.textViewyfdj = Utils.findRequiredViewAsType(source, R.id.type_danjia, "field 'textViewyfdj'", TextView.class);
    target.textViewyzds = Utils.findRequiredViewAsType(source, R.id.type_shuliang, "field 'textViewyzds'", TextView.class);
    target.textViewsfty = Utils.findRequiredViewAsType(source, R.id.type_if, "field 'textViewsfty'", TextView.class);
    target.textViewzcsc = Utils.findRequiredViewAsType(source, R.id.type_loading_time, "field 'textViewzcsc'", TextView.class);
    target.textViewcjl = Utils.findRequiredViewAsType(source, R.id.type_loading_weight, "field 'textViewcjl'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.type_xingpin, "field 'ratingBar'", RatingBar.class);
    // Looked up as a plain View first, so the same reference can be cast into textViewdel and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tybewaydel, "field 'textViewdel' and method 'OnClick'");
    target.textViewdel = Utils.castView(view, R.id.tybewaydel, "field 'textViewdel'", TextView.class);
    view2131690105 = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not open two cancel
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.textViewmen = Utils.findRequiredViewAsType(source, R.id.type_loading_men, "field 'textViewmen'", TextView.class);
    target.textViewname = Utils.findRequiredViewAsType(source, R.id.type_loading_name, "field 'textViewname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeWaybillListActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewdd = null;
    target.textViewqdjj = null;
    target.textViewyfdj = null;
    target.textViewyzds = null;
    target.textViewsfty = null;
    target.textViewzcsc = null;
    target.textViewcjl = null;
    target.ratingBar = null;
    target.textViewdel = null;
    target.textViewmen = null;
    target.textViewname = null;

    // Removing the listener drops the anonymous listener's hold on target, so the activity can be
    // garbage-collected.
    view2131690105.setOnClickListener(null);
    view2131690105 = null;
  }
}
