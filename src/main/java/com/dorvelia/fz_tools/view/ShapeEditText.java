/*
 * An EditText subclass with only the two-argument constructor that XML inflation calls.
 */
package com.dorvelia.fz_tools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 布局里使用的EditText
 */
public class ShapeEditText extends EditText {

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
