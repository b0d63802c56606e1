/*
 * Binds layout photo_select_dialog: a FrameLayout root, a TextView, a plain View and a
 * RecyclerView, each found once and kept in a public final field. The inflate overloads create the
 * tree and forward it to bind, the only caller of the private constructor, so an instance always
 * has all three fields non-null.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout photo_select_dialog: its root and each view with an id.
 */
public final class PhotoSelectDialogBinding {

    private final android.widget.FrameLayout rootView;

    public final android.widget.TextView button;

    public final android.view.View content;

    /**
     * The assignment in bind casts to RecyclerView, so a different class at recycler_view throws
     * ClassCastException.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private PhotoSelectDialogBinding(android.widget.FrameLayout rootView, android.widget.TextView button, android.view.View content, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.recyclerView = recyclerView;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static PhotoSelectDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach fixed at false applies parent's layout parameters without attaching,
     * and addView then attaches once; true with a null parent throws NullPointerException.
     */
    public static PhotoSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The FrameLayout cast comes first, so another root type throws ClassCastException. Ids are
     * checked as button, content, recycler_view, and the first absent one throws
     * NullPointerException: with button and recycler_view missing, the message names button.
     */
    public static PhotoSelectDialogBinding bind(View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        android.widget.TextView button = rootView.findViewById(R.id.button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: button");
        }
        android.view.View content = rootView.findViewById(R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: content");
        }
        androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recycler_view");
        }
        return new PhotoSelectDialogBinding(rootView, button, content, recyclerView);
    }
}
