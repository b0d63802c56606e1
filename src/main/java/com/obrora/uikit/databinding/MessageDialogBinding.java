/*
 * Binds layout message_dialog: a FrameLayout root and seven id'd descendants (one View, one
 * LinearLayout, one ImageView and four TextViews), each kept in a public final field. The inflate
 * overloads build the tree and hand it to bind. bind checks every id and is the only caller of the
 * private constructor, so every instance has all seven fields non-null.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout message_dialog: its root and each view with an id.
 */
public final class MessageDialogBinding {

    private final android.widget.FrameLayout rootView;

    public final android.view.View buttonDivider;

    public final android.widget.LinearLayout buttonLayout;

    public final android.widget.ImageView iconImage;

    public final android.widget.TextView messageText;

    public final android.widget.TextView negativeButton;

    public final android.widget.TextView positiveButton;

    public final android.widget.TextView titleText;

    private MessageDialogBinding(android.widget.FrameLayout rootView, android.view.View buttonDivider, android.widget.LinearLayout buttonLayout, android.widget.ImageView iconImage, android.widget.TextView messageText, android.widget.TextView negativeButton, android.widget.TextView positiveButton, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.buttonDivider = buttonDivider;
        this.buttonLayout = buttonLayout;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static MessageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent contributes layout parameters only, because inflation never attaches; the following
     * addView attaches the root once when asked. attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    public static MessageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The FrameLayout cast runs before any lookup, so another root type throws ClassCastException.
     * Ids are checked in alphabetical order and the first absent one ends the method: with
     * icon_image and title_text both missing, the NullPointerException names icon_image and
     * title_text is never searched.
     */
    public static MessageDialogBinding bind(View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        android.view.View buttonDivider = rootView.findViewById(R.id.button_divider);
        if (buttonDivider == null) {
            throw new NullPointerException("Missing required view with ID: button_divider");
        }
        android.widget.LinearLayout buttonLayout = rootView.findViewById(R.id.button_layout);
        if (buttonLayout == null) {
            throw new NullPointerException("Missing required view with ID: button_layout");
        }
        android.widget.ImageView iconImage = rootView.findViewById(R.id.icon_image);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: icon_image");
        }
        android.widget.TextView messageText = rootView.findViewById(R.id.message_text);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: message_text");
        }
        // negative_button and positive_button are shared with MenuDialogBinding, and
        // button_layout, message_text and title_text with MultipleTextDialogBinding. Each lookup
        // is limited to this root, so the shared constants do not interfere.
        android.widget.TextView negativeButton = rootView.findViewById(R.id.negative_button);
        if (negativeButton == null) {
            throw new NullPointerException("Missing required view with ID: negative_button");
        }
        android.widget.TextView positiveButton = rootView.findViewById(R.id.positive_button);
        if (positiveButton == null) {
            throw new NullPointerException("Missing required view with ID: positive_button");
        }
        android.widget.TextView titleText = rootView.findViewById(R.id.title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: title_text");
        }
        return new MessageDialogBinding(rootView, buttonDivider, buttonLayout, iconImage, messageText, negativeButton, positiveButton, titleText);
    }
}
