/*
 * Tab page that lists the carrier's waybills by stage. initView builds one WaybillListFragment per
 * title and hands the titles and fragments to SegmentTabLayout, which shows them in the
 * fl_carriage_waybill container.
 */
package com.dorvelia.transportation_huold.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvelia.fz_tools.ui.BaseFragment;
import com.dorvelia.fz_tools.view.SegmentTabLayout;
import com.dorvelia.transportation_huold.R;

import java.util.ArrayList;

/**
 * 我的运单: 承运方的运单按状态分页 (抢单、待装货、待卸货、待结算、已完成)
 */
public class CarriageWaybillFragment extends BaseFragment {

    @BindView(R.id.tab_carriage_waybill)
    SegmentTabLayout mTab;
    private String[] mTitles = {"抢单", "待装货", "待卸货", "待结算", "已完成"};

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_carriage_waybill, container, false);
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        ButterKnife.bind(this, parentView);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Type codes pair with mTitles by position, so 待装货 uses 3 and 待卸货 uses 2; both arrays must
        // keep the same length and order.
        for (int type : new int[]{1, 3, 2, 4, 5}) {
            fragments.add(WaybillListFragment.getInstance(type));
        }
        mTab.setTabData(mTitles, getChildFragmentManager(), R.id.fl_carriage_waybill, fragments);
    }
}
