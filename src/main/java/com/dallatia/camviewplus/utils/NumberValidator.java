/*
 * Checks whether text is a non-negative decimal integer without leading zeros, optionally limited
 * to 0-100, 0-255, 0-999 or 0-9999, by matching the whole text against a regular expression. For
 * example, 7 and 250 pass isZeroTo255, while 07, 256 and -1 fail.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.RegexUtils;

public class NumberValidator {
    public static boolean isNumber(CharSequence theCharSequence) {
        return RegexUtils.isMatch("[0-9]|[1-9]\\d+", theCharSequence);
    }

    /**
     * 是否是 0-100的数字
     */
    public static boolean isZeroTo100(CharSequence theCharSequence) {
        return RegexUtils.isMatch("[0-9]|([1-9][0-9])|100", theCharSequence);
    }

    /**
     * 是否是 0-255的数字
     */
    public static boolean isZeroTo255(CharSequence theCharSequence) {
        return RegexUtils.isMatch("[0-9]|([1-9][0-9])|([1][0-9][0-9])|([2][0-4][0-9])|(25[0-5])", theCharSequence);
    }

    public static boolean isZeroTo999(CharSequence theCharSequence) {
        return RegexUtils.isMatch("[0-9]|([1-9][0-9]{1,2})", theCharSequence);
    }

    public static boolean isZeroTo9999(CharSequence theCharSequence) {
        return RegexUtils.isMatch("[0-9]|([1-9][0-9]{1,3})", theCharSequence);
    }


}
