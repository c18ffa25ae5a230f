/*
 * Binds the views of a second waybill detail screen into fields of WaybillDetailActivityTwo,
 * mostly text views for amounts, quantities and times, plus the table rows that hold some of them.
 * Three views also get click listeners that forward to the activity's OnClick(View). The
 * constructor fills the fields and stores the clickable views, and unbind later clears the fields
 * and detaches those listeners. The binding is used once: construct it after the layout exists,
 * then call unbind once.
 */
package com.dorvelia.transportation_huold.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class WaybillDetailActivityTwo_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private WaybillDetailActivityTwo target;

    /**
     * The only views that get click listeners, kept so unbind can take those listeners off again.
     */
    private View bdzhView;
    private View bdxhView;
    private View sqView;

    /**
     * Searches from the window's decor view, so the content view must already be set; otherwise
     * the first required lookup throws.
     */
    @UiThread
    public WaybillDetailActivityTwo_ViewBinding(WaybillDetailActivityTwo target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillDetailActivityTwo_ViewBinding(WaybillDetailActivityTwo target, View source) {
        this.target = target;

        // Several ids here, such as tv_loading_address, have the same names as ids used by
        // WaybillDetailActivityOne, so each layout needs its own view with that id for the lookup
        // to succeed.
        target.textViewddh = Utils.findRequiredViewAsType(source, R.id.waybill_id_two, "field 'textViewddh'", TextView.class);
        target.tv_loading_address = Utils.findRequiredViewAsType(source, R.id.tv_loading_address, "field 'tv_loading_address'", TextView.class);
        target.tv_loading_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_loading_detail_address, "field 'tv_loading_detail_address'", TextView.class);
        target.tv_unloading_address = Utils.findRequiredViewAsType(source, R.id.tv_unloading_address, "field 'tv_unloading_address'", TextView.class);
        target.tv_unloading_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_unloading_detail_address, "field 'tv_unloading_detail_address'", TextView.class);
        target.textViewhwmc = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_name, "field 'textViewhwmc'", TextView.class);
        // Each lookup throws if the id is missing or the view is not a TextView, with the quoted
        // field name in the message.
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
        // Found as a plain View and cast in a second step, so the same instance can be stored for
        // unbind and given a click listener.
        View view = Utils.findRequiredView(source, R.id.waybill_bangdan_zh, "field 'textViewbdzh' and method 'OnClick'");
        target.textViewbdzh = Utils.castView(view, R.id.waybill_bangdan_zh, "field 'textViewbdzh'", TextView.class);
        bdzhView = view;
        // The debouncing listener ignores rapid repeat clicks, and the ones it lets through go to
        // the shared OnClick, which must tell this view apart by its id.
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
        bdxhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The third and last clickable view, handled the same way as the two above.
        view = Utils.findRequiredView(source, R.id.waybill_shengqing, "field 'textViewsq' and method 'OnClick'");
        target.textViewsq = Utils.castView(view, R.id.waybill_shengqing, "field 'textViewsq'", TextView.class);
        sqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // From here to the end of the constructor, the views are for display only and get no
        // listeners.
        target.loss_rssl = Utils.findRequiredViewAsType(source, R.id.waybill_text_rssl, "field 'loss_rssl'", TextView.class);
        target.loss_dw = Utils.findRequiredViewAsType(source, R.id.waybill_text_lossdw, "field 'loss_dw'", TextView.class);
        target.loss_rsje = Utils.findRequiredViewAsType(source, R.id.waybill_text_rsje, "field 'loss_rsje'", TextView.class);
        target.ll_rssl = Utils.findRequiredViewAsType(source, R.id.ll_rssl, "field 'll_rssl'", LinearLayout.class);
        // Each table row is bound alongside the text view inside it, giving the activity separate
        // references to the whole row and to its value.
        target.tableRowAmount = Utils.findRequiredViewAsType(source, R.id.tr_amount, "field 'tableRowAmount'", TableRow.class);
        target.tableRowTzje = Utils.findRequiredViewAsType(source, R.id.tr_tzje, "field 'tableRowTzje'", TableRow.class);
        target.tableRowYcf = Utils.findRequiredViewAsType(source, R.id.tr_ycf, "field 'tableRowYcf'", TableRow.class);
        target.textViewYcf = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_ycf, "field 'textViewYcf'", TextView.class);
        target.tableRowXj = Utils.findRequiredViewAsType(source, R.id.tr_xj, "field 'tableRowXj'", TableRow.class);
        target.textViewXj = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_xj, "field 'textViewXj'", TextView.class);
        target.tableRowYk = Utils.findRequiredViewAsType(source, R.id.tr_yk, "field 'tableRowYk'", TableRow.class);
        target.textViewYk = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_yk, "field 'textViewYk'", TextView.class);
        target.tableRowYe = Utils.findRequiredViewAsType(source, R.id.tr_ye, "field 'tableRowYe'", TableRow.class);
        target.textViewYe = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_ye, "field 'textViewYe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybillDetailActivityTwo target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as released before any field is touched.
        this.target = null;

        // Nulling every field drops the activity's references to the views.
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
        target.tableRowAmount = null;
        target.tableRowTzje = null;
        target.tableRowYcf = null;
        target.textViewYcf = null;
        target.tableRowXj = null;
        target.textViewXj = null;
        target.tableRowYk = null;
        target.textViewYk = null;
        target.tableRowYe = null;
        target.textViewYe = null;

        // The listeners capture the activity, so removing them drops the views' references back to
        // it; the three views are never null here, because the constructor's lookups throw rather
        // than return null.
        bdzhView.setOnClickListener(null);
        bdzhView = null;
        bdxhView.setOnClickListener(null);
        bdxhView = null;
        sqView.setOnClickListener(null);
        sqView = null;
    }
}
