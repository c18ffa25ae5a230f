package com.dorvelia.fz_tools.listener;

import com.dorvelia.fz_tools.view.WheelView;

/**
 * Both methods are abstract, so implementers must supply each; the wheel argument identifies which
 * view is scrolling.
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
