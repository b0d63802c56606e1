/*
 * Inflates or wraps the floating_alarm_layout layout and holds four of its views, stored in fields
 * named like their ids: two ImageViews and two TextViews. d forwards to inflate, and both inflate
 * overloads end in bind.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout floating_alarm_layout: its root and each view with an id.
 */
public final class FloatingAlarmLayoutBinding {

    private final android.widget.FrameLayout rootView;

    public final android.widget.ImageView b;

    public final android.widget.ImageView c;

    public final android.widget.TextView e;

    public final android.widget.TextView f;

    private FloatingAlarmLayoutBinding(android.widget.FrameLayout rootView, android.widget.ImageView b, android.widget.ImageView c, android.widget.TextView e, android.widget.TextView f) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FloatingAlarmLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatingAlarmLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the call returns the root, not the parent, for bind to cast. The
        // root is attached afterwards only when asked, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.floating_alarm_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate, under the shortened name the code calls. */
    public static FloatingAlarmLayoutBinding d(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    public static FloatingAlarmLayoutBinding bind(View view) {
        // Throws ClassCastException for a view that is not a FrameLayout.
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        // The ids are checked in turn, b, c, e, then f. The first missing one throws a
        // NullPointerException naming it, and no binding is built.
        android.widget.ImageView b = rootView.findViewById(R.id.b);
        if (b == null) {
            throw new NullPointerException("Missing required view with ID: b");
        }
        android.widget.ImageView c = rootView.findViewById(R.id.c);
        if (c == null) {
            throw new NullPointerException("Missing required view with ID: c");
        }
        // The views under e and f must be TextViews and those under b and c ImageViews, or the
        // typed assignment throws ClassCastException.
        android.widget.TextView e = rootView.findViewById(R.id.e);
        if (e == null) {
            throw new NullPointerException("Missing required view with ID: e");
        }
        android.widget.TextView f = rootView.findViewById(R.id.f);
        if (f == null) {
            throw new NullPointerException("Missing required view with ID: f");
        }
        return new FloatingAlarmLayoutBinding(rootView, b, c, e, f);
    }
}
