/*
 * Wraps an inflated eco mode settings layout whose root must be a ConstraintLayout, keeping a
 * direct reference to its one required FrameLayout so callers avoid repeated lookups. Both inflate
 * overloads end in bind. bind finds the FrameLayout by id once, then either builds the immutable
 * binding or throws.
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

public final class RemoteSettingActivityEcoModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout remoteSettingEcoModeFrameLayout;

  private RemoteSettingActivityEcoModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout remoteSettingEcoModeFrameLayout) {
    this.rootView = rootView;
    this.remoteSettingEcoModeFrameLayout = remoteSettingEcoModeFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteSettingActivityEcoModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingActivityEcoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root with the
    // parent's layout params without adding it. Attaching is done separately below.
    View root = inflater.inflate(AppResources.layout.remote_setting_activity_eco_mode, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws. The one-argument
      // overload always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingActivityEcoModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of a required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.remote_setting_eco_mode_frame_layout;
      FrameLayout remoteSettingEcoModeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteSettingEcoModeFrameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new RemoteSettingActivityEcoModeBinding((ConstraintLayout) rootView,
          remoteSettingEcoModeFrameLayout);
    }
    // getResourceName gives the package:type/entry form of the id, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
