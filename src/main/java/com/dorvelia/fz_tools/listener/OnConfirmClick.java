/*
 * Callback interface with a single no-argument method, onConfirmClick.
 */
package com.dorvelia.fz_tools.listener;

public interface OnConfirmClick {

    void onConfirmClick();
}
