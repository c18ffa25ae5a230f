package com.dorvelia.fz_tools.listener;

import com.dorvelia.fz_tools.view.WheelView;

/**
 * The WheelView argument lets one listener serve several wheels and tell them apart.
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     *
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
