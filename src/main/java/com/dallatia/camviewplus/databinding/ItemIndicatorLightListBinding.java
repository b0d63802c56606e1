/*
 * Holds typed references to the views of one indicator-light list row, either by inflating the row
 * layout or by looking up the children of a row that already exists. Both inflate variants end in
 * bind, which checks each required child and throws on the first one it cannot find, so a returned
 * instance has every field set. The root ConstraintLayout is kept twice, as the private rootView
 * and as the public indicatorLightListItem.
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

public final class ItemIndicatorLightListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout indicatorLightListItem;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvLabel;

  private ItemIndicatorLightListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout indicatorLightListItem, @NonNull ImageView ivNext,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.indicatorLightListItem = indicatorLightListItem;
    this.ivNext = ivNext;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorLightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorLightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and the call returns the
    // row itself rather than the parent. The row is then added by hand when asked. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(AppResources.layout.item_indicator_light_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorLightListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result, so a break out of this block leaves id
    // naming the child that was missing; ivNext is checked before tvLabel.
    missingId: {
      // The cast throws ClassCastException if the row layout's root is not a ConstraintLayout; the
      // same object becomes both rootView and indicatorLightListItem.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = AppResources.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemIndicatorLightListBinding((ConstraintLayout) rootView, root, ivNext,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
