package com.dallatia.camviewplus.customwidget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable part of a text, drawn in the link colour without an underline.
 */
public abstract class ClickableTextSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
