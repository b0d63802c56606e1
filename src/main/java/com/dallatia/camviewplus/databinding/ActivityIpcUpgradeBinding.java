/*
 * Binds the IPC upgrade layout: a ConstraintLayout root with one required FrameLayout child. The
 * inflate overloads create the tree and pass it to bind, which returns the binding or throws an
 * exception naming the missing id.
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

public final class ActivityIpcUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout a;

  /**
   * b holds the FrameLayout found under frame_layout.
   */
  @NonNull
  public final FrameLayout b;

  private ActivityIpcUpgradeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no container layout params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(AppResources.layout.activity_ipc_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpcUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes a failed lookup to the error path while id still holds the id
    // searched for.
    missingId: {
      id = AppResources.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivityIpcUpgradeBinding((ConstraintLayout) rootView, frameLayout);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
