/*
 * Binds layout menu_dialog: a FrameLayout root and eight id'd descendants, among them a
 * RecyclerView and a LinearLayout, each found once by bind and kept in a public final field. The
 * inflate overloads create the tree and forward it to bind. bind alone calls the private
 * constructor, so a built instance has every field non-null.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout menu_dialog: its root and each view with an id.
 */
public final class MenuDialogBinding {

    private final android.widget.FrameLayout rootView;

    public final android.widget.LinearLayout buttons;

    /**
     * Typed as plain View, as is divider, so only View methods are reachable without a cast.
     */
    public final android.view.View container;

    public final android.view.View divider;

    public final android.widget.ImageView icon;

    public final android.widget.TextView negativeButton;

    public final android.widget.TextView positiveButton;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView title;

    private MenuDialogBinding(android.widget.FrameLayout rootView, android.widget.LinearLayout buttons, android.view.View container, android.view.View divider, android.widget.ImageView icon, android.widget.TextView negativeButton, android.widget.TextView positiveButton, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView title) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static MenuDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, so parent supplies only layout parameters, and
     * the explicit addView attaches the root once. Requesting attachment with a null parent throws
     * NullPointerException at addView.
     */
    public static MenuDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root to FrameLayout before any lookup, so another root type throws
     * ClassCastException. Ids are checked in alphabetical order of their names, and the first
     * absent one throws NullPointerException naming it: with icon and title both missing, the
     * message names icon and title is never looked up.
     */
    public static MenuDialogBinding bind(View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        android.widget.LinearLayout buttons = rootView.findViewById(R.id.buttons);
        if (buttons == null) {
            throw new NullPointerException("Missing required view with ID: buttons");
        }
        android.view.View container = rootView.findViewById(R.id.container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: container");
        }
        android.view.View divider = rootView.findViewById(R.id.divider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: divider");
        }
        android.widget.ImageView icon = rootView.findViewById(R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: icon");
        }
        // negative_button and positive_button are the same R.id constants that
        // MessageDialogBinding looks up; the layouts do not clash because each search stays inside
        // its own root.
        android.widget.TextView negativeButton = rootView.findViewById(R.id.negative_button);
        if (negativeButton == null) {
            throw new NullPointerException("Missing required view with ID: negative_button");
        }
        android.widget.TextView positiveButton = rootView.findViewById(R.id.positive_button);
        if (positiveButton == null) {
            throw new NullPointerException("Missing required view with ID: positive_button");
        }
        // The assignment casts to RecyclerView, so a different class at recycler_view throws
        // ClassCastException instead of the missing-view error.
        androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recycler_view");
        }
        android.widget.TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: title");
        }
        return new MenuDialogBinding(rootView, buttons, container, divider, icon, negativeButton, positiveButton, recyclerView, title);
    }
}
