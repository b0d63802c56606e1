/*
 * Finds the registration screen's views in an inflated layout and holds them as typed fields,
 * failing at once if any expected view is absent. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and pass it to bind. bind builds the app bar's
 * nested binding and then looks up each child by id in a fixed order, creating the object only
 * when every lookup succeeds. The root view is also exposed as registerLayout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.obrora.uikit.button.CountdownButton;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

/**
 * Immutable holder: every field is final and assigned only after its lookup succeeded, so callers
 * can use the views without null checks.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Same object as registerLayout; it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the appbar child, so the app bar's own views are reached through it
   * rather than as fields here.
   */
  @NonNull
  public final LayoutAppbarBinding appBarBinding;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final CheckBox agreePrivacyCheckBox;

  @NonNull
  public final LinearLayout agreePrivacyLayout;

  @NonNull
  public final CustomEditLayout chooseRegionField;

  @NonNull
  public final CustomEditLayout confirmPasswordField;

  @NonNull
  public final CustomEditLayout emailAddressField;

  @NonNull
  public final CustomEditLayout enterCodeField;

  @NonNull
  public final LinearLayout enterCodeLayout;

  @NonNull
  public final CountdownButton getVerificationCodeButton;

  @NonNull
  public final TextView getVerificationCodeTipView;

  @NonNull
  public final CustomEditLayout passwordField;

  @NonNull
  public final TextView passwordRulesContentView;

  @NonNull
  public final UnderlineTextView passwordRulesView;

  @NonNull
  public final TextView privacyContentView;

  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView verificationCodeView;

  /**
   * Private so that instances come only from bind, after every view was found.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppbarBinding appBarBinding, @NonNull LinearLayout registerLayout,
      @NonNull CheckBox agreePrivacyCheckBox, @NonNull LinearLayout agreePrivacyLayout,
      @NonNull CustomEditLayout chooseRegionField, @NonNull CustomEditLayout confirmPasswordField,
      @NonNull CustomEditLayout emailAddressField, @NonNull CustomEditLayout enterCodeField,
      @NonNull LinearLayout enterCodeLayout, @NonNull CountdownButton getVerificationCodeButton,
      @NonNull TextView getVerificationCodeTipView, @NonNull CustomEditLayout passwordField,
      @NonNull TextView passwordRulesContentView, @NonNull UnderlineTextView passwordRulesView,
      @NonNull TextView privacyContentView, @NonNull AppCompatButton signUpButton,
      @NonNull TextView titleView, @NonNull TextView verificationCodeView) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.registerLayout = registerLayout;
    this.agreePrivacyCheckBox = agreePrivacyCheckBox;
    this.agreePrivacyLayout = agreePrivacyLayout;
    this.chooseRegionField = chooseRegionField;
    this.confirmPasswordField = confirmPasswordField;
    this.emailAddressField = emailAddressField;
    this.enterCodeField = enterCodeField;
    this.enterCodeLayout = enterCodeLayout;
    this.getVerificationCodeButton = getVerificationCodeButton;
    this.getVerificationCodeTipView = getVerificationCodeTipView;
    this.passwordField = passwordField;
    this.passwordRulesContentView = passwordRulesContentView;
    this.passwordRulesView = passwordRulesView;
    this.privacyContentView = privacyContentView;
    this.signUpButton = signUpButton;
    this.titleView = titleView;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not turned into layout
    // parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching and then added by hand, so bind receives the
    // layout's root view rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(AppResources.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = AppResources.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      // If the app bar is missing, this block is skipped and control reaches the throw with id
      // still naming the app bar.
      if (appbar != null) {
        LayoutAppbarBinding appBarBinding = LayoutAppbarBinding.bind(appbar);
        // The root itself serves as registerLayout; a root that is not a LinearLayout throws
        // ClassCastException here, before any child lookup.
        LinearLayout registerLayout = (LinearLayout) rootView;
        id = AppResources.id.register_agree_privacy_cb;
        // findChildViewById searches the views below rootView, not rootView itself, and returns
        // null when nothing matches.
        CheckBox agreePrivacyCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (agreePrivacyCheckBox == null) {
          // Leaving the labeled block skips the constructor and goes to the throw, with id naming
          // the view just looked up.
          break missingId;
        }

        id = AppResources.id.register_agree_privacy_ll;
        LinearLayout agreePrivacyLayout = ViewBindings.findChildViewById(rootView, id);
        if (agreePrivacyLayout == null) {
          break missingId;
        }

        id = AppResources.id.register_choose_region_et;
        CustomEditLayout chooseRegionField = ViewBindings.findChildViewById(rootView, id);
        if (chooseRegionField == null) {
          break missingId;
        }

        id = AppResources.id.register_confirm_password_et;
        CustomEditLayout confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
        if (confirmPasswordField == null) {
          break missingId;
        }

        id = AppResources.id.register_email_address_et;
        CustomEditLayout emailAddressField = ViewBindings.findChildViewById(rootView, id);
        if (emailAddressField == null) {
          break missingId;
        }

        id = AppResources.id.register_enter_code_et;
        CustomEditLayout enterCodeField = ViewBindings.findChildViewById(rootView, id);
        if (enterCodeField == null) {
          break missingId;
        }

        id = AppResources.id.register_enter_code_ll;
        LinearLayout enterCodeLayout = ViewBindings.findChildViewById(rootView, id);
        if (enterCodeLayout == null) {
          break missingId;
        }

        id = AppResources.id.register_get_verification_code_cb;
        CountdownButton getVerificationCodeButton = ViewBindings.findChildViewById(rootView, id);
        if (getVerificationCodeButton == null) {
          break missingId;
        }

        id = AppResources.id.register_get_verification_code_tip_tv;
        TextView getVerificationCodeTipView = ViewBindings.findChildViewById(rootView, id);
        if (getVerificationCodeTipView == null) {
          break missingId;
        }

        id = AppResources.id.register_password_et;
        CustomEditLayout passwordField = ViewBindings.findChildViewById(rootView, id);
        if (passwordField == null) {
          break missingId;
        }

        id = AppResources.id.register_password_rules_content_tv;
        TextView passwordRulesContentView = ViewBindings.findChildViewById(rootView, id);
        if (passwordRulesContentView == null) {
          break missingId;
        }

        id = AppResources.id.register_password_rules_tv;
        UnderlineTextView passwordRulesView = ViewBindings.findChildViewById(rootView, id);
        if (passwordRulesView == null) {
          break missingId;
        }

        id = AppResources.id.register_privacy_content_tv;
        TextView privacyContentView = ViewBindings.findChildViewById(rootView, id);
        if (privacyContentView == null) {
          break missingId;
        }

        id = AppResources.id.register_sign_up_tv;
        AppCompatButton signUpButton = ViewBindings.findChildViewById(rootView, id);
        if (signUpButton == null) {
          break missingId;
        }

        id = AppResources.id.register_title_tv;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        id = AppResources.id.register_verification_code_tv;
        TextView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
        if (verificationCodeView == null) {
          break missingId;
        }

        // Reached only when every lookup succeeded; the argument order must match the private
        // constructor's parameters, which are all views apart from the nested binding.
        return new ActivityRegisterBinding((LinearLayout) rootView, appBarBinding, registerLayout,
            agreePrivacyCheckBox, agreePrivacyLayout, chooseRegionField, confirmPasswordField,
            emailAddressField, enterCodeField, enterCodeLayout, getVerificationCodeButton,
            getVerificationCodeTipView, passwordField, passwordRulesContentView, passwordRulesView,
            privacyContentView, signUpButton, titleView, verificationCodeView);
      }
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
