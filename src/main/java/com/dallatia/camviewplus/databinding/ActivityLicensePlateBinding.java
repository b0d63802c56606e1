/*
 * Binds the license-plate layout: a ConstraintLayout root with one required FrameLayout child. The
 * inflate overloads hand the new tree to bind, which returns a binding holding that frame or
 * throws an exception naming the id it could not find.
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

public final class ActivityLicensePlateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout a;

  /**
   * b holds the FrameLayout found under frame_layout.
   */
  @NonNull
  public final FrameLayout b;

  private ActivityLicensePlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.a = rootView;
    this.b = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return a;
  }

  @NonNull
  public static ActivityLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done manually below, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_license_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicensePlateBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id still holding the searched id, so the error
    // names that view.
    missingId: {
      id = AppResources.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivityLicensePlateBinding((ConstraintLayout) rootView, frameLayout);
    }
    // The numeric id is turned into its resource name for the message; an id with no name makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
