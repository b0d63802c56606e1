/*
 * Holds direct references to the views of the add-device app bar layout, whose root is itself a
 * Toolbar, so callers can reach its two image views, three frame containers and two text views
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up each required child by id and builds the holder only if every one is found;
 * otherwise it throws an exception that names the missing id. getRoot returns the Toolbar, and the
 * toolbar field refers to that same view.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class LayoutAddDeviceAppbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final FrameLayout layoutEnd;

  @NonNull
  public final FrameLayout layoutMiddle;

  @NonNull
  public final FrameLayout layoutStart;

  /**
   * Same object as rootView: the layout's root is the toolbar, so it is bound by a cast rather
   * than by an id lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvTitle;

  private LayoutAddDeviceAppbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull FrameLayout layoutEnd,
      @NonNull FrameLayout layoutMiddle, @NonNull FrameLayout layoutStart,
      @NonNull Toolbar toolbar, @NonNull TextView tvEnd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.layoutEnd = layoutEnd;
    this.layoutMiddle = layoutMiddle;
    this.layoutStart = layoutStart;
    this.toolbar = toolbar;
    this.tvEnd = tvEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddDeviceAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddDeviceAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so inflate returns the
    // layout root itself for bind, while a non-null parent still supplies layout params;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_add_device_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddDeviceAppbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id holding the
    // first view not found; e.g. if iv_end exists but iv_start does not, the exception names
    // iv_start.
    missingId: {
      id = AppResources.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = AppResources.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = AppResources.id.layout_end;
      FrameLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = AppResources.id.layout_middle;
      FrameLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = AppResources.id.layout_start;
      FrameLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a Toolbar, otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = AppResources.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAddDeviceAppbarBinding((Toolbar) rootView, ivEnd, ivStart, layoutEnd,
          layoutMiddle, layoutStart, toolbar, tvEnd, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
