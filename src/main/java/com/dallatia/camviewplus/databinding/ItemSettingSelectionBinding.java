/*
 * Binds the item_setting_selection layout, a LinearLayout holding an image view and a text view,
 * to typed fields. Inflation runs through inflate, which may attach the root to a parent, and then
 * bind. bind looks up iv_selection and then tv_selection, and throws a NullPointerException naming
 * the first one not found.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ItemSettingSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView tvSelection;

  private ItemSettingSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelection, @NonNull TextView tvSelection) {
    this.rootView = rootView;
    this.ivSelection = ivSelection;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; it is added to parent below only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.item_setting_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = AppResources.id.iv_selection;
      // iv_selection is looked up first, so if both views are missing the error names
      // iv_selection.
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = AppResources.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemSettingSelectionBinding((LinearLayout) rootView, ivSelection, tvSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
