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

    public final android.view.View b;

    public final android.view.View c;

    public final android.view.View e;

    public final android.view.View f;

    private FloatingAlarmLayoutBinding(android.widget.FrameLayout rootView, android.view.View b, android.view.View c, android.view.View e, android.view.View f) {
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
        View root = inflater.inflate(R.layout.floating_alarm_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatingAlarmLayoutBinding bind(View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        android.view.View b = rootView.findViewById(R.id.b);
        if (b == null) {
            throw new NullPointerException("Missing required view with ID: b");
        }
        android.view.View c = rootView.findViewById(R.id.c);
        if (c == null) {
            throw new NullPointerException("Missing required view with ID: c");
        }
        android.view.View e = rootView.findViewById(R.id.e);
        if (e == null) {
            throw new NullPointerException("Missing required view with ID: e");
        }
        android.view.View f = rootView.findViewById(R.id.f);
        if (f == null) {
            throw new NullPointerException("Missing required view with ID: f");
        }
        return new FloatingAlarmLayoutBinding(rootView, b, c, e, f);
    }
}
