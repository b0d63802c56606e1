/*
 * Inflates or wraps the floating_alarm_list layout and finds its RecyclerView under id c in bind;
 * the root must be a FrameLayout.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout floating_alarm_list: its root and each view with an id.
 */
public final class FloatingAlarmListBinding {

    private final android.widget.FrameLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView c;

    private FloatingAlarmListBinding(android.widget.FrameLayout rootView, androidx.recyclerview.widget.RecyclerView c) {
        this.rootView = rootView;
        this.c = c;
    }

    /**
     * Returns the FrameLayout that bind cast, for the caller to add or show.
     */
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FloatingAlarmListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatingAlarmListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the root rather than the parent because attaching is left to the next step;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.floating_alarm_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatingAlarmListBinding bind(View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        // A missing c throws NullPointerException, and a view of another type under that id throws
        // ClassCastException on assignment.
        androidx.recyclerview.widget.RecyclerView c = rootView.findViewById(R.id.c);
        if (c == null) {
            throw new NullPointerException("Missing required view with ID: c");
        }
        return new FloatingAlarmListBinding(rootView, c);
    }
}
