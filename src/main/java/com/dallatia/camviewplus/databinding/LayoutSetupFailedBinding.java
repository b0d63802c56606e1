/*
 * Wraps the setup-failed screen's view tree so callers get typed references to its retry button,
 * image and two text views instead of looking each one up. Both inflate overloads end in bind,
 * which finds the four children by ID and either builds the binding or throws, naming the first ID
 * it could not find. The object holds only these references and keeps no other state.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;

public final class LayoutSetupFailedBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton tryAgainButton;

  @NonNull
  public final ImageView setupFailedImage;

  @NonNull
  public final TextView failedText;

  @NonNull
  public final TextView failedTipsText;

  private LayoutSetupFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTryAgain, @NonNull ImageView ivSetupFailed,
      @NonNull TextView tvFailed, @NonNull TextView tvFailedTips) {
    this.rootView = rootView;
    this.tryAgainButton = btnTryAgain;
    this.setupFailedImage = ivSetupFailed;
    this.failedText = tvFailed;
    this.failedTipsText = tvFailedTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetupFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its XML layout params are not applied, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetupFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done by hand below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(AppResources.layout.layout_setup_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetupFailedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // view that was not found. The checks run in a fixed order and stop at the first miss.
    missingId: {
      id = AppResources.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = AppResources.id.iv_setup_failed;
      ImageView ivSetupFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivSetupFailed == null) {
        break missingId;
      }

      id = AppResources.id.tv_failed;
      TextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = AppResources.id.tv_failed_tips;
      TextView tvFailedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutSetupFailedBinding((ConstraintLayout) rootView, btnTryAgain, ivSetupFailed,
          tvFailed, tvFailedTips);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the missing
    // view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
