package com.dorvelia.fz_tools.listener;

import com.dorvelia.fz_tools.view.WheelView;

/**
 * Both the old and new indexes are given, so a listener can tell how far and which way the wheel
 * moved.
 */
public interface OnWheelChangedListener {

    /**
     * Callback method to be invoked when current item changed
     *
     * @param wheel    the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
