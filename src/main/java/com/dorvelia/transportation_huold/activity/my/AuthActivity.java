/*
 * Shows personal and company verification as two tabs over one container. The two fragments are
 * created once with the activity and are hidden rather than replaced when the user switches, so
 * each stays in the fragment manager with its own state.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.fragment.CompanyAuthFragment;
import com.dorvelia.transportation_huold.fragment.PersonalAuthFragment;

/**
 * 认证: 个人认证和公司认证两个标签, 各是一个表单 (提交成功的弹窗关闭本页)
 */
public class AuthActivity extends BaseActivity implements View.OnClickListener {

    private final Fragment[] mFragments = {new PersonalAuthFragment(), new CompanyAuthFragment()};
    private TextView[] mTabs;
    /**
     * -1 means no fragment is shown yet; initData then selects tab 0.
     */
    private int mCurrent = -1;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_auth);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("认证");
        mTabs = new TextView[]{findViewById(R.id.tv_auth_personal), findViewById(R.id.tv_auth_company)};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        super.initData();
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        // Only the two tabs get this listener, so any view other than the first tab selects the
        // company tab.
        selectTab(v == mTabs[0] ? 0 : 1);
    }

    private void selectTab(int index) {
        // Tapping the tab that is already shown does nothing.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        if (mFragments[index].isAdded()) {
            transaction.show(mFragments[index]);
        } else {
            transaction.add(R.id.fl_auth, mFragments[index]);
        }
        // commitNow applies the change at once, so isAdded is already true when the next tap
        // checks it.
        transaction.commitNow();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
            mTabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.mainColor : R.color.black_text));
        }
        mCurrent = index;
    }
}
