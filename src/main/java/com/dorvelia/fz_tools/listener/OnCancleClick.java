/*
 * Callback interface with a single no-argument method, onCancleClick.
 */
package com.dorvelia.fz_tools.listener;

public interface OnCancleClick {
    void onCancleClick();
}
