/*
 * Exercises CashierInputFilter through the Android InputFilter contract: the returned text is what
 * gets inserted, so "" means the typed text is refused, except for a deletion, where the source is
 * already empty. The type helper places the cursor at the end of the existing field text with
 * nothing selected.
 */
package com.dorvelia.transportation_huold.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The money-amount filter of the withdraw and oil-card screens: what it lets through and what it refuses. */
@RunWith(RobolectricTestRunner.class)
public class CashierInputFilterTest {

    private final CashierInputFilter filter = new CashierInputFilter();

    /**
     * With dstart and dend both at the field's length, the typed text is appended. For example,
     * "3" after "12." is checked as "12.3".
     */
    private String type(String typed, String field) {
        int end = field.length();
        return filter.filter(typed, 0, typed.length(), new SpannedString(field), end, end).toString();
    }

    @Test
    public void acceptsDigitsAndOneDecimalPart() {
        assertEquals("5", type("5", ""));
        assertEquals("3", type("3", "12."));
        assertEquals("4", type("4", "12.3"));
    }

    @Test
    public void refusesLettersLeadingDotDoubleZeroAndAThirdDecimal() {
        assertEquals("", type("a", "12"));
        assertEquals("", type(".", ""));
        assertEquals("", type("0", "0"));
        assertEquals("", type("5", "12.34"));
    }

    @Test
    public void replacesASelectionAndRefusesASecondDot() {
        // Replacing the range 0 to 2 of "123" with "5" yields "53", which is accepted.
        assertEquals("5", filter.filter("5", 0, 1, new SpannedString("123"), 0, 2).toString());
        assertEquals("", type(".", "12.3"));
    }

    @Test
    public void letsDeletionsThrough() {
        SpannedString field = new SpannedString("12.34");
        // An empty source over the range 4 to 5 deletes the last digit of "12.34". Nothing is
        // inserted, and the deletion goes through.
        assertEquals("", filter.filter("", 0, 0, field, 4, 5).toString());
    }
}
