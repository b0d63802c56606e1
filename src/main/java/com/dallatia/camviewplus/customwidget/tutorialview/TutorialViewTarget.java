/*
 * Describes one element to highlight in a tutorial overlay: the target view, the resource id of
 * its description text, which side an arrow points from (the ARROW_DIRECTION constants, 0 to 3)
 * and the length of a dotted connector line. The three constructors differ only in how they get
 * the view: it is passed in directly, looked up in an Activity, or looked up under a parent View.
 * The size and position getters read the live view, so they reflect its current layout rather than
 * values captured at construction.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

public class TutorialViewTarget {
    public static final int ARROW_DIRECTION_BOTTOM = 1;
    public static final int ARROW_DIRECTION_LEFT = 2;
    public static final int ARROW_DIRECTION_RIGHT = 3;
    public static final int ARROW_DIRECTION_TOP = 0;
    private final int arrowDirection;
    private final int descriptionStringId;
    private final int dottedLineLength;
    private final boolean isUserSourceView;
    private final View view;

    public TutorialViewTarget(View view, int descriptionStringId, int arrowDirection, int dottedLineLength, boolean isUserSourceView) {
        this.view = view;
        this.descriptionStringId = descriptionStringId;
        this.arrowDirection = arrowDirection;
        // The stored length is the result of ConvertUtils.dp2px, not the raw argument, so getDottedLineLength
        // never returns what was passed in.
        this.dottedLineLength = ConvertUtils.dp2px(dottedLineLength);
        this.isUserSourceView = isUserSourceView;
    }

    public int getArrowDirection() {
        return this.arrowDirection;
    }

    public int getDescriptionStringId() {
        return this.descriptionStringId;
    }

    public int getDottedLineLength() {
        return this.dottedLineLength;
    }

    public int getHeight() {
        return this.view.getHeight();
    }

    /**
     * Returns the view's center in window coordinates. getLocationInWindow gives the top-left
     * corner, then half the width and height are added with integer division; for example, a 51x30
     * view at (100, 200) yields (125, 215).
     */
    public Point getPoint() {
        int[] location = new int[2];
        this.view.getLocationInWindow(location);
        int px = location[0] + (this.view.getWidth() / 2);
        int py = location[1] + (this.view.getHeight() / 2);
        return new Point(px, py);
    }

    public View getView() {
        return this.view;
    }

    public int getWidth() {
        return this.view.getWidth();
    }

    public boolean isUserSourceView() {
        return this.isUserSourceView;
    }

    public TutorialViewTarget(int viewId, Activity activity, int descriptionStringId, int arrowDirection, int dottedLineLength, boolean isUserSourceView) {
        // findViewById returns null when no view has that id, and every getter that reads the view
        // then throws a NullPointerException.
        this.view = activity.findViewById(viewId);
        this.descriptionStringId = descriptionStringId;
        this.arrowDirection = arrowDirection;
        this.dottedLineLength = ConvertUtils.dp2px(dottedLineLength);
        this.isUserSourceView = isUserSourceView;
    }

    public TutorialViewTarget(int viewId, View view, int descriptionStringId, int arrowDirection, int dottedLineLength, boolean isUserSourceView) {
        this.view = view.findViewById(viewId);
        this.descriptionStringId = descriptionStringId;
        this.arrowDirection = arrowDirection;
        this.dottedLineLength = ConvertUtils.dp2px(dottedLineLength);
        this.isUserSourceView = isUserSourceView;
    }
}
