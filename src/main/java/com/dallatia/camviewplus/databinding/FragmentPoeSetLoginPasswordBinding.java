/*
 * Binds the screen for setting a PoE login password. The layout has a ConstraintLayout root, two
 * custom password edit fields, a next button, an included app bar held as titleBar, an underlined
 * rules text and several labels. inflate creates the view tree and calls bind. bind resolves the
 * eleven required children in a fixed order, wrapping the title bar in its nested binding as soon
 * as it is found. It returns the binding only when none is missing; otherwise it throws with the
 * name of the first missing id.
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

public final class FragmentPoeSetLoginPasswordBinding implements ViewBinding {
  /**
   * Unlike the other layouts in this package, this root is a ConstraintLayout; bind casts to that
   * type, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Confirmation password field of the custom CustomEditLayout type; reading or checking its text
   * is left to the caller.
   */
  @NonNull
  public final CustomEditLayout edConfirmPassword;

  @NonNull
  public final CustomEditLayout edNewPassword;

  /**
   * Nested binding for the included app bar; the field is called titleBar here, not appbar, and is
   * looked up under title_bar.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvNewPassword;

  /**
   * Underlined rules label of the UnderlineTextView type; the rules text itself is held separately
   * in tvPasswordRulesContent.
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
   * Parameter order matches the order in which bind resolves the views, with the nested title bar
   * binding in fourth place.
   */
  private FragmentPoeSetLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull CustomEditLayout edConfirmPassword,
      @NonNull CustomEditLayout edNewPassword, @NonNull LayoutAddDeviceAppbarBinding titleBar,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvNewPassword,
      @NonNull UnderlineTextView tvPasswordRules, @NonNull TextView tvPasswordRulesContent,
      @NonNull TextView tvSetPassword, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edConfirmPassword = edConfirmPassword;
    this.edNewPassword = edNewPassword;
    this.titleBar = titleBar;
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
  public static FragmentPoeSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoeSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false to obtain layout params; the root is added to
    // parent below only if attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_poe_set_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoeSetLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in order, and each records its id before searching; the first null breaks
    // out of this block with id still set to that view.
    missingId: {
      id = AppResources.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.id.ed_confirm_password;
      CustomEditLayout edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = AppResources.id.ed_new_password;
      CustomEditLayout edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = AppResources.id.title_bar;
      // The included title bar is found as a plain View, because bind on the nested binding class
      // needs the include's root rather than a typed widget.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

      id = AppResources.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = AppResources.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = AppResources.id.tv_password_rules;
      UnderlineTextView tvPasswordRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRules == null) {
        break missingId;
      }

      id = AppResources.id.tv_password_rules_content;
      TextView tvPasswordRulesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRulesContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_set_password;
      TextView tvSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassword == null) {
        break missingId;
      }

      id = AppResources.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = AppResources.id.tv_user_name_content;
      TextView tvUserNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameContent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field of the new binding is set.
      return new FragmentPoeSetLoginPasswordBinding((ConstraintLayout) rootView, btnNext,
          edConfirmPassword, edNewPassword, binding_titleBar, tvConfirmPassword, tvNewPassword,
          tvPasswordRules, tvPasswordRulesContent, tvSetPassword, tvUserName, tvUserNameContent);
    }
    // Converts the recorded id into its resource name for the message; for example, a missing
    // tv_user_name_content is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
