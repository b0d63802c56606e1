/*
 * Inflates or wraps the edit_dialog layout and finds its ten views once, in bind: title, message,
 * edit text and input tips, the cancel, submit and extra buttons, two plain views for the divider
 * and content layout, and a CountdownButton. Callers drive the dialog through these fields. The
 * CountdownButton keeps counting on its own Handler until its countdown ends or removeRunnable is
 * called, whatever happens to this binding.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout edit_dialog: its root and each view with an id.
 */
public final class EditDialogBinding {

    private final android.widget.FrameLayout rootView;

    /**
     * Typed as plain View, as is contentLayout, so the layout may use any view type under those
     * ids.
     */
    public final android.view.View buttonDivider;

    public final android.widget.TextView cancelButton;

    public final android.view.View contentLayout;

    /**
     * Typed as TextView, which an EditText under edit_text also satisfies because EditText extends
     * TextView.
     */
    public final android.widget.TextView editText;

    public final android.widget.TextView extraButton;

    public final android.widget.TextView inputTips;

    public final android.widget.TextView message;

    public final android.widget.TextView submitButton;

    public final android.widget.TextView title;

    public final com.obrora.uikit.button.CountdownButton verifyCodeView;

    private EditDialogBinding(android.widget.FrameLayout rootView, android.view.View buttonDivider, android.widget.TextView cancelButton, android.view.View contentLayout, android.widget.TextView editText, android.widget.TextView extraButton, android.widget.TextView inputTips, android.widget.TextView message, android.widget.TextView submitButton, android.widget.TextView title, com.obrora.uikit.button.CountdownButton verifyCodeView) {
        this.rootView = rootView;
        this.buttonDivider = buttonDivider;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.editText = editText;
        this.extraButton = extraButton;
        this.inputTips = inputTips;
        this.message = message;
        this.submitButton = submitButton;
        this.title = title;
        this.verifyCodeView = verifyCodeView;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static EditDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than the parent, which bind
        // needs for its cast; the parent still gives the root its LayoutParams type.
        View root = inflater.inflate(R.layout.edit_dialog, parent, false);
        if (attachToParent) {
            // Needs a non-null parent: with attachToParent true and parent null, addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditDialogBinding bind(View view) {
        // A view that is not a FrameLayout throws ClassCastException here, before any lookup.
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        // The ids are looked up in alphabetical field order, and the first absent one ends bind
        // with a NullPointerException carrying its id.
        android.view.View buttonDivider = rootView.findViewById(R.id.button_divider);
        if (buttonDivider == null) {
            throw new NullPointerException("Missing required view with ID: button_divider");
        }
        android.widget.TextView cancelButton = rootView.findViewById(R.id.cancel_button);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: cancel_button");
        }
        android.view.View contentLayout = rootView.findViewById(R.id.content_layout);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: content_layout");
        }
        android.widget.TextView editText = rootView.findViewById(R.id.edit_text);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: edit_text");
        }
        android.widget.TextView extraButton = rootView.findViewById(R.id.extra_button);
        if (extraButton == null) {
            throw new NullPointerException("Missing required view with ID: extra_button");
        }
        android.widget.TextView inputTips = rootView.findViewById(R.id.input_tips);
        if (inputTips == null) {
            throw new NullPointerException("Missing required view with ID: input_tips");
        }
        android.widget.TextView message = rootView.findViewById(R.id.message);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: message");
        }
        android.widget.TextView submitButton = rootView.findViewById(R.id.submit_button);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: submit_button");
        }
        android.widget.TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: title");
        }
        // A view of another type under verify_code_view fails the cast on assignment with
        // ClassCastException.
        com.obrora.uikit.button.CountdownButton verifyCodeView = rootView.findViewById(R.id.verify_code_view);
        if (verifyCodeView == null) {
            throw new NullPointerException("Missing required view with ID: verify_code_view");
        }
        // Each field now holds a non-null view from this root.
        return new EditDialogBinding(rootView, buttonDivider, cancelButton, contentLayout, editText, extraButton, inputTips, message, submitButton, title, verifyCodeView);
    }
}
