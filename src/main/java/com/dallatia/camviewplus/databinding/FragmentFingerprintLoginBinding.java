/*
 * Binds the fingerprint login layout to typed view fields. inflate inflates the layout under an
 * optional parent and passes the root to bind, which resolves five required children by id in a
 * fixed order. The binding is built only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first id it could not find. Callers reach the root through
 * getRoot and the children through the public final fields.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class FragmentFingerprintLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFingerprintLogin;

  @NonNull
  public final TextView fingerprintLoginEmail;

  @NonNull
  public final TextView fingerprintLoginSignUp;

  @NonNull
  public final TextView fingerprintPasswordLogin;

  @NonNull
  public final ImageFilterView ivLoginLogo;

  private FragmentFingerprintLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFingerprintLogin, @NonNull TextView fingerprintLoginEmail,
      @NonNull TextView fingerprintLoginSignUp, @NonNull TextView fingerprintPasswordLogin,
      @NonNull ImageFilterView ivLoginLogo) {
    this.rootView = rootView;
    this.btnFingerprintLogin = btnFingerprintLogin;
    this.fingerprintLoginEmail = fingerprintLoginEmail;
    this.fingerprintLoginSignUp = fingerprintLoginSignUp;
    this.fingerprintPasswordLogin = fingerprintPasswordLogin;
    this.ivLoginLogo = ivLoginLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false so the returned view is the layout root, not the parent; a given
    // parent is still used for layout params.
    View root = inflater.inflate(AppResources.layout.fragment_fingerprint_login, parent, false);
    // Attaches by hand; passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerprintLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the labeled break leaves the missing view's id for the
    // error message below, and lookups after the first failure are skipped.
    missingId: {
      id = AppResources.id.btn_fingerprint_login;
      AppCompatButton btnFingerprintLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFingerprintLogin == null) {
        break missingId;
      }

      id = AppResources.id.fingerprint_login_email;
      TextView fingerprintLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginEmail == null) {
        break missingId;
      }

      id = AppResources.id.fingerprint_login_sign_up;
      TextView fingerprintLoginSignUp = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginSignUp == null) {
        break missingId;
      }

      id = AppResources.id.fingerprint_password_login;
      TextView fingerprintPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintPasswordLogin == null) {
        break missingId;
      }

      id = AppResources.id.iv_login_logo;
      ImageFilterView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFingerprintLoginBinding((ConstraintLayout) rootView, btnFingerprintLogin,
          fingerprintLoginEmail, fingerprintLoginSignUp, fingerprintPasswordLogin, ivLoginLogo);
    }
    // The message uses the full resource name built from the stored id rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
