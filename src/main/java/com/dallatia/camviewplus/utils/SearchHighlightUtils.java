/*
 * Builds styled text that colors every case-insensitive occurrence of a keyword, and returns plain
 * text when nothing matches.
 */
package com.dallatia.camviewplus.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger;

/**
 * SearchHighlightUtils
 *
 * 实现查询高亮匹配工具类
 */

public class SearchHighlightUtils {


    //通过正则表达式匹配，设置显示添加高亮显示字符串
    public static SpannableStringBuilder matcherSearchTitle(int color, String text, String keyword) {

        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Empty text, an empty keyword or no match returns the text with no spans.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword) || !text.toLowerCase().contains(keyword.toLowerCase())) {
            return style;
        }

        // Pattern.quote makes regex characters in the keyword match literally. Positions found in
        // the lowercased copy are applied to the original text, so "door" in "Front Door" colors 6
        // to 10.
        try {
            //内容不为空：匹配上就高亮，匹配不上就使用原始的内容
            Pattern pattern = Pattern.compile(Pattern.quote(keyword.toLowerCase()));
            Matcher matcher = pattern.matcher(text.toLowerCase());
            while (matcher.find()) {
                //设置添加高亮的文本内容
                int start = matcher.start();
                int end = matcher.end();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                style.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            Logger.e("TAG", e.toString());
        }

        return style;
    }
}
