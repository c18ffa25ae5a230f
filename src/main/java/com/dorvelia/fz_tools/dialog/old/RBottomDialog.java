/*
 * Abstract dialog that fills three hooks of the base dialog: it returns a dim amount of zero,
 * bottom gravity and a width scale of one.
 */
package com.dorvelia.fz_tools.dialog.old;

import android.content.Context;
import android.view.Gravity;

/**
 * 底部弹出Dialog封装
 */
public abstract class RBottomDialog extends RBaseDialog {
    public RBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected float getDimAmount() {
        return 0f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthScale() {
        return 1f;
    }
}
