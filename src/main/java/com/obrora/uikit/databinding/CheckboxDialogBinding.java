/*
 * Inflates or wraps the checkbox_dialog layout and finds its two button TextViews, button
 * LinearLayout, CheckBox, divider, message and title once, in bind. The fields are final, so the
 * binding keeps pointing at those views for as long as it lives; getRoot gives the FrameLayout to
 * show.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout checkbox_dialog: its root and each view with an id.
 */
public final class CheckboxDialogBinding {

    /**
     * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts to
     * that type.
     */
    private final android.widget.FrameLayout rootView;

    public final android.widget.TextView btnNegative;

    public final android.widget.TextView btnPositive;

    public final android.widget.LinearLayout buttonLayout;

    public final android.widget.CheckBox checkBox;

    public final android.view.View divider;

    public final android.widget.TextView tvMessage;

    public final android.widget.TextView tvTitle;

    private CheckboxDialogBinding(android.widget.FrameLayout rootView, android.widget.TextView btnNegative, android.widget.TextView btnPositive, android.widget.LinearLayout buttonLayout, android.widget.CheckBox checkBox, android.view.View divider, android.widget.TextView tvMessage, android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.buttonLayout = buttonLayout;
        this.checkBox = checkBox;
        this.divider = divider;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static CheckboxDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams during inflation. addView attaches the root only when
     * attachToParent is true, and in that case it needs a non-null parent.
     */
    public static CheckboxDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkbox_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckboxDialogBinding bind(View view) {
        // Throws ClassCastException when handed a view that is not a FrameLayout.
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        android.widget.TextView btnNegative = rootView.findViewById(R.id.btn_negative);
        if (btnNegative == null) {
            throw new NullPointerException("Missing required view with ID: btn_negative");
        }
        android.widget.TextView btnPositive = rootView.findViewById(R.id.btn_positive);
        if (btnPositive == null) {
            throw new NullPointerException("Missing required view with ID: btn_positive");
        }
        // findViewById is generic, so assigning its result to a typed local casts it. A view under
        // button_layout that is not a LinearLayout throws ClassCastException here, and the same
        // holds for checkBox.
        android.widget.LinearLayout buttonLayout = rootView.findViewById(R.id.button_layout);
        if (buttonLayout == null) {
            throw new NullPointerException("Missing required view with ID: button_layout");
        }
        android.widget.CheckBox checkBox = rootView.findViewById(R.id.checkBox);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: checkBox");
        }
        android.view.View divider = rootView.findViewById(R.id.divider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: divider");
        }
        android.widget.TextView tvMessage = rootView.findViewById(R.id.tv_message);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: tv_message");
        }
        android.widget.TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tv_title");
        }
        // Reached only when all seven ids resolved; a missing one has already thrown with its id
        // in the message.
        return new CheckboxDialogBinding(rootView, btnNegative, btnPositive, buttonLayout, checkBox, divider, tvMessage, tvTitle);
    }
}
