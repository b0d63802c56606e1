/*
 * Wraps the root FrameLayout of the activity_setup_googlehome layout. The binding holds no child
 * references, so getRoot() is all it offers.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallatia.camviewplus.AppResources;

public final class ActivitySetupGooglehomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySetupGooglehomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupGooglehomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupGooglehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. The view is added by
    // hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_setup_googlehome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupGooglehomeBinding bind(@NonNull View rootView) {
    // A null root fails here with a named exception rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a FrameLayout.
    return new ActivitySetupGooglehomeBinding((FrameLayout) rootView);
  }
}
