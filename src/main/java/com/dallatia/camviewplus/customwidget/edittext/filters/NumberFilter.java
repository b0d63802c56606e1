/*
 * An input filter that accepts an edit only if the text it would produce passes the
 * NumberValidator check chosen by the inputType code. filter() rebuilds the candidate text from
 * dest and source, validates it, and returns source to accept the edit or an empty string to
 * reject it.
 */
package com.dallatia.camviewplus.customwidget.edittext.filters;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.dallatia.camviewplus.utils.NumberValidator;

public class NumberFilter implements InputFilter {
    private StringBuilder newTextBuilder;
    private int inputType;

    public NumberFilter(int newInputType) {
        this.inputType = newInputType;
    }

    /**
     * 确定是否接收改变，通过逻辑判断，确定输入框输入的内容是否符合标准
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example: dest "12" with dstart=dend=1 and source "5" gives the candidate "152". A
        // deletion has an empty source, so only the range is removed.
        if (TextUtils.isEmpty(source)) {//非增加字节
            newTextBuilder = new StringBuilder(dest).delete(dstart, dend);//将输入框内的字符串的光标所在位置的字符删除生成新的字符串

        } else {
            newTextBuilder = new StringBuilder(dest).delete(dstart, dend).insert(dstart, source);//将输入框内的字符串在光标所在的位置插入新的字符串（光标还在原来的位置，还没移动）
        }

        // Codes other than 104, 255, 100, 101 and 102 leave this false, so every insertion is
        // rejected.
        boolean inputRangeIsCorrect = false;
        switch (inputType){
            case 104:
                inputRangeIsCorrect = NumberValidator.isNumber(newTextBuilder.toString());
                break;
            case 255:
                inputRangeIsCorrect = NumberValidator.isZeroTo255(newTextBuilder.toString());
                break;
            case 100:
                inputRangeIsCorrect = NumberValidator.isZeroTo100(newTextBuilder.toString());
                break;
            case 101:
                inputRangeIsCorrect = NumberValidator.isZeroTo999(newTextBuilder.toString());
                break;
            case 102:
                inputRangeIsCorrect = NumberValidator.isZeroTo9999(newTextBuilder.toString());
                break;
            default:break;
        }
        Log.e("TAG","=========>> "+newTextBuilder.toString());
        // For a deletion, returning "" replaces the range with nothing, the same as accepting it,
        // so only insertions can actually be blocked.
        if (!inputRangeIsCorrect) {
            return "";//不接收改变，即不能输入
        }
        return source;//接收改变，即可以输入
    }
}
