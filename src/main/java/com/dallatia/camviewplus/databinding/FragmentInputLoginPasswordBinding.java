/*
 * Wraps a ConstraintLayout screen holding a next button, a password input, an included app bar and
 * an underlined forgot link, and exposes each as a typed field. inflate always inflates detached,
 * adds the view to the parent when asked, and hands it to bind. bind resolves the four children in
 * a fixed order and wraps the app bar in its own binding. The first child that is absent stops the
 * lookup and raises an error naming that id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

public final class FragmentInputLoginPasswordBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CustomEditLayout ilLoginPassword;

  /**
   * Holds a LayoutAddDeviceAppbarBinding built from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding toolbar;

  @NonNull
  public final UnderlineTextView tvForgot;

  private FragmentInputLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull CustomEditLayout ilLoginPassword,
      @NonNull LayoutAddDeviceAppbarBinding toolbar, @NonNull UnderlineTextView tvForgot) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ilLoginPassword = ilLoginPassword;
    this.toolbar = toolbar;
    this.tvForgot = tvForgot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the layout's own root view is returned. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.fragment_input_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputLoginPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The lookups run in the order btn_next, il_login_password, toolbar, tv_forgot. If several
    // views are absent, only the earliest one is reported.
    missingId: {
      id = AppResources.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.id.il_login_password;
      CustomEditLayout ilLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilLoginPassword == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so the constructor receives a typed
      // nested binding.
      LayoutAddDeviceAppbarBinding binding_toolbar = LayoutAddDeviceAppbarBinding.bind(toolbar);

      id = AppResources.id.tv_forgot;
      UnderlineTextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentInputLoginPasswordBinding((ConstraintLayout) rootView, btnNext,
          ilLoginPassword, binding_toolbar, tvForgot);
    }
    // id holds the id of the lookup that broke out. For example, with btn_next present and
    // il_login_password absent, the message names il_login_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
