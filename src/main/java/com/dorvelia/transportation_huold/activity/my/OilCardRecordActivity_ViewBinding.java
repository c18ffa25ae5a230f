/*
 * Binds OilCardRecordActivity's pull-to-refresh list view to its field by looking it up under the
 * given root view.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.PullRefreshRecyclerView;
import com.dorvelia.transportation_huold.R;

/**
 * Binds mRlOilCardRecord for OilCardRecordActivity. unbind clears it, and a second unbind throws.
 */
public class OilCardRecordActivity_ViewBinding implements Unbinder {
    private OilCardRecordActivity target;

    @UiThread
    public OilCardRecordActivity_ViewBinding(OilCardRecordActivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OilCardRecordActivity_ViewBinding(OilCardRecordActivity target, View source) {
        this.target = target;

        // Throws if pv_oil_record is missing or is not a PullRefreshRecyclerView; the quoted text
        // names the field in that error.
        target.mRlOilCardRecord = Utils.findRequiredViewAsType(source, R.id.pv_oil_record, "field 'mRlOilCardRecord'", PullRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OilCardRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlOilCardRecord = null;
    }
}
