/*
 * Binds the record schedule layout, resolving one FrameLayout by id inside the ConstraintLayout
 * root and holding both references. Either inflate overload leads to bind, which can also be
 * called on a view that is already inflated.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class RemoteSettingActivityRecordScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private RemoteSettingActivityRecordScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteSettingActivityRecordScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated detached, with no parent layout params
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingActivityRecordScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.remote_setting_activity_record_schedule, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingActivityRecordScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of a required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.frame_layout;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when no view carries the id.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Both references are final, so the binding stays tied to this one view tree.
      return new RemoteSettingActivityRecordScheduleBinding((ConstraintLayout) rootView,
          frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
