/*
 * Binds the item_select_devicetype layout, a RelativeLayout holding two image views and a text
 * view, to typed fields. inflate always inflates the layout detached and attaches it only on
 * request. Every path ends in bind, which resolves the three children by id and reuses the root
 * itself as selectDeviceTypeLayout. A missing child ends in a NullPointerException that names its
 * resource id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ItemSelectDevicetypeBinding implements ViewBinding {
  /**
   * Same object as selectDeviceTypeLayout; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceType;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final RelativeLayout selectDeviceTypeLayout;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  private ItemSelectDevicetypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDeviceType, @NonNull AppCompatImageView ivRightIcon,
      @NonNull RelativeLayout selectDeviceTypeLayout, @NonNull AppCompatTextView tvDeviceType) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.ivRightIcon = ivRightIcon;
    this.selectDeviceTypeLayout = selectDeviceTypeLayout;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDevicetypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDevicetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but the root is added only if
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.item_select_devicetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDevicetypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = AppResources.id.iv_device_type;
      // Checked in the order iv_device_type, iv_right_icon, tv_device_type; the first one not
      // found is the one named in the error.
      AppCompatImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = AppResources.id.iv_right_icon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // selectDeviceTypeLayout is the root itself, taken by cast rather than by lookup, so it
      // cannot be missing and id is left unchanged. A root that is not a RelativeLayout throws
      // ClassCastException here, before tv_device_type is checked.
      RelativeLayout selectDeviceTypeLayout = (RelativeLayout) rootView;

      id = AppResources.id.tv_device_type;
      AppCompatTextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      return new ItemSelectDevicetypeBinding((RelativeLayout) rootView, ivDeviceType, ivRightIcon,
          selectDeviceTypeLayout, tvDeviceType);
    }
    // id still holds the id of the lookup that failed, for example tv_device_type when only the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
