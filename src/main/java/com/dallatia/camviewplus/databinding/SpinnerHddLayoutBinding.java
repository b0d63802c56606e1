/*
 * Wraps the spinner_hdd_layout layout: a root ConstraintLayout holding an arrow image and a
 * selected-name label. Both inflate overloads finish in bind, which finds each child by id and
 * throws with the missing view's resource name, so a returned binding never lacks a view.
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

public final class SpinnerHddLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSelectedName;

  /**
   * Private so that instances exist only after bind has verified both children.
   */
  private SpinnerHddLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvSelectedName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSelectedName = tvSelectedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerHddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerHddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards so bind receives the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(AppResources.layout.spinner_hdd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerHddLayoutBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required child view that is missing.
    int id;
    // id is updated before each lookup, so on a break it identifies the missing view; the arrow is
    // checked first.
    missingId: {
      id = AppResources.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = AppResources.id.tv_selected_name;
      TextView tvSelectedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedName == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new SpinnerHddLayoutBinding((ConstraintLayout) rootView, ivArrow, tvSelectedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
