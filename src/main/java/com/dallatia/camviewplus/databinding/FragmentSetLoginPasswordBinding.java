/*
 * Gives typed access to the views of the fragment_set_login_password layout: three
 * CustomEditLayout fields, seven TextViews, an UnderlineTextView, a MaterialButton, an ImageView,
 * a LinearLayout and the included appbar wrapped as titleBar. inflate builds the view tree and
 * hands its root to bind. bind looks up all fifteen required children in a fixed order and returns
 * an instance only when every one is found. The first absent view stops the lookup and makes bind
 * throw with that view's resource name, so a returned binding never holds a null field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R_2;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

public final class FragmentSetLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CustomEditLayout edActivationPassword;

  @NonNull
  public final CustomEditLayout edConfirmPassword;

  @NonNull
  public final CustomEditLayout edNewPassword;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llActivationLayout;

  /**
   * Binding object for the included appbar layout rather than its root view; the appbar's child
   * views are reached through it.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  @NonNull
  public final TextView tvActivationPassword;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvNewPassword;

  /**
   * Typed as UnderlineTextView, so the view with id tv_password_rules must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final UnderlineTextView tvPasswordRules;

  @NonNull
  public final TextView tvPasswordRulesContent;

  @NonNull
  public final TextView tvSetPassword;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameContent;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * here.
   */
  private FragmentSetLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull CustomEditLayout edActivationPassword,
      @NonNull CustomEditLayout edConfirmPassword, @NonNull CustomEditLayout edNewPassword,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llActivationLayout,
      @NonNull LayoutAddDeviceAppbarBinding titleBar, @NonNull TextView tvActivationPassword,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvNewPassword,
      @NonNull UnderlineTextView tvPasswordRules, @NonNull TextView tvPasswordRulesContent,
      @NonNull TextView tvSetPassword, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edActivationPassword = edActivationPassword;
    this.edConfirmPassword = edConfirmPassword;
    this.edNewPassword = edNewPassword;
    this.ivSelect = ivSelect;
    this.llActivationLayout = llActivationLayout;
    this.titleBar = titleBar;
    this.tvActivationPassword = tvActivationPassword;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvPasswordRules = tvPasswordRules;
    this.tvPasswordRulesContent = tvPasswordRulesContent;
    this.tvSetPassword = tvSetPassword;
    this.tvUserName = tvUserName;
    this.tvUserNameContent = tvUserNameContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the layout's own ConstraintLayout
    // rather than parent. Attaching follows by hand, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R_2.layout.fragment_set_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Lookups
    // run in declaration order, and id is overwritten before each one, so after a break it holds
    // the id of the first missing view. If btn_next and ed_confirm_password were both absent, only
    // btn_next would be reported.
    missingId: {
      id = R_2.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R_2.id.ed_activation_password;
      CustomEditLayout edActivationPassword = ViewBindings.findChildViewById(rootView, id);
      if (edActivationPassword == null) {
        break missingId;
      }

      id = R_2.id.ed_confirm_password;
      CustomEditLayout edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R_2.id.ed_new_password;
      CustomEditLayout edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R_2.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R_2.id.ll_activation_layout;
      LinearLayout llActivationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llActivationLayout == null) {
        break missingId;
      }

      id = R_2.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so the nested bind is never handed null.
      LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

      id = R_2.id.tv_activation_password;
      TextView tvActivationPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationPassword == null) {
        break missingId;
      }

      id = R_2.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R_2.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R_2.id.tv_password_rules;
      UnderlineTextView tvPasswordRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRules == null) {
        break missingId;
      }

      id = R_2.id.tv_password_rules_content;
      TextView tvPasswordRulesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRulesContent == null) {
        break missingId;
      }

      id = R_2.id.tv_set_password;
      TextView tvSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassword == null) {
        break missingId;
      }

      id = R_2.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R_2.id.tv_user_name_content;
      TextView tvUserNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameContent == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout; a root of another type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentSetLoginPasswordBinding((ConstraintLayout) rootView, btnNext,
          edActivationPassword, edConfirmPassword, edNewPassword, ivSelect, llActivationLayout,
          binding_titleBar, tvActivationPassword, tvConfirmPassword, tvNewPassword, tvPasswordRules,
          tvPasswordRulesContent, tvSetPassword, tvUserName, tvUserNameContent);
    }
    // getResourceName turns the id saved by the last lookup into its full resource name, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
