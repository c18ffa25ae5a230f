/*
 * Three-method callback with two onConfirmClick overloads, one taking a String, plus
 * onCancelClick.
 */
package com.dorvelia.fz_tools.listener;

/**
 * 自定义弹出
 */
public interface OnDialogClick {
    void onConfirmClick(String type);

    void onConfirmClick();

    void onCancelClick();
}
