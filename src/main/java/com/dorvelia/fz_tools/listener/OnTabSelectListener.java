/*
 * Callback with two methods, select and reselect, each receiving an int position.
 */
package com.dorvelia.fz_tools.listener;

/**
 * 切换监听
 */

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
