/*
 * Wraps the general dialog frame layout: a LinearLayout root holding two anchor views and an inner
 * dialog container. inflate and bind both end in bind, which looks up three children in order and
 * throws, naming the first one absent, if any is missing. The dialogWrapper field is not looked
 * up; it is the root view itself, so dialogWrapper and getRoot refer to the same object.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View anchorBottom;

  @NonNull
  public final View anchorTop;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final LinearLayout dialogWrapper;

  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull View anchorBottom,
      @NonNull View anchorTop, @NonNull LinearLayout dialog, @NonNull LinearLayout dialogWrapper) {
    this.rootView = rootView;
    this.anchorBottom = anchorBottom;
    this.anchorTop = anchorTop;
    this.dialog = dialog;
    this.dialogWrapper = dialogWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the addView below attaches the
    // root on request.
    View root = inflater.inflate(AppResources.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If anchor_top and dialog are both absent, the break at anchor_top leaves id on it, so dialog
    // is never checked.
    missingId: {
      id = AppResources.id.anchor_bottom;
      View anchorBottom = ViewBindings.findChildViewById(rootView, id);
      if (anchorBottom == null) {
        break missingId;
      }

      id = AppResources.id.anchor_top;
      View anchorTop = ViewBindings.findChildViewById(rootView, id);
      if (anchorTop == null) {
        break missingId;
      }

      id = AppResources.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // Not looked up, because the root plays this role; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout dialogWrapper = (LinearLayout) rootView;

      return new DialogLayoutBinding((LinearLayout) rootView, anchorBottom, anchorTop, dialog,
          dialogWrapper);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
