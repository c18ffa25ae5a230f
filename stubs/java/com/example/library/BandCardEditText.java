/*
 * Stand-in for BandCardEditText, a bank card number field from a local library module of the original
 * project (com.example is the IDE's template package), which no repository serves. The app uses it
 * only as an EditText, so it is a plain EditText.
 */
package com.example.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class BandCardEditText extends EditText {

    public BandCardEditText(Context context) {
        this(context, null);
    }

    public BandCardEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BandCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
