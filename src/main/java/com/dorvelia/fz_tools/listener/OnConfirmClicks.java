/*
 * Callback with one method, OnConfirmClicks, that receives a single String argument.
 */
package com.dorvelia.fz_tools.listener;

public interface OnConfirmClicks {
    void OnConfirmClicks(String str);
}
