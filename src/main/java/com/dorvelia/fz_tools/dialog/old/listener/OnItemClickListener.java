package com.dorvelia.fz_tools.dialog.old.listener;

import android.app.Dialog;

/** 弹出框列表项点击监听事件 */
public interface OnItemClickListener {
    /**
     * 弹出框列表项点击监听事件
     *
     * @param dialog 当前的Dialog
     * @param position 被点击项
     */
    void onClick(Dialog dialog, int position);
}
