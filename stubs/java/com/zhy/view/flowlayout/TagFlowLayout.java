/*
 * Stand-in for com.zhy.view.flowlayout (FlowLayout library), which Maven Central does not serve: only
 * what this app uses. A FlowLayout whose children are the adapter's tag views. A disabled layout
 * ignores taps. Tapping a tag first clicks the layout itself (its own OnClickListener, e.g. a
 * ButterKnife @OnClick, runs); then, if the layout is still enabled, the tag's selection toggles
 * (View.setSelected) and the listener gets the positions of all selected tags, in ascending order.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter mTagAdapter;
    private OnSelectListener mOnSelectListener;
    private final Set<Integer> mSelected = new TreeSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mSelected.clear();
        mTagAdapter.setOnDataChangedListener(new TagAdapter.OnDataChangedListener() {
            @Override
            public void onChanged() {
                changeAdapter();
            }
        });
        changeAdapter();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        int count = mTagAdapter.getCount();
        // Positions that no longer exist after a data change are no longer selected.
        Iterator<Integer> it = mSelected.iterator();
        while (it.hasNext()) {
            if (it.next() >= count) {
                it.remove();
            }
        }
        for (int i = 0; i < count; i++) {
            final int position = i;
            View tagView = mTagAdapter.getView(this, position, mTagAdapter.getItem(position));
            tagView.setSelected(mSelected.contains(position));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(v, position);
                }
            });
            addView(tagView);
        }
    }

    private void onTagClick(View tagView, int position) {
        // A disabled layout ignores taps; its own click listener may disable it to refuse this one.
        if (!isEnabled()) {
            return;
        }
        performClick();
        if (!isEnabled()) {
            return;
        }
        if (!mSelected.remove(position)) {
            mSelected.add(position);
        }
        tagView.setSelected(mSelected.contains(position));
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new TreeSet<>(mSelected));
        }
    }
}
