package com.dallatia.camviewplus.customwidget.listpopupwindow;

/**
 * An entry of the popup menu: its icon and its text, both resource ids. The text id also names the
 * entry to the listener.
 */
public class PopupItem {

    private final int drawableResId;
    private final int text;

    public PopupItem(int drawableResId, int text) {
        this.drawableResId = drawableResId;
        this.text = text;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getText() {
        return text;
    }
}
