/*
 * Stand-in for SmartRefreshLayout v1's OnRefreshListener, which Maven Central does not serve: only the
 * one callback the app implements, called when the user pulls a list to refresh.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
