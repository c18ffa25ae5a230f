/*
 * Binds WaybillListDetailOneActivity's view fields to views found in a layout tree, and sends
 * clicks on six of those views to the activity's OnClick method. The constructor looks up each
 * view by id and stores it on the activity. For each clickable view, it also keeps its own
 * reference and attaches a listener. unbind clears this binding's activity reference first, so a
 * second call throws. It then nulls every bound field on the activity and detaches each stored
 * listener. Both constructors are meant for the UI thread, and the findRequired lookups throw when
 * an id is missing, so the layout must already be in place.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class WaybillListDetailOneActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private WaybillListDetailOneActivity target;

  /**
   * Each of these six fields holds one clickable view so unbind can remove its listener later.
   * They are kept here rather than read back from the activity.
   */
  private View view2131690048;

  private View view2131690134;

  private View view2131690208;

  private View view2131690213;

  private View view2131690233;

  private View view2131690220;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set when this runs.
   */
  @UiThread
  public WaybillListDetailOneActivity_ViewBinding(WaybillListDetailOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillListDetailOneActivity_ViewBinding(final WaybillListDetailOneActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted string passed with each lookup describes the field and appears in the error
    // raised when the view is missing or has the wrong type.
    target.textViewddh = Utils.findRequiredViewAsType(source, R.id.waybill_one_id, "field 'textViewddh'", TextView.class);
    target.loading_address = Utils.findRequiredViewAsType(source, R.id.tv_loading_address, "field 'loading_address'", TextView.class);
    target.loading_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_loading_detail_address, "field 'loading_detail_address'", TextView.class);
    target.unloading_address = Utils.findRequiredViewAsType(source, R.id.tv_unloading_address, "field 'unloading_address'", TextView.class);
    target.unloading_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_unloading_detail_address, "field 'unloading_detail_address'", TextView.class);
    target.textViewhwmc = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_name, "field 'textViewhwmc'", TextView.class);
    // A clickable view is found once as a plain View and then cast for the field. The same
    // instance fills the field, gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tr_released_map, "field 'tableRow' and method 'OnClick'");
    target.tableRow = Utils.castView(view, R.id.tr_released_map, "field 'tableRow'", TableRow.class);
    view2131690048 = view;
    // All six listeners forward to the same target.OnClick, so that method must tell the views
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.textViewcydh = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_phone, "field 'textViewcydh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'imageViewcydh' and method 'OnClick'");
    target.imageViewcydh = Utils.castView(view, R.id.phone, "field 'imageViewcydh'", ImageView.class);
    view2131690134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.textViewsjdh = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_phone_siji, "field 'textViewsjdh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_siji, "field 'imageViewsjdh' and method 'OnClick'");
    target.imageViewsjdh = Utils.castView(view, R.id.phone_siji, "field 'imageViewsjdh'", ImageView.class);
    view2131690208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.textViewzhsj = Utils.findRequiredViewAsType(source, R.id.waybill_text_zhsj, "field 'textViewzhsj'", TextView.class);
    target.textViewxhsj = Utils.findRequiredViewAsType(source, R.id.waybill_text_xhsj, "field 'textViewxhsj'", TextView.class);
    target.textViewzhjz = Utils.findRequiredViewAsType(source, R.id.waybill_text_zhjz, "field 'textViewzhjz'", TextView.class);
    target.textViewxhjz = Utils.findRequiredViewAsType(source, R.id.waybill_text_xhjz, "field 'textViewxhjz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.waybill_text_ckbd, "field 'textViewckbd' and method 'OnClick'");
    target.textViewckbd = Utils.castView(view, R.id.waybill_text_ckbd, "field 'textViewckbd'", TextView.class);
    view2131690213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.textViewLoadingStatus = Utils.findRequiredViewAsType(source, R.id.waybill_text_ysh, "field 'textViewLoadingStatus'", TextView.class);
    target.textViewUnloadingStatus = Utils.findRequiredViewAsType(source, R.id.waybill_text_ysh_1, "field 'textViewUnloadingStatus'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.waybill_queren, "field 'linearLayout'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_waybill, "field 'time'", TextView.class);
    target.zhong = Utils.findRequiredViewAsType(source, R.id.zhong_waybill, "field 'zhong'", TextView.class);
    target.linearLayoutx = Utils.findRequiredViewAsType(source, R.id.xiehuo_ll, "field 'linearLayoutx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.qiangdan_scbd, "field 'textViewsc' and method 'OnClick'");
    target.textViewsc = Utils.castView(view, R.id.qiangdan_scbd, "field 'textViewsc'", TextView.class);
    view2131690233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.textViewbb_thyy = Utils.findRequiredViewAsType(source, R.id.bangdan_thyy, "field 'textViewbb_thyy'", TextView.class);
    target.layoutbd = Utils.findRequiredViewAsType(source, R.id.bangdan_xs, "field 'layoutbd'", LinearLayout.class);
    target.tv_car_owner_mingcheng = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_mingcheng, "field 'tv_car_owner_mingcheng'", TextView.class);
    target.nike_name = Utils.findRequiredViewAsType(source, R.id.nike_name, "field 'nike_name'", TextView.class);
    target.nike_phone = Utils.findRequiredViewAsType(source, R.id.nike_phone, "field 'nike_phone'", TextView.class);
    target.linearLayoutzh = Utils.findRequiredViewAsType(source, R.id.ll_zh, "field 'linearLayoutzh'", LinearLayout.class);
    target.zhzt = Utils.findRequiredViewAsType(source, R.id.zhzt, "field 'zhzt'", LinearLayout.class);
    target.rowTal = Utils.findRequiredViewAsType(source, R.id.tr_tal, "field 'rowTal'", TableRow.class);
    // This view only gets a listener. No activity field receives it, so view2131690220 is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.waybill_text_ckbd_x, "method 'OnClick'");
    view2131690220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillListDetailOneActivity target = this.target;
    // A second unbind lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding drops its activity reference even
    // though the steps below use the local copy.
    this.target = null;

    // Nulls every field the constructor set, so the activity stops holding views once unbinding is
    // done.
    target.textViewddh = null;
    target.loading_address = null;
    target.loading_detail_address = null;
    target.unloading_address = null;
    target.unloading_detail_address = null;
    target.textViewhwmc = null;
    target.tableRow = null;
    target.textViewcydh = null;
    target.imageViewcydh = null;
    target.textViewsjdh = null;
    target.imageViewsjdh = null;
    target.textViewzhsj = null;
    target.textViewxhsj = null;
    target.textViewzhjz = null;
    target.textViewxhjz = null;
    target.textViewckbd = null;
    target.textViewLoadingStatus = null;
    target.textViewUnloadingStatus = null;
    target.linearLayout = null;
    target.time = null;
    target.zhong = null;
    target.linearLayoutx = null;
    target.textViewsc = null;
    target.textViewbb_thyy = null;
    target.layoutbd = null;
    target.tv_car_owner_mingcheng = null;
    target.nike_name = null;
    target.nike_phone = null;
    target.linearLayoutzh = null;
    target.zhzt = null;
    target.rowTal = null;

    // Listeners are removed through the stored views rather than the activity's fields, because
    // those fields were just nulled and one clickable view never had a field.
    view2131690048.setOnClickListener(null);
    view2131690048 = null;
    view2131690134.setOnClickListener(null);
    view2131690134 = null;
    view2131690208.setOnClickListener(null);
    view2131690208 = null;
    view2131690213.setOnClickListener(null);
    view2131690213 = null;
    view2131690233.setOnClickListener(null);
    view2131690233 = null;
    view2131690220.setOnClickListener(null);
    view2131690220 = null;
  }
}
