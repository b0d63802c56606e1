/*
 * Wraps the simple_list_item layout and holds its root ConstraintLayout together with the image
 * and text views found inside it, so callers can reach them without repeated lookups. Each inflate
 * overload ends in bind, which finds each child by id and throws if one is absent, so a returned
 * instance always holds all three views.
 */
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

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSimple;

  @NonNull
  public final TextView tvSimple;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private SimpleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSimple,
      @NonNull TextView tvSimple) {
    this.rootView = rootView;
    this.ivSimple = ivSimple;
    this.tvSimple = tvSimple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand afterwards, so bind receives the
    // item root rather than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required child view that is missing.
    int id;
    // id is set before each search, so after a break it still names the view that was not found.
    missingId: {
      id = AppResources.id.iv_simple;
      ImageView ivSimple = ViewBindings.findChildViewById(rootView, id);
      if (ivSimple == null) {
        break missingId;
      }

      id = AppResources.id.tv_simple;
      TextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SimpleListItemBinding((ConstraintLayout) rootView, ivSimple, tvSimple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
