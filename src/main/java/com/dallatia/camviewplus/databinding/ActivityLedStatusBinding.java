/*
 * Binds the LED status layout, a ConstraintLayout root holding a single required FrameLayout under
 * led_status_frame_layout. Both inflate overloads finish in bind, which either builds the binding
 * or throws an exception whose message carries the missing view's resource name.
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

public final class ActivityLedStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout a;

  /**
   * b is the FrameLayout looked up under led_status_frame_layout, the only child this binding
   * keeps.
   */
  @NonNull
  public final FrameLayout b;

  private ActivityLedStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ledStatusFrameLayout) {
    this.a = rootView;
    this.b = ledStatusFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return a;
  }

  @NonNull
  public static ActivityLedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_led_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedStatusBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return, so control reaches the throw with id set to the
    // failed lookup.
    missingId: {
      id = AppResources.id.led_status_frame_layout;
      FrameLayout ledStatusFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ledStatusFrameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLedStatusBinding((ConstraintLayout) rootView, ledStatusFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
