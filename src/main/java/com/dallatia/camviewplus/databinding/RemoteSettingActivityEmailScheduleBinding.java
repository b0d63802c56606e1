/*
 * Binds the email schedule layout, checking that its FrameLayout exists under the root and
 * exposing that view together with the root. inflate creates the view tree and hands it to bind.
 * bind throws when the FrameLayout id is absent, so every binding it returns has non-null fields.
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

public final class RemoteSettingActivityEmailScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, exposed publicly under this name; getRoot returns that
   * same object.
   */
  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final FrameLayout frameLayout;

  private RemoteSettingActivityEmailScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteSettingActivityEmailScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingActivityEmailScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, so bind
    // always receives the new root whether or not it was attached.
    View root = inflater.inflate(AppResources.layout.remote_setting_activity_email_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingActivityEmailScheduleBinding bind(@NonNull View rootView) {
    // Because the cast comes before the lookup, a root that is not a ConstraintLayout fails with
    // ClassCastException even when the FrameLayout is present.
    ConstraintLayout activityRoot = (ConstraintLayout) rootView;

    // Leaves the block with the id of a required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new RemoteSettingActivityEmailScheduleBinding((ConstraintLayout) rootView, activityRoot,
          frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
