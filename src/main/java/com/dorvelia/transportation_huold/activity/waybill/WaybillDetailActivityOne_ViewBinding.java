/*
 * Binds the views of a waybill detail screen into fields of WaybillDetailActivityOne and routes
 * clicks on seven of them to the activity's single OnClick(View) method. The constructor looks
 * each view up by resource id, casts it and stores it on the activity. Views that take clicks are
 * also kept in this object's own fields, because unbind needs them later to detach their
 * listeners. The order of use is: construct once after the layout is in place, and call unbind
 * exactly once when the views must be released.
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

public class WaybillDetailActivityOne_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object fills; unbind sets it to null, and that null is what marks
     * the bindings as already cleared.
     */
    private WaybillDetailActivityOne target;

    /**
     * Each of these views is kept only so that unbind can remove the click listener it was given;
     * the activity holds no field for some of them.
     */
    private View tableRowView;
    private View phoneView;
    private View phoneSijiView;
    private View ckbdView;
    private View tyView;
    private View btyView;
    private View ckbdXView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set, or every required lookup fails.
     */
    @UiThread
    public WaybillDetailActivityOne_ViewBinding(WaybillDetailActivityOne target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillDetailActivityOne_ViewBinding(WaybillDetailActivityOne target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has a
        // different type, and the quoted text names the field in that error.
        target.textViewddh = Utils.findRequiredViewAsType(source, R.id.waybill_one_id, "field 'textViewddh'", TextView.class);
        target.loading_address = Utils.findRequiredViewAsType(source, R.id.tv_loading_address, "field 'loading_address'", TextView.class);
        target.loading_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_loading_detail_address, "field 'loading_detail_address'", TextView.class);
        target.unloading_address = Utils.findRequiredViewAsType(source, R.id.tv_unloading_address, "field 'unloading_address'", TextView.class);
        target.unloading_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_unloading_detail_address, "field 'unloading_detail_address'", TextView.class);
        target.textViewhwmc = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_name, "field 'textViewhwmc'", TextView.class);
        // Views that are both a field and a click target are found once as plain Views, then cast
        // separately, so the same instance can receive the listener and be remembered for unbind.
        View view = Utils.findRequiredView(source, R.id.tr_released_map, "field 'tableRow' and method 'OnClick'");
        target.tableRow = Utils.castView(view, R.id.tr_released_map, "field 'tableRow'", TableRow.class);
        tableRowView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // passing the click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each click listener calls the same OnClick, so the activity must tell the
                // sources apart by the view it receives, for example by its id.
                target.OnClick(p0);
            }
        });
        target.textViewcydh = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_phone, "field 'textViewcydh'", TextView.class);
        // The phone icon follows the same find, cast, remember and listen sequence as the table
        // row above.
        view = Utils.findRequiredView(source, R.id.phone, "field 'imageViewcydh' and method 'OnClick'");
        target.imageViewcydh = Utils.castView(view, R.id.phone, "field 'imageViewcydh'", ImageView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.textViewsjdh = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_phone_siji, "field 'textViewsjdh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.phone_siji, "field 'imageViewsjdh' and method 'OnClick'");
        target.imageViewsjdh = Utils.castView(view, R.id.phone_siji, "field 'imageViewsjdh'", ImageView.class);
        phoneSijiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Four plain text fields that the activity only displays and that get no click handling.
        target.textViewzhsj = Utils.findRequiredViewAsType(source, R.id.waybill_text_zhsj, "field 'textViewzhsj'", TextView.class);
        target.textViewxhsj = Utils.findRequiredViewAsType(source, R.id.waybill_text_xhsj, "field 'textViewxhsj'", TextView.class);
        target.textViewzhjz = Utils.findRequiredViewAsType(source, R.id.waybill_text_zhjz, "field 'textViewzhjz'", TextView.class);
        target.textViewxhjz = Utils.findRequiredViewAsType(source, R.id.waybill_text_xhjz, "field 'textViewxhjz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.waybill_text_ckbd, "field 'textViewckbd' and method 'OnClick'");
        target.textViewckbd = Utils.castView(view, R.id.waybill_text_ckbd, "field 'textViewckbd'", TextView.class);
        ckbdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.textViewLoadingStatus = Utils.findRequiredViewAsType(source, R.id.waybill_text_ysh, "field 'textViewLoadingStatus'", TextView.class);
        target.textViewUnloadingStatus = Utils.findRequiredViewAsType(source, R.id.waybill_text_ysh_1, "field 'textViewUnloadingStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_owner_info_ty, "field 'textViewty' and method 'OnClick'");
        target.textViewty = Utils.castView(view, R.id.tv_owner_info_ty, "field 'textViewty'", TextView.class);
        tyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_driver_location_bty, "field 'textViewbty' and method 'OnClick'");
        target.textViewbty = Utils.castView(view, R.id.tv_driver_location_bty, "field 'textViewbty'", TextView.class);
        btyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The container rows below are bound as LinearLayouts, so each block can be handled as a
        // whole, separately from the text views inside it.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.waybill_queren, "field 'linearLayout'", LinearLayout.class);
        target.linearLayoutLoading1 = Utils.findRequiredViewAsType(source, R.id.ll_waybill_loading_1, "field 'linearLayoutLoading1'", LinearLayout.class);
        target.linearLayoutLoading2 = Utils.findRequiredViewAsType(source, R.id.ll_waybill_loading_2, "field 'linearLayoutLoading2'", LinearLayout.class);
        target.linearLayoutUnLoading1 = Utils.findRequiredViewAsType(source, R.id.ll_waybill_unloading_1, "field 'linearLayoutUnLoading1'", LinearLayout.class);
        target.linearLayoutUnLoading2 = Utils.findRequiredViewAsType(source, R.id.ll_waybill_unloading_2, "field 'linearLayoutUnLoading2'", LinearLayout.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time_waybill, "field 'time'", TextView.class);
        target.zhong = Utils.findRequiredViewAsType(source, R.id.zhong_waybill, "field 'zhong'", TextView.class);
        target.linearLayoutx = Utils.findRequiredViewAsType(source, R.id.xiehuo_ll, "field 'linearLayoutx'", LinearLayout.class);
        // This view only gets a click listener and has no field on the activity; ckbdXView is its
        // only reference, kept for unbind.
        view = Utils.findRequiredView(source, R.id.waybill_text_ckbd_x, "method 'OnClick'");
        ckbdXView = view;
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
        WaybillDetailActivityOne target = this.target;
        // A second call finds target already null and throws, so unbind cannot run twice on the
        // same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other work, so the cleared state is recorded even if a
        // later step fails.
        this.target = null;

        // Setting the activity's fields to null lets the views be released even while the activity
        // object itself is still referenced.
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
        target.textViewty = null;
        target.textViewbty = null;
        target.linearLayout = null;
        target.linearLayoutLoading1 = null;
        target.linearLayoutLoading2 = null;
        target.linearLayoutUnLoading1 = null;
        target.linearLayoutUnLoading2 = null;
        target.time = null;
        target.zhong = null;
        target.linearLayoutx = null;

        // Each anonymous listener captures the activity, so removing it breaks the link from the
        // view back to the activity; the stored views are never null here, because the
        // constructor's required lookups would have thrown.
        tableRowView.setOnClickListener(null);
        tableRowView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        phoneSijiView.setOnClickListener(null);
        phoneSijiView = null;
        ckbdView.setOnClickListener(null);
        ckbdView = null;
        tyView.setOnClickListener(null);
        tyView = null;
        btyView.setOnClickListener(null);
        btyView = null;
        ckbdXView.setOnClickListener(null);
        ckbdXView = null;
    }
}
