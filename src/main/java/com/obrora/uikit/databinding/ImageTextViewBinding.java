/*
 * Wraps the FrameLayout root of layout image_text_view with its two id'd descendants, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads build the tree and
 * pass it to bind, which checks the ids and creates the holder. bind also accepts a tree inflated
 * elsewhere, and since the constructor is private, every instance has passed those checks.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout image_text_view: its root and each view with an id.
 */
public final class ImageTextViewBinding {

    private final android.widget.FrameLayout rootView;

    public final android.widget.ImageView iv;

    public final android.widget.TextView tv;

    private ImageTextViewBinding(android.widget.FrameLayout rootView, android.widget.ImageView iv, android.widget.TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ImageTextViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent fixed at false still lets parent supply layout parameters, and
     * addView then attaches the root exactly once; passing true with a null parent throws
     * NullPointerException at addView.
     */
    public static ImageTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a non-FrameLayout root throws ClassCastException; the
     * first absent id stops the method with a NullPointerException naming it.
     */
    public static ImageTextViewBinding bind(View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        android.widget.ImageView iv = rootView.findViewById(R.id.iv);
        if (iv == null) {
            throw new NullPointerException("Missing required view with ID: iv");
        }
        android.widget.TextView tv = rootView.findViewById(R.id.tv);
        if (tv == null) {
            throw new NullPointerException("Missing required view with ID: tv");
        }
        return new ImageTextViewBinding(rootView, iv, tv);
    }
}
