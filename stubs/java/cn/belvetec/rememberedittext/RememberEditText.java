/*
 * Stand-in for RememberEditText, an edit text that remembers earlier entries, from a local library
 * module of the original project (only its R.java came with the checkout), which no repository
 * serves. The app uses it only as an EditText, so it is a plain EditText.
 */
package cn.belvetec.rememberedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RememberEditText extends EditText {

    public RememberEditText(Context context) {
        this(context, null);
    }

    public RememberEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RememberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
