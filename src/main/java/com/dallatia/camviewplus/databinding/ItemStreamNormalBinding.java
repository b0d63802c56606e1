/*
 * Binds the item_stream_normal layout's views to typed fields so callers need no findViewById
 * calls. inflate loads the layout unattached, optionally adds it to the parent, then passes the
 * root to bind. bind looks up each required child and builds the instance. The root must be a
 * LinearLayout; it is returned by getRoot and is also exposed as llTabType2.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ItemStreamNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final SwitchCompat itemSwitch;

  /**
   * Not a separate child: bind stores the root view itself here, so changes made through
   * llTabType2 affect the whole row.
   */
  @NonNull
  public final LinearLayout llTabType2;

  private ItemStreamNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLabel,
      @NonNull SwitchCompat itemSwitch, @NonNull LinearLayout llTabType2) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
    this.itemSwitch = itemSwitch;
    this.llTabType2 = llTabType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and then added by hand, so the returned view stays
    // the layout root. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(AppResources.layout.item_stream_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that view's id, and the
    // code below turns it into an error; when every lookup succeeds, the method returns from
    // inside the block.
    missingId: {
      id = AppResources.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = AppResources.id.item_switch;
      SwitchCompat itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      // No lookup is needed because the root plays this role; a root that is not a LinearLayout
      // fails with ClassCastException here rather than with the missing-view error.
      LinearLayout llTabType2 = (LinearLayout) rootView;

      return new ItemStreamNormalBinding((LinearLayout) rootView, itemLabel, itemSwitch,
          llTabType2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so a layout edit that drops
    // item_switch points straight at that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
