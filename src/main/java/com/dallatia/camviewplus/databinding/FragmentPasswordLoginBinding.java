/*
 * Gives typed access to the eleven child views of a password login layout: the login button, two
 * guidelines, three CustomEditLayout input fields, a close icon, a logo, a scroll view and two
 * text links. The inflate methods create the view tree and pass it to bind. bind checks every id
 * in a fixed order and throws on the first one that is missing. The binding keeps no state beyond
 * these view references.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R_2;
import com.obrora.uikit.edittext.CustomEditLayout;
import com.obrora.uikit.textview.UnderlineTextView;

/**
 * Each field holds a view found once in bind and stays non-null for the life of the binding.
 */
public final class FragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * Guidelines are views too, so a layout without them fails bind just like one missing an input
   * field.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CustomEditLayout ilLoginCountry;

  @NonNull
  public final CustomEditLayout ilLoginEmail;

  @NonNull
  public final CustomEditLayout ilLoginPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView ivLoginLogo;

  @NonNull
  public final ScrollView svLogin;

  @NonNull
  public final UnderlineTextView tvLoginForgot;

  @NonNull
  public final TextView tvLoginSignUp;

  /**
   * Arguments arrive in the same order in which bind found them, and each is stored without
   * checks, because bind has already rejected nulls.
   */
  private FragmentPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull CustomEditLayout ilLoginCountry,
      @NonNull CustomEditLayout ilLoginEmail, @NonNull CustomEditLayout ilLoginPassword,
      @NonNull ImageView ivClose, @NonNull ImageFilterView ivLoginLogo,
      @NonNull ScrollView svLogin, @NonNull UnderlineTextView tvLoginForgot,
      @NonNull TextView tvLoginSignUp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ilLoginCountry = ilLoginCountry;
    this.ilLoginEmail = ilLoginEmail;
    this.ilLoginPassword = ilLoginPassword;
    this.ivClose = ivClose;
    this.ivLoginLogo = ivLoginLogo;
    this.svLogin = svLogin;
    this.tvLoginForgot = tvLoginForgot;
    this.tvLoginSignUp = tvLoginSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout params on the root are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the view itself when attachToParent is true.
    // That case needs a non-null parent.
    View root = inflater.inflate(R_2.layout.fragment_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up; on a missing view it names the error
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that
    // failed. The order below decides which missing view is reported when several are absent.
    missingId: {
      id = R_2.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R_2.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R_2.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The three input fields share the CustomEditLayout type; their ids are distinct, so each
      // field gets its own view.
      id = R_2.id.il_login_country;
      CustomEditLayout ilLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (ilLoginCountry == null) {
        break missingId;
      }

      id = R_2.id.il_login_email;
      CustomEditLayout ilLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (ilLoginEmail == null) {
        break missingId;
      }

      id = R_2.id.il_login_password;
      CustomEditLayout ilLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilLoginPassword == null) {
        break missingId;
      }

      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.iv_login_logo;
      // ViewBindings.findChildViewById returns the view as the declared type, so a view of the
      // wrong type under this id fails with ClassCastException instead of being reported as
      // missing.
      ImageFilterView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R_2.id.sv_login;
      ScrollView svLogin = ViewBindings.findChildViewById(rootView, id);
      if (svLogin == null) {
        break missingId;
      }

      id = R_2.id.tv_login_forgot;
      UnderlineTextView tvLoginForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgot == null) {
        break missingId;
      }

      id = R_2.id.tv_login_sign_up;
      TextView tvLoginSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSignUp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; the returned binding owns no
      // resources that need closing.
      return new FragmentPasswordLoginBinding((ConstraintLayout) rootView, btnLogin, guideline1,
          guideline2, ilLoginCountry, ilLoginEmail, ilLoginPassword, ivClose, ivLoginLogo, svLogin,
          tvLoginForgot, tvLoginSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first missing view, found from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
