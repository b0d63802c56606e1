/*
 * Inflates or wraps the button_dialog layout and finds its divider and three button TextViews
 * once, in bind, so callers reach them as final fields. Both inflate overloads end in bind, which
 * checks every id before it builds the object.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout button_dialog: its root and each view with an id.
 */
public final class ButtonDialogBinding {

    private final android.widget.FrameLayout rootView;

    public final android.view.View divider;

    public final android.widget.TextView negativeButton;

    public final android.widget.TextView neutralButton;

    public final android.widget.TextView positiveButton;

    private ButtonDialogBinding(android.widget.FrameLayout rootView, android.view.View divider, android.widget.TextView negativeButton, android.widget.TextView neutralButton, android.widget.TextView positiveButton) {
        this.rootView = rootView;
        this.divider = divider;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.positiveButton = positiveButton;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ButtonDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater gives the root no LayoutParams from its layout_
        // attributes; the caller sets them when it adds the root somewhere.
        return inflate(inflater, null, false);
    }

    public static ButtonDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the root rather than the parent, which bind needs to
        // cast, while the parent still supplies the root's LayoutParams. attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.button_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonDialogBinding bind(View view) {
        // The cast throws ClassCastException unless view is a FrameLayout, so bind needs the root
        // of this layout.
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        // findViewById searches the root and its descendants. The ids are checked in field order,
        // and the first missing one throws with its name.
        android.view.View divider = rootView.findViewById(R.id.divider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: divider");
        }
        android.widget.TextView negativeButton = rootView.findViewById(R.id.negative_button);
        if (negativeButton == null) {
            throw new NullPointerException("Missing required view with ID: negative_button");
        }
        android.widget.TextView neutralButton = rootView.findViewById(R.id.neutral_button);
        if (neutralButton == null) {
            throw new NullPointerException("Missing required view with ID: neutral_button");
        }
        android.widget.TextView positiveButton = rootView.findViewById(R.id.positive_button);
        if (positiveButton == null) {
            throw new NullPointerException("Missing required view with ID: positive_button");
        }
        return new ButtonDialogBinding(rootView, divider, negativeButton, neutralButton, positiveButton);
    }
}
