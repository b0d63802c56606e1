/*
 * Wraps the spinner_hdd_item layout, whose root ConstraintLayout doubles as the hddSpinnerItem
 * view, next to a selection image and a name label. Every inflate path ends in bind, which looks
 * up the two children by id and throws with the resource name of the first one missing, so any
 * binding it returns has all its views set.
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

public final class SpinnerHddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hddItemSelect;

  @NonNull
  public final ConstraintLayout hddSpinnerItem;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private so that only bind, after checking the views, creates instances; rootView and
   * hddSpinnerItem refer to one object.
   */
  private SpinnerHddItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SpinnerHddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item is left detached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerHddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind works on the item root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.spinner_hdd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerHddItemBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required child view that is missing.
    int id;
    // Each step assigns id before searching, so after a break it names the view not found; the
    // image is checked before the label.
    missingId: {
      id = AppResources.id.hdd_item_select;
      ImageView hddItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (hddItemSelect == null) {
        break missingId;
      }

      // This view is the root itself, so no lookup or null check is needed, and id keeps its
      // previous value.
      ConstraintLayout hddSpinnerItem = (ConstraintLayout) rootView;

      id = AppResources.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Both casts require the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new SpinnerHddItemBinding((ConstraintLayout) rootView, hddItemSelect, hddSpinnerItem,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
