/*
 * Binds the siren schedule layout, checking that its FrameLayout exists below the ConstraintLayout
 * root and keeping final references to both. The inflate overloads build the tree and pass it to
 * bind. bind returns only a fully populated binding, otherwise it throws naming the missing id.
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

public final class RemoteSettingActivitySirenScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private RemoteSettingActivitySirenScheduleBinding(@NonNull ConstraintLayout rootView,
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
  public static RemoteSettingActivitySirenScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false leave the new root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingActivitySirenScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.remote_setting_activity_siren_schedule, parent, false);
    if (attachToParent) {
      // Adding happens after inflation so bind always gets the layout's own root; a null parent
      // here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingActivitySirenScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of a required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.frame_layout;
      // Searches the views below the root, not the root itself; null means the layout has no view
      // with this id.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose root is a ConstraintLayout.
      return new RemoteSettingActivitySirenScheduleBinding((ConstraintLayout) rootView,
          frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
