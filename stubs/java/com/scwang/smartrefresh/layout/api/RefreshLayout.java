/*
 * Stand-in for SmartRefreshLayout v1's RefreshLayout interface, which Maven Central does not serve:
 * the app only receives it as the parameter of OnRefreshListener.onRefresh and calls nothing on it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
