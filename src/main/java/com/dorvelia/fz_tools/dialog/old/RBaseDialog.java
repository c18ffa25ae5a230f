/*
 * Base for plain Dialog subclasses that fixes the window layout once, in onCreate. It sets
 * gravity, background dim and a width taken as a fraction of the screen width, reading each value
 * from an overridable hook.
 */
package com.dorvelia.fz_tools.dialog.old;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog基类: 位置、宽度比例和背景变暗程度由子类决定
 */
public abstract class RBaseDialog extends Dialog {

    public RBaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Without a window there is nothing to size, so the dialog keeps its default layout.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = getGravity();
            params.dimAmount = getDimAmount();
            // The cast truncates: a 1080 px wide screen at 0.8 gives 864 px, and a 1081 px screen
            // gives 864.8, which truncates to 864.
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * getWidthScale());
            window.setAttributes(params);
        }
    }

    protected float getDimAmount() {
        return 0.5f;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected float getWidthScale() {
        return 0.8f;
    }
}
