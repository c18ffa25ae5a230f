/*
 * A three-row picker built from view_wheel. The middle row shows the selected item and the rows
 * above and below show its neighbours. Tapping the top row moves the selection back one item and
 * tapping the bottom row moves it forward one. setItems resets the selection to the first item,
 * and every move goes through setCurrentItem, which clamps the index to the list.
 */
package com.dorvelia.fz_tools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvelia.fz_tools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮: 中间一行是选中项, 上下各露出一项; 点上面一项或下面一项, 滚轮转一格
 */
public class WheelView extends LinearLayout implements View.OnClickListener {

    private final TextView mTvPrev;
    private final TextView mTvCurrent;
    private final TextView mTvNext;
    private List<String> mItems = new ArrayList<>();
    private int mCurrentItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_wheel, this, true);
        mTvPrev = findViewById(R.id.wheel_prev);
        mTvCurrent = findViewById(R.id.wheel_current);
        mTvNext = findViewById(R.id.wheel_next);
        mTvPrev.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
    }

    public void setItems(List<String> items) {
        mItems = items;
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        // Clamps to the list's range. With [a, b, c], index 5 becomes 2; on an empty list, min
        // gives -1 and max turns it into 0.
        mCurrentItem = Math.max(0, Math.min(index, mItems.size() - 1));
        // The neighbour rows are blank at either end. With [a, b, c] at index 2, the top row shows
        // b and the bottom row shows nothing.
        mTvPrev.setText(mCurrentItem > 0 ? mItems.get(mCurrentItem - 1) : "");
        mTvCurrent.setText(mItems.isEmpty() ? "" : mItems.get(mCurrentItem));
        mTvNext.setText(mCurrentItem < mItems.size() - 1 ? mItems.get(mCurrentItem + 1) : "");
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    @Override
    public void onClick(View v) {
        // Tapping the bottom row at the last item asks for one index past the end, which is
        // clamped, so nothing changes.
        setCurrentItem(v == mTvPrev ? mCurrentItem - 1 : mCurrentItem + 1);
    }
}
