/*
 * Inflates or wraps the remote_event_sub_detection_activity layout and exposes its
 * ConstraintLayout root and the detection_fl FrameLayout. Both inflate overloads end in bind,
 * which finds the child by id and throws if it is absent.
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

public final class RemoteEventSubDetectionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout detectionFl;

  private RemoteEventSubDetectionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout detectionFl) {
    this.rootView = rootView;
    this.detectionFl = detectionFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteEventSubDetectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteEventSubDetectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true the view is added by hand, and parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.remote_event_sub_detection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteEventSubDetectionActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to one shared error path that names the
    // missing resource. A root that is not a ConstraintLayout fails at the cast instead.
    missingId: {
      id = AppResources.id.detection_fl;
      FrameLayout detectionFl = ViewBindings.findChildViewById(rootView, id);
      if (detectionFl == null) {
        break missingId;
      }

      return new RemoteEventSubDetectionActivityBinding((ConstraintLayout) rootView, detectionFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
