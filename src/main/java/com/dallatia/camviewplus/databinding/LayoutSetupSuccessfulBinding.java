/*
 * Holds typed references to the setup-successful screen's views: a next button, a save-QR-code
 * text view, a guideline, a success message and a nested app bar binding. Inflating goes through
 * bind, which checks each child by ID in turn and wraps the toolbar view with
 * LayoutAddDeviceAppbarBinding.bind. It then either returns the finished binding or throws with
 * the name of the first ID it could not find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;

public final class LayoutSetupSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView saveQrCodeText;

  @NonNull
  public final Guideline guideline;

  /**
   * This is not a view but a binding object built from the toolbar view, so anything under the
   * toolbar is reached through it rather than through a field of this class.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding toolbarBinding;

  @NonNull
  public final TextView successfulText;

  private LayoutSetupSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextView btnSaveQrCode,
      @NonNull Guideline guideline, @NonNull LayoutAddDeviceAppbarBinding toolbar,
      @NonNull TextView tvSuccessful) {
    this.rootView = rootView;
    this.nextButton = btnNext;
    this.saveQrCodeText = btnSaveQrCode;
    this.guideline = guideline;
    this.toolbarBinding = toolbar;
    this.successfulText = tvSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetupSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetupSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when not attaching. When attachToParent is true, a
    // non-null parent is required for addView.
    View root = inflater.inflate(AppResources.layout.layout_setup_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetupSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still set to
    // the ID that was missing.
    missingId: {
      id = AppResources.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.id.btn_save_qr_code;
      TextView btnSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQrCode == null) {
        break missingId;
      }

      id = AppResources.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      // Fetched as a plain View because it is only handed to LayoutAddDeviceAppbarBinding.bind.
      // That call runs before tv_successful is checked, so a missing tv_successful is reported
      // only after the toolbar has been bound.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_toolbar = LayoutAddDeviceAppbarBinding.bind(toolbar);

      id = AppResources.id.tv_successful;
      TextView tvSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessful == null) {
        break missingId;
      }

      return new LayoutSetupSuccessfulBinding((ConstraintLayout) rootView, btnNext, btnSaveQrCode,
          guideline, binding_toolbar, tvSuccessful);
    }
    // Reached only through a break. For example, if tv_successful is absent, getResourceName
    // yields its package:id/tv_successful form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
