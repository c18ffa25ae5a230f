/*
 * A Button subclass with only the two-argument constructor that XML inflation calls.
 */
package com.dorvelia.fz_tools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 布局里使用的Button
 */
public class ShapeButton extends Button {

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
