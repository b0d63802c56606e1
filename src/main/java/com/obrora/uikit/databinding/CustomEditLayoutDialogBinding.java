/*
 * Inflates or wraps the custom_edit_layout_dialog layout and finds ten views by id in bind, each
 * stored in a final field named like its id, from b to k. The root must be a FrameLayout. bind
 * checks each id in turn and stops with a NullPointerException naming the first one that is
 * absent.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout custom_edit_layout_dialog: its root and each view with an id.
 */
public final class CustomEditLayoutDialogBinding {

    private final android.widget.FrameLayout rootView;

    public final android.widget.TextView b;

    public final android.widget.TextView c;

    public final android.widget.TextView d;

    public final android.view.View e;

    public final android.view.View f;

    public final com.obrora.uikit.button.CountdownButton g;

    public final com.obrora.uikit.edittext.CustomEditLayout h;

    public final android.widget.TextView i;

    public final android.widget.TextView j;

    public final android.widget.TextView k;

    private CustomEditLayoutDialogBinding(android.widget.FrameLayout rootView, android.widget.TextView b, android.widget.TextView c, android.widget.TextView d, android.view.View e, android.view.View f, com.obrora.uikit.button.CountdownButton g, com.obrora.uikit.edittext.CustomEditLayout h, android.widget.TextView i, android.widget.TextView j, android.widget.TextView k) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static CustomEditLayoutDialogBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams from its XML; the caller adds it
        // wherever it goes.
        return inflate(inflater, null, false);
    }

    public static CustomEditLayoutDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's LayoutParams. Attaching
        // happens in the next step, so inflate returns the inflated root itself rather than the
        // parent, and bind can cast it.
        View root = inflater.inflate(R.layout.custom_edit_layout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomEditLayoutDialogBinding bind(View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        android.widget.TextView b = rootView.findViewById(R.id.b);
        if (b == null) {
            throw new NullPointerException("Missing required view with ID: b");
        }
        android.widget.TextView c = rootView.findViewById(R.id.c);
        if (c == null) {
            throw new NullPointerException("Missing required view with ID: c");
        }
        android.widget.TextView d = rootView.findViewById(R.id.d);
        if (d == null) {
            throw new NullPointerException("Missing required view with ID: d");
        }
        // e and f are typed as plain View, so any view type under those ids is accepted.
        android.view.View e = rootView.findViewById(R.id.e);
        if (e == null) {
            throw new NullPointerException("Missing required view with ID: e");
        }
        android.view.View f = rootView.findViewById(R.id.f);
        if (f == null) {
            throw new NullPointerException("Missing required view with ID: f");
        }
        // The view under R.id.g must be a CountdownButton and the one under R.id.h a
        // CustomEditLayout. Assigning findViewById's result to those typed locals casts it, and a
        // view of another type throws ClassCastException.
        com.obrora.uikit.button.CountdownButton g = rootView.findViewById(R.id.g);
        if (g == null) {
            throw new NullPointerException("Missing required view with ID: g");
        }
        com.obrora.uikit.edittext.CustomEditLayout h = rootView.findViewById(R.id.h);
        if (h == null) {
            throw new NullPointerException("Missing required view with ID: h");
        }
        android.widget.TextView i = rootView.findViewById(R.id.i);
        if (i == null) {
            throw new NullPointerException("Missing required view with ID: i");
        }
        android.widget.TextView j = rootView.findViewById(R.id.j);
        if (j == null) {
            throw new NullPointerException("Missing required view with ID: j");
        }
        android.widget.TextView k = rootView.findViewById(R.id.k);
        if (k == null) {
            throw new NullPointerException("Missing required view with ID: k");
        }
        // All ten views resolved, so none of the fields is null.
        return new CustomEditLayoutDialogBinding(rootView, b, c, d, e, f, g, h, i, j, k);
    }
}
