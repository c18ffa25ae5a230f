/*
 * A TextView subclass with only the two-argument constructor that XML inflation calls.
 */
package com.dorvelia.fz_tools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 布局里使用的TextView
 */
public class ShapeTextView extends TextView {

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
