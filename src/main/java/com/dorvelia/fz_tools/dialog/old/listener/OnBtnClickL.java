/*
 * Callback interface with one no-argument method, run on a button click.
 */
package com.dorvelia.fz_tools.dialog.old.listener;

public interface OnBtnClickL {
    /** 点击事件 */
    void onBtnClick();
}
