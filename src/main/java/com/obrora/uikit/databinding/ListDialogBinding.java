/*
 * Binds layout list_dialog: a FrameLayout root and eight id'd descendants, each found once and
 * kept in a final field. The inflate overloads create the tree and forward it to bind, and a also
 * forwards to bind, so every route to an instance runs the same eight checks. The constructor is
 * private, so an existing instance always has all eight fields non-null.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout list_dialog: its root and each view with an id.
 */
public final class ListDialogBinding {

    private final android.widget.FrameLayout rootView;

    public final android.widget.TextView b;

    public final android.widget.TextView c;

    public final android.view.View d;

    public final android.view.View e;

    public final android.widget.ImageView f;

    public final android.widget.LinearLayout g;

    public final androidx.recyclerview.widget.RecyclerView h;

    public final android.widget.TextView i;

    private ListDialogBinding(android.widget.FrameLayout rootView, android.widget.TextView b, android.widget.TextView c, android.view.View d, android.view.View e, android.widget.ImageView f, android.widget.LinearLayout g, androidx.recyclerview.widget.RecyclerView h, android.widget.TextView i) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ListDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation, and attachment is a separate
     * addView, so the root is never added twice; attachToParent true with a null parent fails with
     * NullPointerException at addView.
     */
    public static ListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** bind, under the shortened name the code calls. */
    public static ListDialogBinding a(View view) {
        return bind(view);
    }

    /**
     * The FrameLayout cast comes first, so another root type throws ClassCastException before any
     * lookup. Ids are checked b through i in order, and the first absent one throws
     * NullPointerException with its short name: with both d and g missing, the message names d and
     * g is never looked up. findViewById also matches the root itself if it carries one of these
     * ids.
     */
    public static ListDialogBinding bind(View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        android.widget.TextView b = rootView.findViewById(R.id.b);
        if (b == null) {
            throw new NullPointerException("Missing required view with ID: b");
        }
        android.widget.TextView c = rootView.findViewById(R.id.c);
        if (c == null) {
            throw new NullPointerException("Missing required view with ID: c");
        }
        android.view.View d = rootView.findViewById(R.id.d);
        if (d == null) {
            throw new NullPointerException("Missing required view with ID: d");
        }
        android.view.View e = rootView.findViewById(R.id.e);
        if (e == null) {
            throw new NullPointerException("Missing required view with ID: e");
        }
        android.widget.ImageView f = rootView.findViewById(R.id.f);
        if (f == null) {
            throw new NullPointerException("Missing required view with ID: f");
        }
        android.widget.LinearLayout g = rootView.findViewById(R.id.g);
        if (g == null) {
            throw new NullPointerException("Missing required view with ID: g");
        }
        // The found view is cast to RecyclerView on assignment, so a view of another class at this
        // id throws ClassCastException rather than the missing-view NullPointerException.
        androidx.recyclerview.widget.RecyclerView h = rootView.findViewById(R.id.h);
        if (h == null) {
            throw new NullPointerException("Missing required view with ID: h");
        }
        android.widget.TextView i = rootView.findViewById(R.id.i);
        if (i == null) {
            throw new NullPointerException("Missing required view with ID: i");
        }
        return new ListDialogBinding(rootView, b, c, d, e, f, g, h, i);
    }
}
