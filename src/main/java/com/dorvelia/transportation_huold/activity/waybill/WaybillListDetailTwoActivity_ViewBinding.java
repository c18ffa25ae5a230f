/*
 * Binds the activity's views by id from a view tree into the activity's fields and wires three of
 * them so clicks reach the activity's OnClick method. The activity's layout must already be in
 * place when this is built, because every lookup here is required and fails if an id is missing.
 * unbind() undoes the work: it nulls every field, then detaches the three click listeners. It can
 * run only once per binding.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

/**
 * Holds the bound activity until unbind; a null target marks the binding as already cleared.
 */
public class WaybillListDetailTwoActivity_ViewBinding implements Unbinder {
    private WaybillListDetailTwoActivity target;

    /**
     * The three clickable views are kept here only so unbind can remove their listeners
     * afterwards.
     */
    private View view2131690175;
    private View view2131690178;
    private View view2131690179;

    @UiThread
    public WaybillListDetailTwoActivity_ViewBinding(WaybillListDetailTwoActivity target) {
        // Searches the whole window through its decor view, so setContentView must have run before
        // this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillListDetailTwoActivity_ViewBinding(final WaybillListDetailTwoActivity target, View source) {
        this.target = target;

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
        // Click-enabled views are looked up untyped first and then cast. The same View object both
        // fills the typed field and receives the listener, and the description string names the
        // field and the method so either can be reported on failure.
        View view = Utils.findRequiredView(source, R.id.waybill_bangdan_zh, "field 'textViewbdzh' and method 'OnClick'");
        target.textViewbdzh = Utils.castView(view, R.id.waybill_bangdan_zh, "field 'textViewbdzh'", TextView.class);
        view2131690175 = view;
        // The listener is debounced, so rapid repeat taps are ignored. All three clickable views
        // call the same OnClick with the tapped view, so the activity has to branch on which view
        // it received.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        target.loss_rssl = Utils.findRequiredViewAsType(source, R.id.waybill_text_rssl, "field 'loss_rssl'", TextView.class);
        target.loss_dw = Utils.findRequiredViewAsType(source, R.id.waybill_text_lossdw, "field 'loss_dw'", TextView.class);
        target.loss_rsje = Utils.findRequiredViewAsType(source, R.id.waybill_text_rsje, "field 'loss_rsje'", TextView.class);
        target.ll_rssl = Utils.findRequiredViewAsType(source, R.id.ll_rssl, "field 'll_rssl'", LinearLayout.class);
        target.tTyfk = Utils.findRequiredViewAsType(source, R.id.tv_yfk, "field 'tTyfk'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Works on a local copy so the field can be nulled first; a second unbind call then meets
        // null and throws instead of clearing twice.
        WaybillListDetailTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding on to its views after unbind.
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
        target.loss_rssl = null;
        target.loss_dw = null;
        target.loss_rsje = null;
        target.ll_rssl = null;
        target.tTyfk = null;

        // The anonymous listeners capture target, so clearing them breaks the link from the views
        // back to the activity. The retained references are dropped afterwards.
        view2131690175.setOnClickListener(null);
        view2131690175 = null;
        view2131690178.setOnClickListener(null);
        view2131690178 = null;
        view2131690179.setOnClickListener(null);
        view2131690179 = null;
    }
}
