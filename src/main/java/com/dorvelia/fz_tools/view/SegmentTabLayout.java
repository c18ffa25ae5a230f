/*
 * A row of equal-width text tabs that switches fragments in a container. setTabData builds one tab
 * per title and selects tab 0. setCurrentTab adds the chosen fragment the first time it is
 * selected, shows it on later selections, and hides the others that were already added, all in one
 * transaction. Titles and fragments must match by index and count, because each fragment index
 * reads the tab view at the same position.
 */
package com.dorvelia.fz_tools.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvelia.fz_tools.R;

import java.util.ArrayList;

/**
 * 分段标签: 一排标题, 点哪个就在容器里显示对应的 Fragment (其余隐藏)
 */
public class SegmentTabLayout extends LinearLayout implements View.OnClickListener {

    private FragmentManager mFragmentManager;
    private int mContainerId;
    private ArrayList<Fragment> mFragments;
    private int mCurrentTab = -1;
    /** 已交给 FragmentManager 的 Fragment (提交是异步的, isAdded 要等执行后才为真) */
    private final java.util.Set<Fragment> mAdded = new java.util.HashSet<>();

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 标题和 Fragment 按下标一一对应, containerId 是显示 Fragment 的容器
     */
    public void setTabData(String[] titles, FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
        mFragments = fragments;
        // Old tabs are cleared before the new titles are added, so tab views line up with fragment
        // indexes.
        removeAllViews();
        for (String title : titles) {
            TextView tab = new TextView(getContext());
            tab.setId(R.id.tv_tab_title);
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(this);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // mCurrentTab is not reset here, so if it is already 0 this call changes nothing.
        setCurrentTab(0);
    }

    public void setCurrentTab(int index) {
        // Reselecting the current tab, or any call before setTabData, is ignored.
        if (index == mCurrentTab || mFragments == null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i == index) {
                // Set.add returns true only the first time, so the fragment is added once and only
                // shown afterwards. For example, with A, B and C: selecting 0 adds A, then
                // selecting 2 hides A and adds C, and B is never added.
                if (mAdded.add(fragment)) {
                    transaction.add(mContainerId, fragment);
                } else {
                    transaction.show(fragment);
                }
            } else if (mAdded.contains(fragment)) {
                transaction.hide(fragment);
            }
            // Assumes a tab view exists at every fragment index; otherwise getChildAt returns null
            // and this throws.
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == index);
            tab.setTextColor(ContextCompat.getColor(getContext(), i == index ? R.color.mainColor : R.color.black_text));
        }
        // Allows the commit even after the host saved its state; any tab change made then can be
        // lost on restore.
        transaction.commitAllowingStateLoss();
        mCurrentTab = index;
    }

    @Override
    public void onClick(View v) {
        // The child's position is the tab index, because tabs were added in title order.
        setCurrentTab(indexOfChild(v));
    }
}
