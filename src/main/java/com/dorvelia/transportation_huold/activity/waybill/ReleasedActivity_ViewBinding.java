/*
 * Binds ReleasedActivity's sixteen view fields to views found under a root view, and sends
 * debounced clicks from five of them (the released_phone, bt_released_ty, bt_released_bty,
 * tr_released_map and released_map views) to the activity's onClick(View). The clicked view is
 * passed on, so its id picks the branch in onClick. unbind clears every field and every click
 * listener, and can run only once.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class ReleasedActivity_ViewBinding implements Unbinder {
  private ReleasedActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; views without click
   * handling have no field.
   */
  private View releasedPhoneView;
  private View btReleasedTyView;
  private View btReleasedBtyView;
  private View trReleasedMapView;
  private View releasedMapView;

  @UiThread
  public ReleasedActivity_ViewBinding(ReleasedActivity target) {
    // Searches the whole window through the decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasedActivity_ViewBinding(final ReleasedActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is missing from the layout or the
    // view has a different type.
    target.textViewdd = Utils.findRequiredViewAsType(source, R.id.type_released_number, "field 'textViewdd'", TextView.class);
    target.textViewcyr = Utils.findRequiredViewAsType(source, R.id.type_released_name, "field 'textViewcyr'", TextView.class);
    target.textViewcydh = Utils.findRequiredViewAsType(source, R.id.type_released_danjia, "field 'textViewcydh'", TextView.class);
    target.textViewcl = Utils.findRequiredViewAsType(source, R.id.type_released_cheliang, "field 'textViewcl'", TextView.class);
    target.textViewgc = Utils.findRequiredViewAsType(source, R.id.type_released_guache, "field 'textViewgc'", TextView.class);
    target.textViewyjddsj = Utils.findRequiredViewAsType(source, R.id.type_released_time, "field 'textViewyjddsj'", TextView.class);
    target.textViewsjxm = Utils.findRequiredViewAsType(source, R.id.type_released_sijiname, "field 'textViewsjxm'", TextView.class);
    target.textViewsjdh = Utils.findRequiredViewAsType(source, R.id.type_released_sijidianhua, "field 'textViewsjdh'", TextView.class);
    target.textViewsjsfz = Utils.findRequiredViewAsType(source, R.id.type_released_sijishenfen, "field 'textViewsjsfz'", TextView.class);
    // The phone view is looked up once and used both for the field and for the click handler.
    View view = Utils.findRequiredView(source, R.id.released_phone, "field 'imageViewp' and method 'onClick'");
    target.imageViewp = Utils.castView(view, R.id.released_phone, "field 'imageViewp'", ImageView.class);
    releasedPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick switch on the view's id; the debounce keeps rapid repeat taps
        // from running the handler twice.
        target.onClick(p0);
      }
    });
    // The local view variable is reused for each clickable view, and each one is stored in its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.bt_released_ty, "field 'buttonty' and method 'onClick'");
    target.buttonty = Utils.castView(view, R.id.bt_released_ty, "field 'buttonty'", Button.class);
    btReleasedTyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_released_bty, "field 'buttonbty' and method 'onClick'");
    target.buttonbty = Utils.castView(view, R.id.bt_released_bty, "field 'buttonbty'", Button.class);
    btReleasedBtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tr_released_map, "field 'tableRow' and method 'onClick'");
    target.tableRow = Utils.castView(view, R.id.tr_released_map, "field 'tableRow'", TableRow.class);
    trReleasedMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.released_map, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.released_map, "field 'imageView'", ImageView.class);
    releasedMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views take no clicks, so they are looked up by type only and no reference is kept
    // for them.
    target.textViewyz = Utils.findRequiredViewAsType(source, R.id.type_released_count, "field 'textViewyz'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_released, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of touching cleared fields.
    this.target = null;

    target.textViewdd = null;
    target.textViewcyr = null;
    target.textViewcydh = null;
    target.textViewcl = null;
    target.textViewgc = null;
    target.textViewyjddsj = null;
    target.textViewsjxm = null;
    target.textViewsjdh = null;
    target.textViewsjsfz = null;
    target.imageViewp = null;
    target.buttonty = null;
    target.buttonbty = null;
    target.tableRow = null;
    target.imageView = null;
    target.textViewyz = null;
    target.linearLayout = null;

    // Listeners are removed through the stored views, not the activity's fields, which were set to
    // null just above.
    releasedPhoneView.setOnClickListener(null);
    releasedPhoneView = null;
    btReleasedTyView.setOnClickListener(null);
    btReleasedTyView = null;
    btReleasedBtyView.setOnClickListener(null);
    btReleasedBtyView = null;
    trReleasedMapView.setOnClickListener(null);
    trReleasedMapView = null;
    releasedMapView.setOnClickListener(null);
    releasedMapView = null;
  }
}
