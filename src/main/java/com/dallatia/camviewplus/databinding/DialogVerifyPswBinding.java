/*
 * Wraps the password-check dialog layout, a LinearLayout root with a single password field. The
 * inflate overloads inflate the layout and end in bind. bind finds the field by id and either
 * builds the object or throws an exception naming the missing id.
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

public final class DialogVerifyPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordView devVerifyPassword;

  private DialogVerifyPswBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordView devVerifyPassword) {
    this.rootView = rootView;
    this.devVerifyPassword = devVerifyPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater choose layout params from it;
    // attaching is done below only when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_verify_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyPswBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.dev_verify_password;
      PasswordView devVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (devVerifyPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogVerifyPswBinding((LinearLayout) rootView, devVerifyPassword);
    }
    // There is only one lookup, so id here is always dev_verify_password, given by getResourceName
    // in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
