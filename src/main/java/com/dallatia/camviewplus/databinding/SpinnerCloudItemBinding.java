/*
 * Wraps the spinner_cloud_item layout, whose root ConstraintLayout also serves as the
 * hddSpinnerItem view, alongside a selection image and a name label. inflate always ends in bind,
 * which looks up the two children by id and throws with the resource name of the first one
 * missing, so any returned instance has every view set.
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

public final class SpinnerCloudItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hddItemSelect;

  @NonNull
  public final ConstraintLayout hddSpinnerItem;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private, so instances come only from bind after its checks; rootView and hddSpinnerItem are
   * the same object.
   */
  private SpinnerCloudItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hddItemSelect, @NonNull ConstraintLayout hddSpinnerItem,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.hddItemSelect = hddItemSelect;
    this.hddSpinnerItem = hddSpinnerItem;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCloudItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so it stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCloudItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind gets the item root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.spinner_cloud_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCloudItemBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required child view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the missing view; the selection
    // image is checked first, then the label.
    missingId: {
      id = AppResources.id.hdd_item_select;
      ImageView hddItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (hddItemSelect == null) {
        break missingId;
      }

      // The root itself is this view, so it needs no lookup or null check, and id is left
      // unchanged for it.
      ConstraintLayout hddSpinnerItem = (ConstraintLayout) rootView;

      id = AppResources.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or these casts throw ClassCastException.
      return new SpinnerCloudItemBinding((ConstraintLayout) rootView, hddItemSelect, hddSpinnerItem,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
