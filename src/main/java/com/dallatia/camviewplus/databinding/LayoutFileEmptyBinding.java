package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

/**
 * A view binding class for the layout file 'layout_file_empty.xml'.
 */
public final class LayoutFileEmptyBinding implements ViewBinding {
  /**
   * Root found by bind(); getRoot() returns this same view.
   */
  @NonNull
  private final ConstraintLayout mRootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  private LayoutFileEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmpty) {
    this.mRootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mRootView;
  }

  /**
   * Inflates a new instance of this view binding for the layout file
   * 'layout_file_empty.xml', from inflater's context.
   * @param inflater The non-null LayoutInflater used to inflate the binding layout.
   * @return a new instance of this view binding class.
   * @throws NullPointerException if inflater is null.
   */
  @NonNull
  public static LayoutFileEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding for the layout file
   * 'layout_file_empty.xml', from inflater's context.
   * @param inflater The non-null LayoutInflater used to inflate the binding layout.
   * @param parent Optional view that will be the parent for the binding root.
   * @param attachToParent Controls if the binding layout should be attached to the parent.
   * @return a new instance of this view binding class.
   * @throws NullPointerException if inflater is null.
   */
  @NonNull
  public static LayoutFileEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching, because an attached inflate returns
    // the parent instead of the layout root; the root is then added by hand. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.layout_file_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view binding class to the given rootview.
   * @param rootView The non-null rootView, usually the rootview from the inflate method or
   * layout binding class.
   * @return a new instance of the binding class using rootView.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static LayoutFileEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the first view not found, so the message names that view. iv_empty
    // is checked before tv_empty.
    missingId: {
      id = AppResources.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = AppResources.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutFileEmptyBinding((ConstraintLayout) rootView, ivEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
