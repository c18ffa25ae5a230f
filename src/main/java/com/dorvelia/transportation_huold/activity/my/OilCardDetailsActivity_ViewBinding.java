/*
 * Connects OilCardDetailsActivity to its layout. The constructor looks up every bound view under a
 * root view, stores it in the activity's field, and wires the edit, delete and back views to the
 * activity's OnClick. The three clickable views are also kept in this object, so unbind can detach
 * their listeners after nulling every field. Lookups need the layout to be set already, because a
 * missing id or a view of the wrong type throws during construction.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.transportation_huold.R;

public class OilCardDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which makes a second unbind throw.
     */
    private OilCardDetailsActivity target;

    /**
     * These three fields exist only so unbind can remove the click listeners set on the edit,
     * delete and back views, in that order.
     */
    private View view2131689942;
    private View view2131689943;
    private View view2131689944;

    @UiThread
    public OilCardDetailsActivity_ViewBinding(OilCardDetailsActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OilCardDetailsActivity_ViewBinding(final OilCardDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not the given class; the quoted
        // text names the field in that error.
        target.mTvCaretTime = Utils.findRequiredViewAsType(source, R.id.tv_oil_time, "field 'mTvCaretTime'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_oil_status, "field 'mTvStatus'", TextView.class);
        target.mTvStatusNo = Utils.findRequiredViewAsType(source, R.id.tv_status_oil_no, "field 'mTvStatusNo'", TextView.class);
        target.mLoutNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'mLoutNo'", LinearLayout.class);
        target.mLoutYes = Utils.findRequiredViewAsType(source, R.id.ll_yes, "field 'mLoutYes'", LinearLayout.class);
        target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_oil_order_sn, "field 'mTvOrderSn'", TextView.class);
        target.mTvAgencyName = Utils.findRequiredViewAsType(source, R.id.tv_card_number_oil, "field 'mTvAgencyName'", TextView.class);
        target.mTvAgencyPhone = Utils.findRequiredViewAsType(source, R.id.et_oil_phone_number, "field 'mTvAgencyPhone'", TextView.class);
        target.mTvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mTvCardType'", TextView.class);
        target.mTvOilName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvOilName'", TextView.class);
        target.mTvCardNumBer = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mTvCardNumBer'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mTvPhone'", TextView.class);
        target.mTvPlateNumber = Utils.findRequiredViewAsType(source, R.id.et_plate_number, "field 'mTvPlateNumber'", TextView.class);
        target.mIvLicensep = Utils.findRequiredViewAsType(source, R.id.iv_license_p, "field 'mIvLicensep'", ImageView.class);
        target.mIvLicensef = Utils.findRequiredViewAsType(source, R.id.iv_license_f, "field 'mIvLicensef'", ImageView.class);
        // Clickable views are found as a plain View first, so the same reference can be cast into
        // the field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_next_e, "field 'mTvEdit' and method 'OnClick'");
        target.mTvEdit = Utils.castView(view, R.id.tv_next_e, "field 'mTvEdit'", TextView.class);
        view2131689942 = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
        // double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_del, "field 'mTvDel' and method 'OnClick'");
        target.mTvDel = Utils.castView(view, R.id.tv_next_del, "field 'mTvDel'", TextView.class);
        view2131689943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_oil_go_back, "field 'mTvOilBack' and method 'OnClick'");
        target.mTvOilBack = Utils.castView(view, R.id.tv_oil_go_back, "field 'mTvOilBack'", TextView.class);
        view2131689944 = view;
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
        OilCardDetailsActivity target = this.target;
        // Clearing target first means any later unbind fails here and never touches the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCaretTime = null;
        target.mTvStatus = null;
        target.mTvStatusNo = null;
        target.mLoutNo = null;
        target.mLoutYes = null;
        target.mTvOrderSn = null;
        target.mTvAgencyName = null;
        target.mTvAgencyPhone = null;
        target.mTvCardType = null;
        target.mTvOilName = null;
        target.mTvCardNumBer = null;
        target.mTvPhone = null;
        target.mTvPlateNumber = null;
        target.mIvLicensep = null;
        target.mIvLicensef = null;
        target.mTvEdit = null;
        target.mTvDel = null;
        target.mTvOilBack = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        view2131689942.setOnClickListener(null);
        view2131689942 = null;
        view2131689943.setOnClickListener(null);
        view2131689943 = null;
        view2131689944.setOnClickListener(null);
        view2131689944 = null;
    }
}
