/*
 * Binds layout search_view: a FrameLayout root with two ImageViews, a TextView and a plain View,
 * each found once by bind and kept in a public final field. Both inflate overloads create the tree
 * and pass it to bind. bind is the only caller of the private constructor, so every instance has
 * all four fields non-null.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout search_view: its root and each view with an id.
 */
public final class SearchViewBinding {

    private final android.widget.FrameLayout rootView;

    public final android.widget.ImageView deleteIcon;

    /**
     * Typed as TextView, so only TextView methods are reachable here without a cast.
     */
    public final android.widget.TextView searchEdit;

    public final android.widget.ImageView searchIcon;

    public final android.view.View underscore;

    private SearchViewBinding(android.widget.FrameLayout rootView, android.widget.ImageView deleteIcon, android.widget.TextView searchEdit, android.widget.ImageView searchIcon, android.view.View underscore) {
        this.rootView = rootView;
        this.deleteIcon = deleteIcon;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.underscore = underscore;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static SearchViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflate call never attaches, so parent contributes layout parameters only, and addView
     * attaches the root once. Passing true with a null parent throws NullPointerException at
     * addView.
     */
    public static SearchViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The FrameLayout cast runs first, so another root type throws ClassCastException. Ids are
     * checked in alphabetical order, and the first absent one throws NullPointerException naming
     * it: with search_icon and delete_icon both missing, the message names delete_icon.
     */
    public static SearchViewBinding bind(View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        android.widget.ImageView deleteIcon = rootView.findViewById(R.id.delete_icon);
        if (deleteIcon == null) {
            throw new NullPointerException("Missing required view with ID: delete_icon");
        }
        android.widget.TextView searchEdit = rootView.findViewById(R.id.search_edit);
        if (searchEdit == null) {
            throw new NullPointerException("Missing required view with ID: search_edit");
        }
        android.widget.ImageView searchIcon = rootView.findViewById(R.id.search_icon);
        if (searchIcon == null) {
            throw new NullPointerException("Missing required view with ID: search_icon");
        }
        android.view.View underscore = rootView.findViewById(R.id.underscore);
        if (underscore == null) {
            throw new NullPointerException("Missing required view with ID: underscore");
        }
        return new SearchViewBinding(rootView, deleteIcon, searchEdit, searchIcon, underscore);
    }
}
