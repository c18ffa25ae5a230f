/*
 * Binds the rl_waybill view from the inflated layout into WaybillListFragment.mRlWaybill, and
 * unbind clears that field and the target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.dorvelia.transportation_huold.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;

public class WaybillListFragment_ViewBinding implements Unbinder {
    private WaybillListFragment target;

    @UiThread
    public WaybillListFragment_ViewBinding(WaybillListFragment target, View source) {
        this.target = target;

        // Throws if the layout has no rl_waybill view, or if it is not a PullRefreshRecyclerView.
        target.mRlWaybill = Utils.findRequiredViewAsType(source, R.id.rl_waybill, "field 'mRlWaybill'", PullRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybillListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlWaybill = null;
    }
}
