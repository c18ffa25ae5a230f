/*
 * Looks up the views of the waybill detail layout and stores them in the fields of a
 * WaybillListDetailThereActivity. It also sets three of those views so that a click calls the
 * activity's OnClick. The single-argument constructor uses the activity window's decor view as the
 * search root and passes it to the two-argument constructor, which does every lookup. Each lookup
 * throws when the id is absent or the view has a different type, so a layout that lacks any of
 * these views cannot be bound. unbind reverses all of this exactly once: it nulls every field and
 * detaches the three click listeners.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class WaybillListDetailThereActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null and uses that null to reject a
   * second call.
   */
  private WaybillListDetailThereActivity target;

  /**
   * Holds the view found for R.id.waybill_bangdan_zh so unbind can remove the click listener set
   * on it. The next two fields do the same for the waybill_bangdan_xh and waybill_shengqing views.
   */
  private View view2131690175;

  private View view2131690178;

  private View view2131690179;

  /**
   * Searches the whole window, so the activity's layout must already be set; otherwise the first
   * required lookup finds nothing and throws.
   */
  @UiThread
  public WaybillListDetailThereActivity_ViewBinding(WaybillListDetailThereActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The views are searched under source. If one lookup fails, binding stops with an exception, and
   * the fields bound before it stay set.
   */
  @UiThread
  public WaybillListDetailThereActivity_ViewBinding(final WaybillListDetailThereActivity target,
      View source) {
    this.target = target;

    // Reused for the three views that get both a field and a click listener. Each is found once as
    // a plain View, cast to TextView for the field, and then given the listener.
    View view;
    // The ids often differ from the field names, as here. The description string passed with each
    // lookup names the field, so the exception for a missing view points at the field that needed
    // it.
    target.textViewddh = Utils.findRequiredViewAsType(source, R.id.waybill_id_two, "field 'textViewddh'", TextView.class);
    target.tv_loading_address = Utils.findRequiredViewAsType(source, R.id.tv_loading_address, "field 'tv_loading_address'", TextView.class);
    target.tv_loading_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_loading_detail_address, "field 'tv_loading_detail_address'", TextView.class);
    target.tv_unloading_address = Utils.findRequiredViewAsType(source, R.id.tv_unloading_address, "field 'tv_unloading_address'", TextView.class);
    target.tv_unloading_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_unloading_detail_address, "field 'tv_unloading_detail_address'", TextView.class);
    target.textViewhwmc = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_name, "field 'textViewhwmc'", TextView.class);
    target.textViewjsds = Utils.findRequiredViewAsType(source, R.id.waybill_text_jsds, "field 'textViewjsds'", TextView.class);
    target.textViewyfdj = Utils.findRequiredViewAsType(source, R.id.waybill_text_yfdj, "field 'textViewyfdj'", TextView.class);
    target.textViewyfzj = Utils.findRequiredViewAsType(source, R.id.waybill_text_yfzj, "field 'textViewyfzj'", TextView.class);
    target.textViewkssl = Utils.findRequiredViewAsType(source, R.id.waybill_text_kssl, "field 'textViewkssl'", TextView.class);
    target.textViewksdj = Utils.findRequiredViewAsType(source, R.id.waybill_text_ksdj, "field 'textViewksdj'", TextView.class);
    target.textViewksje = Utils.findRequiredViewAsType(source, R.id.waybill_text_ksje, "field 'textViewksje'", TextView.class);
    target.textViewyfk = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_yfk, "field 'textViewyfk'", TextView.class);
    target.textViewtzkx = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_tzkx, "field 'textViewtzkx'", TextView.class);
    target.textViewyfk1 = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_yfk1, "field 'textViewyfk1'", TextView.class);
    target.textViewzhsj = Utils.findRequiredViewAsType(source, R.id.waybill_text_zhsj, "field 'textViewzhsj'", TextView.class);
    target.textViewzhjz = Utils.findRequiredViewAsType(source, R.id.waybill_text_zhjz, "field 'textViewzhjz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.waybill_bangdan_zh, "field 'textViewbdzh' and method 'OnClick'");
    target.textViewbdzh = Utils.castView(view, R.id.waybill_bangdan_zh, "field 'textViewbdzh'", TextView.class);
    view2131690175 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same OnClick with the clicked view, so the activity tells
        // them apart by the view's id.
        target.OnClick(p0);
      }
    });
    target.textViewxhsj = Utils.findRequiredViewAsType(source, R.id.waybill_text_xhsj, "field 'textViewxhsj'", TextView.class);
    target.textViewxhjz = Utils.findRequiredViewAsType(source, R.id.waybill_text_xhjz, "field 'textViewxhjz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.waybill_bangdan_xh, "field 'textViewbdxh' and method 'OnClick'");
    target.textViewbdxh = Utils.castView(view, R.id.waybill_bangdan_xh, "field 'textViewbdxh'", TextView.class);
    view2131690178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waybill_shengqing, "field 'textViewsq' and method 'OnClick'");
    target.textViewsq = Utils.castView(view, R.id.waybill_shengqing, "field 'textViewsq'", TextView.class);
    view2131690179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.textViewtuoyun = Utils.findRequiredViewAsType(source, R.id.tv_tuoyun_name, "field 'textViewtuoyun'", TextView.class);
    target.textViewzhuce = Utils.findRequiredViewAsType(source, R.id.tv_zhucenianxian, "field 'textViewzhuce'", TextView.class);
    target.textViewcishu = Utils.findRequiredViewAsType(source, R.id.tv_chengjiaocishu, "field 'textViewcishu'", TextView.class);
    // The one RatingBar here. The lookup throws unless the view with this id is a RatingBar.
    target.ratingBarPingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjiaxingji, "field 'ratingBarPingjia'", RatingBar.class);
    target.loss_rssl = Utils.findRequiredViewAsType(source, R.id.waybill_text_rssl, "field 'loss_rssl'", TextView.class);
    target.loss_dw = Utils.findRequiredViewAsType(source, R.id.waybill_text_lossdw, "field 'loss_dw'", TextView.class);
    target.loss_rsje = Utils.findRequiredViewAsType(source, R.id.waybill_text_rsje, "field 'loss_rsje'", TextView.class);
    // Bound as a LinearLayout, so the view with this id must be one or a subclass, or binding
    // throws.
    target.ll_rssl = Utils.findRequiredViewAsType(source, R.id.ll_rssl_3, "field 'll_rssl'", LinearLayout.class);
    target.textViewYcf = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_ycf, "field 'textViewYcf'", TextView.class);
    target.textViewYk = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_yk, "field 'textViewYk'", TextView.class);
    target.textViewXj = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_xj, "field 'textViewXj'", TextView.class);
    target.textViewYe = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_ye, "field 'textViewYe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the steps below still reach the activity after the field is
    // cleared.
    WaybillListDetailThereActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to the views of the layout that was
    // bound.
    target.textViewddh = null;
    target.tv_loading_address = null;
    target.tv_loading_detail_address = null;
    target.tv_unloading_address = null;
    target.tv_unloading_detail_address = null;
    target.textViewhwmc = null;
    target.textViewjsds = null;
    target.textViewyfdj = null;
    target.textViewyfzj = null;
    target.textViewkssl = null;
    target.textViewksdj = null;
    target.textViewksje = null;
    target.textViewyfk = null;
    target.textViewtzkx = null;
    target.textViewyfk1 = null;
    target.textViewzhsj = null;
    target.textViewzhjz = null;
    target.textViewbdzh = null;
    target.textViewxhsj = null;
    target.textViewxhjz = null;
    target.textViewbdxh = null;
    target.textViewsq = null;
    target.textViewtuoyun = null;
    target.textViewzhuce = null;
    target.textViewcishu = null;
    target.ratingBarPingjia = null;
    target.loss_rssl = null;
    target.loss_dw = null;
    target.loss_rsje = null;
    target.ll_rssl = null;
    target.textViewYcf = null;
    target.textViewYk = null;
    target.textViewXj = null;
    target.textViewYe = null;

    // The listeners are also detached from the views themselves, because each anonymous listener
    // holds the activity. The fields are then cleared so this binding stops holding the views.
    view2131690175.setOnClickListener(null);
    view2131690175 = null;
    view2131690178.setOnClickListener(null);
    view2131690178 = null;
    view2131690179.setOnClickListener(null);
    view2131690179 = null;
  }
}
