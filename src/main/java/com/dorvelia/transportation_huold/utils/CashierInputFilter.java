/*
 * Restricts an amount field to digits and at most one decimal point, with a leading point and a
 * repeated zero refused and fractional digits limited. Returning an empty string drops the typed
 * text, and returning the source accepts it.
 */
package com.dorvelia.transportation_huold.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
	/**
	 * Matches any run of digits and dots, so a pasted string with any other character is rejected.
	 */
	Pattern pattern = Pattern.compile("([0-9]|\\.)*");
	private static final int MAX_VALUE = Integer.MAX_VALUE;
	public final static int PONTINT_LENGTH = 2;
	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		String oldtext = dest.toString();
		String str;
		// An empty source is a deletion, which is always let through.
		if ("".equals(source.toString())) {
			str = "";
		} else {
			Matcher m = pattern.matcher(source);
			// 已经输入小数点的情况下，只能输入数字
			if (oldtext.contains(".")) {
				// Once the field has a point, a second one is refused.
				if (!m.matches() || source.toString().contains(".")) {
					return "";
				}
			} else
			{ // 没有输入小数点的情况下，只能输入小数点和数字但首位不能输入小数点和0
				if (!m.matches()) {
					return "";
				} else
				{
					// A "0" typed onto a lone "0" is dropped, so "00" can't form.
					if (("0".equals(source.toString())) && ("0".equals(oldtext))) {
						return "";
					}
					if (("." .equals(source.toString())) && (TextUtils.isEmpty(oldtext))) {
						return "";
					}
				}
			}
			// 限制小数点后的位数
			if (oldtext.contains(".")) {
				int index = oldtext.indexOf(".");
				int len = dend - index;
				// For dest "12.34" with typing at the end, index is 2 and dend is 5, so len is 3
				// and the insert is refused. A selection being replaced is returned as itself, so
				// it stays unchanged.
				if (len > PONTINT_LENGTH) {
					return dest.subSequence(dstart, dend);
				}
			}
			// the typed text replaces the selection dstart..dend
			str = source.toString();
		}
		return str;

	}

}
