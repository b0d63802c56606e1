/*
 * Binds the activity_pass_word_change layout with view binding. It requires seven children: two
 * RelativeLayouts, two TextViews, a nested toolbar binding and two GridPasswordView inputs.
 * inflate builds the tree and bind resolves the children in a fixed order, leaving a labeled block
 * at the first one missing. A single throw then reports that view's resource name. The holder is
 * immutable and its root is a LinearLayout.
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

public final class ActivityPassWordChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout confirmLayout;

  @NonNull
  public final RelativeLayout newPasswordLayout;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView showErrorText;

  @NonNull
  public final ToolbarLayoutNoBindBinding toolbarLayout;

  @NonNull
  public final GridPasswordView updateCheckPassword;

  @NonNull
  public final GridPasswordView updatePassword;

  /**
   * Parameter names follow the layout ids (comfirmlayout, passwordtext, show_error), while the
   * public fields use different names. When tracing a view from the XML, go through this mapping.
   */
  private ActivityPassWordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout comfirmlayout, @NonNull RelativeLayout newpasswordlayout,
      @NonNull TextView passwordtext, @NonNull TextView showError,
      @NonNull ToolbarLayoutNoBindBinding toolbarLayout,
      @NonNull GridPasswordView updateCheckPassword, @NonNull GridPasswordView updatePassword) {
    this.rootLayout = rootView;
    this.confirmLayout = comfirmlayout;
    this.newPasswordLayout = newpasswordlayout;
    this.passwordText = passwordtext;
    this.showErrorText = showError;
    this.toolbarLayout = toolbarLayout;
    this.updateCheckPassword = updateCheckPassword;
    this.updatePassword = updatePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPassWordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassWordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout params for
    // the root.
    View root = inflater.inflate(AppResources.layout.activity_pass_word_change, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassWordChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.comfirmlayout;
      RelativeLayout comfirmlayout = ViewBindings.findChildViewById(rootView, id);
      if (comfirmlayout == null) {
        break missingId;
      }

      id = AppResources.id.newpasswordlayout;
      RelativeLayout newpasswordlayout = ViewBindings.findChildViewById(rootView, id);
      if (newpasswordlayout == null) {
        break missingId;
      }

      id = AppResources.id.passwordtext;
      TextView passwordtext = ViewBindings.findChildViewById(rootView, id);
      if (passwordtext == null) {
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
      // The toolbar is bound midway through the sequence. A missing update_check_password or
      // update_password is therefore detected only after the toolbar binding has been created.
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

      // Argument order must match the constructor: binding_toolbarLayout sits between showError
      // and updateCheckPassword. The cast requires the layout root to be a LinearLayout.
      return new ActivityPassWordChangeBinding((LinearLayout) rootView, comfirmlayout,
          newpasswordlayout, passwordtext, showError, binding_toolbarLayout, updateCheckPassword,
          updatePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only update_password is absent, every earlier lookup succeeded and id last held
    // update_password. The message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
