package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

/**
 * A view binding class for the layout file 'layout_imagedialog.xml'.
 */
public final class LayoutImagedialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout mRootView;

  @NonNull
  public final ImageView ivShow;

  /**
   * Both references come from bind(), which never passes null for either.
   */
  private LayoutImagedialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShow) {
    this.mRootView = rootView;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mRootView;
  }

  /**
   * Inflates a new instance of this view binding for the layout file
   * 'layout_imagedialog.xml', from inflater's context.
   * @param inflater The non-null LayoutInflater used to inflate the binding layout.
   * @return a new instance of this view binding class.
   * @throws NullPointerException if inflater is null.
   */
  @NonNull
  public static LayoutImagedialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding for the layout file
   * 'layout_imagedialog.xml', from inflater's context.
   * @param inflater The non-null LayoutInflater used to inflate the binding layout.
   * @param parent Optional view that will be the parent for the binding root.
   * @param attachToParent Controls if the binding layout should be attached to the parent.
   * @return a new instance of this view binding class.
   * @throws NullPointerException if inflater is null.
   */
  @NonNull
  public static LayoutImagedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind() receives the layout root, not the parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.layout_imagedialog, parent, false);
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
  public static LayoutImagedialogBinding bind(@NonNull View rootView) {
    int id;
    // iv_show is the only required view. If it is absent, id still holds its value, so the error
    // message names it.
    missingId: {
      id = AppResources.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutImagedialogBinding((ConstraintLayout) rootView, ivShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
