/*
 * Binds the activity_pass_word layout with view binding. inflate builds the tree, then bind looks
 * up five required children by id and wraps them in an immutable holder whose root is a
 * LinearLayout. One of those children is a nested toolbar binding. Lookups stop at the first
 * missing view, and the labeled block then falls through to a single throw that names that view's
 * resource.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.SwitchCompat;

public final class ActivityPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final SwitchCompat fingerPrint;

  @NonNull
  public final LinearLayout layoutChangePwd;

  @NonNull
  public final SwitchCompat switchProtect;

  /**
   * Holds the included toolbar's own binding rather than its root view, so the toolbar's children
   * are reached through this field.
   */
  @NonNull
  public final ToolbarLayoutNoBindBinding toolbarLayout;

  private ActivityPassWordBinding(@NonNull LinearLayout rootView, @NonNull TextView changeText,
      @NonNull SwitchCompat fingerPrint, @NonNull LinearLayout layoutChangePwd,
      @NonNull SwitchCompat switchProtect, @NonNull ToolbarLayoutNoBindBinding toolbarLayout) {
    this.rootLayout = rootView;
    this.changeText = changeText;
    this.fingerPrint = fingerPrint;
    this.layoutChangePwd = layoutChangePwd;
    this.switchProtect = switchProtect;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout params;
    // attaching is done separately below.
    View root = inflater.inflate(AppResources.layout.activity_pass_word, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.change_text;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = AppResources.id.finger_print;
      SwitchCompat fingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrint == null) {
        break missingId;
      }

      id = AppResources.id.layout_change_pwd;
      LinearLayout layoutChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePwd == null) {
        break missingId;
      }

      id = AppResources.id.switch_protect;
      SwitchCompat switchProtect = ViewBindings.findChildViewById(rootView, id);
      if (switchProtect == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the toolbar subtree in its own binding before the holder is built, so the holder
      // never stores the raw toolbar view.
      ToolbarLayoutNoBindBinding binding_toolbarLayout = ToolbarLayoutNoBindBinding.bind(toolbarLayout);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPassWordBinding((LinearLayout) rootView, changeText, fingerPrint,
          layoutChangePwd, switchProtect, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if finger_print is absent, id still holds that value when the block is left. The
    // message therefore ends with the full resource name, in the form package:id/finger_print.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
