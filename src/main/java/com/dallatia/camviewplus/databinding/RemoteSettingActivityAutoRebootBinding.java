/*
 * Gives typed access to the auto-reboot settings layout, whose ConstraintLayout root holds one
 * required FrameLayout. Inflating runs through bind, which resolves that FrameLayout by ID and
 * fails with a NullPointerException carrying the resource name when it cannot be found.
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

import com.dallatia.camviewplus.R;

public final class RemoteSettingActivityAutoRebootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout remoteSettingAutoRebootFl;

  private RemoteSettingActivityAutoRebootBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout remoteSettingAutoRebootFl) {
    this.rootView = rootView;
    this.remoteSettingAutoRebootFl = remoteSettingAutoRebootFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteSettingActivityAutoRebootBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingActivityAutoRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_setting_activity_auto_reboot, parent, false);
    // Attaching is done by hand after inflating; a null parent combined with true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingActivityAutoRebootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only the descendants of rootView, and id records which lookup ran in
      // case it fails.
      id = R.id.remote_setting_auto_reboot_fl;
      FrameLayout remoteSettingAutoRebootFl = ViewBindings.findChildViewById(rootView, id);
      if (remoteSettingAutoRebootFl == null) {
        break missingId;
      }

      // If the layout root is any type other than ConstraintLayout, this cast throws
      // ClassCastException.
      return new RemoteSettingActivityAutoRebootBinding((ConstraintLayout) rootView,
          remoteSettingAutoRebootFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
