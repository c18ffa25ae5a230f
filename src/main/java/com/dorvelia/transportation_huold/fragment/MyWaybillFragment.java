/*
 * Owner's waybill screen with seven tabs: the first two are MyWaybillListFragment cargo lists and
 * the other five are OwnerWaybillListFragment stages. On each resume it reads the "State"
 * preference, jumps once to the matching tab and then clears the preference.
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
import com.dorvelia.fz_tools.utils.SPUtil;
import com.dorvelia.fz_tools.view.SegmentTabLayout;
import com.dorvelia.transportation_huold.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 我的发单: 已发布、已保存的货源, 以及货源上各阶段的运单
 */
public class MyWaybillFragment extends BaseFragment {

    @BindView(R.id.tab_my_waybill)
    SegmentTabLayout mTab;
    private String[] mTitles = {"已发布", "已保存", "待同意", "待装车", "待卸车", "待付款", "已完成"};
    /**
     * 改变了运单的页面在 SP "State" 里留下的值 (发布 1, 同意 2, 装车磅单通过 3, 卸车磅单通过 4, 付款 5) 对应的页
     */
    private static final String[] STATE_PAGES = {"1", "", "", "2", "3", "4", "5"};

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_my_waybill, container, false);
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        ButterKnife.bind(this, parentView);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MyWaybillListFragment.getInstance(1));
        fragments.add(MyWaybillListFragment.getInstance(2));
        for (int type : new int[]{0, 1, 2, 3, 5}) {
            fragments.add(OwnerWaybillListFragment.getInstance(type));
        }
        mTab.setTabData(mTitles, getChildFragmentManager(), R.id.fl_my_waybill, fragments);
    }

    public void setCurrentPage(int page) {
        mTab.setCurrentTab(page);
    }

    @Override
    public void onResume() {
        super.onResume();
        String state = SPUtil.getInstance(mContext).read("State", "");
        if (!"".equals(state)) {
            // indexOf gives -1 for an unknown value, which Math.max turns into tab 0. The value is
            // then cleared, so later resumes keep the user's tab.
            setCurrentPage(Math.max(0, Arrays.asList(STATE_PAGES).indexOf(state)));
            SPUtil.getInstance(mContext).save("State", "");
        }
    }
}
