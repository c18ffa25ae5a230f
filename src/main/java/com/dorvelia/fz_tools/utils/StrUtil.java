/*
 * Turns string codes into display text for units, payment methods and settlement periods, and
 * checks mobile numbers.
 */
package com.dorvelia.fz_tools.utils;

import java.util.regex.Pattern;

/**
 * 字符串工具: 手机号校验, 单位、付款方式、结算时间的代码转文字
 */
public class StrUtil {

    /**
     * Matches exactly 11 digits: a leading 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 1吨 2方 3升 4趟 5车
     */
    public static String formatUnit(String unit) {
        // String.valueOf turns null into "null", so a null code reaches the default branch instead
        // of throwing.
        switch (String.valueOf(unit)) {
            case "1":
                return "吨";
            case "2":
                return "方";
            case "3":
                return "升";
            case "4":
                return "趟";
            case "5":
                return "车";
            default:
                return "";
        }
    }

    public static String formatMoneyUnit(String unit) {
        // The price unit is built from formatUnit, so "2" gives "元/方" and an unknown code gives
        // "元/".
        return "元/" + formatUnit(unit);
    }

    /**
     * 2线上支付 3线下支付, 其他返回null
     */
    public static String formatPayMent(String payment) {
        if ("2".equals(payment)) {
            return "线上支付";
        } else if ("3".equals(payment)) {
            return "线下支付";
        }
        return null;
    }

    /**
     * 1立即结算 2七天内 3十五天内 4三十天内, 其他返回"null"
     */
    public static String formatSettlementTime(String settlement) {
        String text = null;
        switch (String.valueOf(settlement)) {
            case "1":
                text = "立即结算";
                break;
            case "2":
                text = "7天内结算";
                break;
            case "3":
                text = "15天内结算";
                break;
            case "4":
                text = "30天内结算";
                break;
        }
        // An unmatched code leaves text null, and String.valueOf(Object) turns that null into the
        // text "null".
        return String.valueOf(text);
    }
}
