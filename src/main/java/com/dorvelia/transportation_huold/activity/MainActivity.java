/*
 * Main screen with four bottom tabs, each backed by a fragment inside fl_main. Tab clicks and
 * incoming intents all go through selectTab, which hides the current fragment, then adds or shows
 * the chosen one and recolors the tabs. An intent extra "type" equal to 3 selects the waybill tab,
 * both at start-up and when an intent arrives later through onNewIntent.
 */
package com.dorvelia.transportation_huold.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.dorvelia.fz_tools.ui.BaseActivity;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.activity.publish.MyDeliverActivity;
import com.dorvelia.transportation_huold.fragment.FaHuoFragmentOne;
import com.dorvelia.transportation_huold.fragment.MyFragment;
import com.dorvelia.transportation_huold.fragment.SystemFragment;
import com.dorvelia.transportation_huold.fragment.WaybillFragment;

/**
 * 主页: 发货、运单、消息、我的 四个标签; intent 的 type 为 3 时打开运单
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final int TAB_WAYBILL = 1;

    /**
     * Indexes match mTabs: 0 publish, 1 waybill, 2 message, 3 my.
     */
    private final Fragment[] mFragments = new Fragment[4];
    private TextView[] mTabs;
    private int mCurrent = -1;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        super.initView();
        // Fragments are created here but only added to the container the first time their tab is
        // selected.
        mFragments[0] = new FaHuoFragmentOne();
        mFragments[TAB_WAYBILL] = new WaybillFragment();
        mFragments[2] = new SystemFragment();
        mFragments[3] = new MyFragment();
        mTabs = new TextView[]{findViewById(R.id.tab_publish), findViewById(R.id.tab_waybill),
                findViewById(R.id.tab_message), findViewById(R.id.tab_my)};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra counts as 0, which opens the first tab.
        selectTab(getIntent().getIntExtra("type", 0) == 3 ? TAB_WAYBILL : 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent instead of the one the activity
        // started with.
        setIntent(intent);
        if (intent.getIntExtra("type", 0) == 3) {
            selectTab(TAB_WAYBILL);
        }
    }

    /**
     * 发货页上的 "旧版发货" (布局里的 android:onClick): 打开整页的旧发货表单
     */
    public void openDeliverForm(View v) {
        showActivity(MyDeliverActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Maps the clicked view back to its tab index; views other than tabs select nothing.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        // Selecting the current tab again does nothing.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // mCurrent is -1 before the first selection, so there is nothing to hide then.
        if (mCurrent >= 0 && mFragments[mCurrent] != null) {
            transaction.hide(mFragments[mCurrent]);
        }
        Fragment fragment = mFragments[index];
        if (fragment != null) {
            // isAdded is reliable here because every earlier transaction was committed with
            // commitNow.
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.fl_main, fragment);
            }
        }
        // commitNow runs the transaction right away, so the chosen fragment counts as added on the
        // next call.
        transaction.commitNow();
        // Only the chosen tab is marked selected and given the main color; the others go back to
        // the black text color.
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
            mTabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.mainColor : R.color.black_text));
        }
        mCurrent = index;
    }
}
