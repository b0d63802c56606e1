/*
 * View binding for the forgot-password screen. It inflates activity_forget_password and uses bind
 * to look up twenty child views by id, binding the app bar include as a nested binding. Lookups
 * run in a fixed order and stop at the first id that is not found. That id's resource name is
 * reported in a NullPointerException, so a successfully built instance always holds every view.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R_2;
import com.obrora.uikit.button.CountdownButton;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

public final class ActivityForgetPasswordBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextView confirmPwdText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomEditLayout edAccount;

  @NonNull
  public final CustomEditLayout edConfirmPassword;

  @NonNull
  public final CustomEditLayout edNewPassword;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final CustomEditLayout ilForgetCountry;

  @NonNull
  public final TextView newPasswordText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView registerPasswordRulesContentTv;

  @NonNull
  public final UnderlineTextView registerPasswordRulesTv;

  @NonNull
  public final CountdownButton sendMsgBtn;

  @NonNull
  public final CustomEditLayout verificationCodeEd;

  @NonNull
  public final LinearLayout verificationCodeLinear;

  @NonNull
  public final TextView verificationCodeText;

  @NonNull
  public final TextView verificationCodeTip;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountText, @NonNull LayoutAppbarBinding appbar,
      @NonNull AppCompatButton btnSave, @NonNull TextView confirmPwdText,
      @NonNull LinearLayout container, @NonNull CustomEditLayout edAccount,
      @NonNull CustomEditLayout edConfirmPassword, @NonNull CustomEditLayout edNewPassword,
      @NonNull TextView forgetPasswordText, @NonNull CustomEditLayout ilForgetCountry,
      @NonNull TextView newPasswordText, @NonNull TextView regionText,
      @NonNull TextView registerPasswordRulesContentTv,
      @NonNull UnderlineTextView registerPasswordRulesTv, @NonNull CountdownButton sendMsgBtn,
      @NonNull CustomEditLayout verificationCodeEd, @NonNull LinearLayout verificationCodeLinear,
      @NonNull TextView verificationCodeText, @NonNull TextView verificationCodeTip) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.appbar = appbar;
    this.btnSave = btnSave;
    this.confirmPwdText = confirmPwdText;
    this.container = container;
    this.edAccount = edAccount;
    this.edConfirmPassword = edConfirmPassword;
    this.edNewPassword = edNewPassword;
    this.forgetPasswordText = forgetPasswordText;
    this.ilForgetCountry = ilForgetCountry;
    this.newPasswordText = newPasswordText;
    this.regionText = regionText;
    this.registerPasswordRulesContentTv = registerPasswordRulesContentTv;
    this.registerPasswordRulesTv = registerPasswordRulesTv;
    this.sendMsgBtn = sendMsgBtn;
    this.verificationCodeEd = verificationCodeEd;
    this.verificationCodeLinear = verificationCodeLinear;
    this.verificationCodeText = verificationCodeText;
    this.verificationCodeTip = verificationCodeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from the root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually afterwards. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R_2.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R_2.id.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R_2.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is bound as soon as it is found, so a missing view inside the included layout
      // fails here, before the remaining lookups.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R_2.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R_2.id.confirm_pwd_text;
      TextView confirmPwdText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdText == null) {
        break missingId;
      }

      // The root has no id to look up, so it is cast directly. A root that is not a LinearLayout
      // fails with ClassCastException, not the missing-id error.
      LinearLayout container = (LinearLayout) rootView;

      id = R_2.id.ed_account;
      CustomEditLayout edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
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

      id = R_2.id.forget_password_text;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R_2.id.il_forget_country;
      CustomEditLayout ilForgetCountry = ViewBindings.findChildViewById(rootView, id);
      if (ilForgetCountry == null) {
        break missingId;
      }

      id = R_2.id.new_password_text;
      TextView newPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordText == null) {
        break missingId;
      }

      id = R_2.id.region_text;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R_2.id.register_password_rules_content_tv;
      TextView registerPasswordRulesContentTv = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordRulesContentTv == null) {
        break missingId;
      }

      id = R_2.id.register_password_rules_tv;
      UnderlineTextView registerPasswordRulesTv = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordRulesTv == null) {
        break missingId;
      }

      id = R_2.id.send_msg_btn;
      CountdownButton sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      id = R_2.id.verification_code_ed;
      CustomEditLayout verificationCodeEd = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEd == null) {
        break missingId;
      }

      id = R_2.id.verification_code_linear;
      LinearLayout verificationCodeLinear = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLinear == null) {
        break missingId;
      }

      id = R_2.id.verification_code_text;
      TextView verificationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeText == null) {
        break missingId;
      }

      id = R_2.id.verification_code_tip;
      TextView verificationCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeTip == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, since each null exits the labelled block
      // first.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, accountText,
          binding_appbar, btnSave, confirmPwdText, container, edAccount, edConfirmPassword,
          edNewPassword, forgetPasswordText, ilForgetCountry, newPasswordText, regionText,
          registerPasswordRulesContentTv, registerPasswordRulesTv, sendMsgBtn, verificationCodeEd,
          verificationCodeLinear, verificationCodeText, verificationCodeTip);
    }
    // id still holds the last id assigned, which is the first one that was missing in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
