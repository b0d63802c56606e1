/*
 * Binds layout multiple_text_dialog: a FrameLayout root and eleven id'd descendants (a
 * LinearLayout, two plain Views, three ImageViews and five TextViews), each kept in a public final
 * field. Both inflate overloads create the tree and pass it to bind. bind verifies all eleven ids
 * before calling the private constructor, so a built instance never holds a null field.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout multiple_text_dialog: its root and each view with an id.
 */
public final class MultipleTextDialogBinding {

    private final android.widget.FrameLayout rootView;

    public final android.widget.LinearLayout buttonLayout;

    /**
     * Typed as plain View, as is confirmButton, so only View methods such as click listeners are
     * reachable without a cast. The ImageView and TextView fields with the same prefix are
     * separate view references held alongside it.
     */
    public final android.view.View cancelButton;

    public final android.widget.ImageView cancelIcon;

    public final android.widget.TextView cancelText;

    public final android.view.View confirmButton;

    public final android.widget.ImageView confirmIcon;

    public final android.widget.TextView confirmText;

    public final android.widget.TextView detailText;

    public final android.widget.ImageView image;

    public final android.widget.TextView messageText;

    public final android.widget.TextView titleText;

    private MultipleTextDialogBinding(android.widget.FrameLayout rootView, android.widget.LinearLayout buttonLayout, android.view.View cancelButton, android.widget.ImageView cancelIcon, android.widget.TextView cancelText, android.view.View confirmButton, android.widget.ImageView confirmIcon, android.widget.TextView confirmText, android.widget.TextView detailText, android.widget.ImageView image, android.widget.TextView messageText, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.cancelButton = cancelButton;
        this.cancelIcon = cancelIcon;
        this.cancelText = cancelText;
        this.confirmButton = confirmButton;
        this.confirmIcon = confirmIcon;
        this.confirmText = confirmText;
        this.detailText = detailText;
        this.image = image;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static MultipleTextDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflate call never attaches, so parent only supplies layout parameters and addView
     * performs the single attachment. Passing true with a null parent throws NullPointerException
     * at addView.
     */
    public static MultipleTextDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.multiple_text_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The FrameLayout cast happens first, so another root type throws ClassCastException before
     * any lookup. The eleven ids are checked in alphabetical order, and the first absent one
     * throws NullPointerException naming it: if cancel_icon and image are both missing, the
     * message names cancel_icon and image is never looked up.
     */
    public static MultipleTextDialogBinding bind(View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        // button_layout, message_text and title_text are the same R.id constants that
        // MessageDialogBinding uses; the search is confined to this root, so the other layout does
        // not affect the result.
        android.widget.LinearLayout buttonLayout = rootView.findViewById(R.id.button_layout);
        if (buttonLayout == null) {
            throw new NullPointerException("Missing required view with ID: button_layout");
        }
        android.view.View cancelButton = rootView.findViewById(R.id.cancel_button);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: cancel_button");
        }
        android.widget.ImageView cancelIcon = rootView.findViewById(R.id.cancel_icon);
        if (cancelIcon == null) {
            throw new NullPointerException("Missing required view with ID: cancel_icon");
        }
        android.widget.TextView cancelText = rootView.findViewById(R.id.cancel_text);
        if (cancelText == null) {
            throw new NullPointerException("Missing required view with ID: cancel_text");
        }
        android.view.View confirmButton = rootView.findViewById(R.id.confirm_button);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: confirm_button");
        }
        android.widget.ImageView confirmIcon = rootView.findViewById(R.id.confirm_icon);
        if (confirmIcon == null) {
            throw new NullPointerException("Missing required view with ID: confirm_icon");
        }
        android.widget.TextView confirmText = rootView.findViewById(R.id.confirm_text);
        if (confirmText == null) {
            throw new NullPointerException("Missing required view with ID: confirm_text");
        }
        android.widget.TextView detailText = rootView.findViewById(R.id.detail_text);
        if (detailText == null) {
            throw new NullPointerException("Missing required view with ID: detail_text");
        }
        // Each lookup casts the found view to the field's declared type on assignment, so a view
        // of the wrong class at an id throws ClassCastException rather than the missing-view
        // NullPointerException.
        android.widget.ImageView image = rootView.findViewById(R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: image");
        }
        android.widget.TextView messageText = rootView.findViewById(R.id.message_text);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: message_text");
        }
        android.widget.TextView titleText = rootView.findViewById(R.id.title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: title_text");
        }
        return new MultipleTextDialogBinding(rootView, buttonLayout, cancelButton, cancelIcon, cancelText, confirmButton, confirmIcon, confirmText, detailText, image, messageText, titleText);
    }
}
