/*
 * Wraps the item_node_child layout, a ConstraintLayout root holding a plain View, two
 * AppCompatTextViews and an ImageView, in typed fields. inflate builds the tree and passes it to
 * bind. bind resolves each child by id in a fixed order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R_2;

public final class ItemNodeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so no more specific view type is assumed for it.
   */
  @NonNull
  public final View childLine;

  @NonNull
  public final AppCompatTextView itemDeviceIp;

  @NonNull
  public final AppCompatTextView itemDeviceName;

  @NonNull
  public final ImageView itemIcon;

  private ItemNodeChildBinding(@NonNull ConstraintLayout rootView, @NonNull View childLine,
      @NonNull AppCompatTextView itemDeviceIp, @NonNull AppCompatTextView itemDeviceName,
      @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.childLine = childLine;
    this.itemDeviceIp = itemDeviceIp;
    this.itemDeviceName = itemDeviceName;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately through addView when
    // attachToParent is true.
    View root = inflater.inflate(R_2.layout.item_node_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeChildBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Checks run line, IP text, name text, then icon. Example: if both text views are missing, the
    // message names the item_device_ip resource, because it is checked first.
    missingId: {
      id = R_2.id.child_line;
      View childLine = ViewBindings.findChildViewById(rootView, id);
      if (childLine == null) {
        break missingId;
      }

      id = R_2.id.item_device_ip;
      AppCompatTextView itemDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceIp == null) {
        break missingId;
      }

      id = R_2.id.item_device_name;
      AppCompatTextView itemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceName == null) {
        break missingId;
      }

      id = R_2.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemNodeChildBinding((ConstraintLayout) rootView, childLine, itemDeviceIp,
          itemDeviceName, itemIcon);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
