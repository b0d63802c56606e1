/*
 * Gives typed access to the views of the activity_verification_code_login layout: a button, an
 * image, an included app bar wrapped as LayoutAppbarBinding, a countdown button, an edit layout,
 * three text views and a check box. inflate builds the view tree and hands its root to bind, which
 * resolves each view by id in field order and returns a binding only when all nine are found. No
 * observed state is involved; every reference is final and fixed once bind returns.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.obrora.uikit.button.CountdownButton;
import com.obrora.uikit.edittext.CustomEditLayout;

public final class ActivityVerificationCodeLoginBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView ivNotice;

  /**
   * The included app bar is held as its own binding rather than as a plain view.
   */
  @NonNull
  public final LayoutAppbarBinding loginBar;

  @NonNull
  public final CountdownButton loginGetVerificationCode;

  @NonNull
  public final CustomEditLayout loginVerificationCodeInput;

  @NonNull
  public final AppCompatTextView loginVerificationCodeText;

  @NonNull
  public final AppCompatTextView loginVerificationCodeText2;

  @NonNull
  public final AppCompatTextView loginVerificationCodeText3;

  @NonNull
  public final CheckBox trustCheckbox;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * finding each one.
   */
  private ActivityVerificationCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ImageView ivNotice,
      @NonNull LayoutAppbarBinding loginBar, @NonNull CountdownButton loginGetVerificationCode,
      @NonNull CustomEditLayout loginVerificationCodeInput,
      @NonNull AppCompatTextView loginVerificationCodeText,
      @NonNull AppCompatTextView loginVerificationCodeText2,
      @NonNull AppCompatTextView loginVerificationCodeText3, @NonNull CheckBox trustCheckbox) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivNotice = ivNotice;
    this.loginBar = loginBar;
    this.loginGetVerificationCode = loginGetVerificationCode;
    this.loginVerificationCodeInput = loginVerificationCodeInput;
    this.loginVerificationCodeText = loginVerificationCodeText;
    this.loginVerificationCodeText2 = loginVerificationCodeText2;
    this.loginVerificationCodeText3 = loginVerificationCodeText3;
    this.trustCheckbox = trustCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so the result is the layout's root rather than
    // the parent; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.activity_verification_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after any break it names the missing
    // view in the exception.
    int id;
    missingId: {
      id = AppResources.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = AppResources.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = AppResources.id.login_bar;
      View loginBar = ViewBindings.findChildViewById(rootView, id);
      if (loginBar == null) {
        break missingId;
      }
      // The app bar is bound through LayoutAppbarBinding as soon as it is found, before the
      // remaining lookups; a view missing inside it is reported by that class's own bind.
      LayoutAppbarBinding binding_loginBar = LayoutAppbarBinding.bind(loginBar);

      id = AppResources.id.login_get_verification_code;
      // findChildViewById returns the view already typed; a view with this id but of another class
      // fails with ClassCastException at this assignment.
      CountdownButton loginGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetVerificationCode == null) {
        break missingId;
      }

      id = AppResources.id.login_verification_code_input;
      CustomEditLayout loginVerificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeInput == null) {
        break missingId;
      }

      id = AppResources.id.login_verification_code_text;
      AppCompatTextView loginVerificationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeText == null) {
        break missingId;
      }

      id = AppResources.id.login_verification_code_text2;
      AppCompatTextView loginVerificationCodeText2 = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeText2 == null) {
        break missingId;
      }

      id = AppResources.id.login_verification_code_text3;
      AppCompatTextView loginVerificationCodeText3 = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeText3 == null) {
        break missingId;
      }

      id = AppResources.id.trust_checkbox;
      CheckBox trustCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (trustCheckbox == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityVerificationCodeLoginBinding((ConstraintLayout) rootView, btnOk, ivNotice,
          binding_loginBar, loginGetVerificationCode, loginVerificationCodeInput,
          loginVerificationCodeText, loginVerificationCodeText2, loginVerificationCodeText3,
          trustCheckbox);
    }
    // Example: if trust_checkbox is absent, every earlier lookup succeeds, id is left at
    // trust_checkbox, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
