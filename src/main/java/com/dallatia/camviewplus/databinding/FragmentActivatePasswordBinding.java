/*
 * Wraps the password activation layout: a next button, two CustomEditLayout inputs for the login
 * and confirmation passwords, two rules text views and an included toolbar exposed through
 * LayoutAddDeviceAppbarBinding. Both inflate overloads inflate the layout detached, add it to the
 * parent only on request, and pass the root to bind. bind resolves the six views in a fixed order
 * and throws a NullPointerException carrying the resource name of the first missing ID. A root
 * that is not a ConstraintLayout fails at the final cast.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

public final class FragmentActivatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CustomEditLayout ilConfirmPassword;

  @NonNull
  public final CustomEditLayout ilLoginPassword;

  /**
   * Built from the view found under the toolbar ID, so the app bar's own views are reached through
   * this nested binding rather than through the root.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding toolbar;

  @NonNull
  public final TextView tvPasswordRulesContent;

  @NonNull
  public final UnderlineTextView tvRules;

  private FragmentActivatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull CustomEditLayout ilConfirmPassword,
      @NonNull CustomEditLayout ilLoginPassword, @NonNull LayoutAddDeviceAppbarBinding toolbar,
      @NonNull TextView tvPasswordRulesContent, @NonNull UnderlineTextView tvRules) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ilConfirmPassword = ilConfirmPassword;
    this.ilLoginPassword = ilLoginPassword;
    this.toolbar = toolbar;
    this.tvPasswordRulesContent = tvPasswordRulesContent;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_activate_password, parent, false);
    // With attachToParent true, the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivatePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.id.il_confirm_password;
      CustomEditLayout ilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilConfirmPassword == null) {
        break missingId;
      }

      id = AppResources.id.il_login_password;
      CustomEditLayout ilLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilLoginPassword == null) {
        break missingId;
      }

      // The include is located by the ID it carries in this layout. The whole found view is then
      // handed to the nested binding. A missing include breaks out like any other missing view.
      id = AppResources.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_toolbar = LayoutAddDeviceAppbarBinding.bind(toolbar);

      id = AppResources.id.tv_password_rules_content;
      TextView tvPasswordRulesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRulesContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_rules;
      UnderlineTextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      return new FragmentActivatePasswordBinding((ConstraintLayout) rootView, btnNext,
          ilConfirmPassword, ilLoginPassword, binding_toolbar, tvPasswordRulesContent, tvRules);
    }
    // The numeric ID still held in id is turned into its full resource name. For example, an
    // absent next button makes the message name the btn_next entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
