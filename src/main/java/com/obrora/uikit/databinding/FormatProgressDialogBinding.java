/*
 * Inflates or wraps the format_progress_dialog layout and finds the CircleProgress under
 * circle_progress in bind, so callers reach it as a field and the root through getRoot.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout format_progress_dialog: its root and each view with an id.
 */
public final class FormatProgressDialogBinding {

    private final android.widget.FrameLayout rootView;

    public final com.obrora.uikit.progress.CircleProgress circleProgress;

    private FormatProgressDialogBinding(android.widget.FrameLayout rootView, com.obrora.uikit.progress.CircleProgress circleProgress) {
        this.rootView = rootView;
        this.circleProgress = circleProgress;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FormatProgressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormatProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the root, which bind casts to FrameLayout; attachToParent
        // true then needs a non-null parent.
        View root = inflater.inflate(R.layout.format_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormatProgressDialogBinding bind(View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        // If the view is absent this throws NullPointerException with its id; if it is present but
        // of another type, the assignment throws ClassCastException.
        com.obrora.uikit.progress.CircleProgress circleProgress = rootView.findViewById(R.id.circle_progress);
        if (circleProgress == null) {
            throw new NullPointerException("Missing required view with ID: circle_progress");
        }
        // Built only after the lookup succeeded, so circleProgress is never null.
        return new FormatProgressDialogBinding(rootView, circleProgress);
    }
}
