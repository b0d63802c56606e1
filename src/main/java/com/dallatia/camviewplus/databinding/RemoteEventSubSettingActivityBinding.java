/*
 * Inflates or wraps the remote_event_sub_setting_activity layout and exposes its ConstraintLayout
 * root and the remote_sub_setting_activity_layout FrameLayout. Both inflate overloads go through
 * bind, which finds that child by id and throws a NullPointerException naming the resource if it
 * is missing.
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

public final class RemoteEventSubSettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout remoteSubSettingActivityLayout;

  private RemoteEventSubSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout remoteSubSettingActivityLayout) {
    this.rootView = rootView;
    this.remoteSubSettingActivityLayout = remoteSubSettingActivityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteEventSubSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteEventSubSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done manually afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.remote_event_sub_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteEventSubSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of the labeled block to the shared error path. A root that is not
    // a ConstraintLayout fails at the cast instead.
    missingId: {
      id = AppResources.id.remote_sub_setting_activity_layout;
      FrameLayout remoteSubSettingActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteSubSettingActivityLayout == null) {
        break missingId;
      }

      return new RemoteEventSubSettingActivityBinding((ConstraintLayout) rootView, remoteSubSettingActivityLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
