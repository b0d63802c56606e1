/*
 * Wraps the stationdevice_modify_psw layout: a root LinearLayout holding two PasswordView fields,
 * one for the new password and one for its confirmation. inflate always hands the inflated root to
 * bind, which looks up both fields by id and throws with the resource name of the first missing
 * one, so a returned binding always has both fields.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PasswordView;

public final class StationdeviceModifyPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordView devNewPassword;

  @NonNull
  public final PasswordView devVerifyPassword;

  /**
   * Private, so instances come only from bind after both fields have been found.
   */
  private StationdeviceModifyPswBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordView devNewPassword, @NonNull PasswordView devVerifyPassword) {
    this.rootView = rootView;
    this.devNewPassword = devNewPassword;
    this.devVerifyPassword = devVerifyPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationdeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationdeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and attached by hand so bind receives the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.stationdevice_modify_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationdeviceModifyPswBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required child view that is missing.
    int id;
    // id is set before each search, so after a break it names the field that was not found; the
    // new-password field is checked before the verify field.
    missingId: {
      id = AppResources.id.dev_new_password;
      PasswordView devNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (devNewPassword == null) {
        break missingId;
      }

      id = AppResources.id.dev_verify_password;
      PasswordView devVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (devVerifyPassword == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new StationdeviceModifyPswBinding((LinearLayout) rootView, devNewPassword,
          devVerifyPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
