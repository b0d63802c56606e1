/*
 * Wraps the view_upgrade_dialog layout, exposing its message TextView and ProgressBar from a
 * ConstraintLayout root. The inflate overloads build the hierarchy and defer to bind. bind
 * resolves the two children in a fixed order, so a layout missing either one fails at once with
 * that view's resource name rather than later on a null field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ViewUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewMsg;

  @NonNull
  public final ProgressBar viewProgressbar;

  private ViewUpgradeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewMsg,
      @NonNull ProgressBar viewProgressbar) {
    this.rootView = rootView;
    this.viewMsg = viewMsg;
    this.viewProgressbar = viewProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; when attachToParent is true the root is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.view_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpgradeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left on the first failed lookup, and because id was set just before
    // that lookup, the thrown message reports exactly the missing view.
    missingId: {
      id = AppResources.id.view_msg;
      TextView viewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewMsg == null) {
        break missingId;
      }

      id = AppResources.id.view_progressbar;
      ProgressBar viewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressbar == null) {
        break missingId;
      }

      // Succeeds only when both children exist and the root is a ConstraintLayout.
      return new ViewUpgradeDialogBinding((ConstraintLayout) rootView, viewMsg, viewProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
