/*
 * Binds the password-entry layout to typed references so callers avoid repeated view lookups. Both
 * inflate overloads end in bind, which finds each required child by resource id under the root.
 * The included toolbar gets its own nested ToolbarLayoutNoBindBinding. bind then stores everything
 * in final fields. Any missing child aborts with an exception, so no binding is ever built from a
 * partial view tree.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.gridpasswordview.GridPasswordView;

public final class ActivityInputPassWordBinding implements ViewBinding {
  /**
   * Root view, kept private and reached only through getRoot; it is the same view passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout a;

  @NonNull
  public final RelativeLayout b;

  @NonNull
  public final RelativeLayout c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  /**
   * f is the included toolbar's own binding, so its children are reached through f rather than
   * through this class.
   */
  @NonNull
  public final ToolbarLayoutNoBindBinding f;

  @NonNull
  public final GridPasswordView g;

  @NonNull
  public final GridPasswordView h;

  private ActivityInputPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout comfirmLayout, @NonNull RelativeLayout newPasswordLayout,
      @NonNull TextView passwordText, @NonNull TextView showError,
      @NonNull ToolbarLayoutNoBindBinding toolbarLayout,
      @NonNull GridPasswordView updateCheckPassword, @NonNull GridPasswordView updatePassword) {
    this.a = rootView;
    this.b = comfirmLayout;
    this.c = newPasswordLayout;
    this.d = passwordText;
    this.e = showError;
    this.f = toolbarLayout;
    this.g = updateCheckPassword;
    this.h = updatePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return a;
  }

  @NonNull
  public static ActivityInputPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(AppResources.layout.activity_input_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPassWordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the id that was not found. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = AppResources.id.comfirmlayout;
      RelativeLayout comfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (comfirmLayout == null) {
        break missingId;
      }

      id = AppResources.id.newpasswordlayout;
      RelativeLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = AppResources.id.passwordtext;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = AppResources.id.show_error;
      TextView showError = ViewBindings.findChildViewById(rootView, id);
      if (showError == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Binding the toolbar can itself throw if the included layout lacks one of its own required
      // children.
      ToolbarLayoutNoBindBinding binding_toolbarLayout = ToolbarLayoutNoBindBinding.bind(toolbarLayout);

      id = AppResources.id.update_check_password;
      GridPasswordView updateCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (updateCheckPassword == null) {
        break missingId;
      }

      id = AppResources.id.update_password;
      GridPasswordView updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a LinearLayout.
      return new ActivityInputPassWordBinding((LinearLayout) rootView, comfirmLayout,
          newPasswordLayout, passwordText, showError, binding_toolbarLayout, updateCheckPassword,
          updatePassword);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
