/*
 * A FrameLayout that stacks a RecyclerView inside a SwipeRefreshLayout, with a centered message
 * TextView on top. The list methods forward to the inner RecyclerView. A swipe calls the caller's
 * OnRefreshListener with this view. The caller then ends the refresh with either refreshComplete
 * or loadFail, which stops the spinner and hides or shows the message.
 */
package com.dorvelia.fz_tools.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 可下拉刷新的列表; 加载失败时显示提示文字
 */
public class PullRefreshRecyclerView extends FrameLayout implements RefreshLayout {

    private final SwipeRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final TextView mTvFail;

    public PullRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        // The RecyclerView is the refresh layout's only child, so swiping down on it starts a
        // refresh.
        mRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTvFail = new TextView(context);
        mTvFail.setGravity(Gravity.CENTER);
        mTvFail.setVisibility(GONE);
        // Added last, so the message is drawn over the list when it is visible.
        addView(mTvFail, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLinearLayoutManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setOnRefreshListener(final OnRefreshListener listener) {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The listener receives this view as its RefreshLayout.
                listener.onRefresh(PullRefreshRecyclerView.this);
            }
        });
    }

    /**
     * 刷新结束, 隐藏失败提示
     */
    public void refreshComplete() {
        mRefreshLayout.setRefreshing(false);
        // A successful refresh also clears any failure message left from an earlier attempt.
        mTvFail.setVisibility(GONE);
    }

    public void loadFail() {
        loadFail("加载失败, 下拉重试");
    }

    public void loadFail(String message) {
        // The spinner is stopped before the message appears.
        mRefreshLayout.setRefreshing(false);
        mTvFail.setText(message);
        mTvFail.setVisibility(View.VISIBLE);
    }
}
