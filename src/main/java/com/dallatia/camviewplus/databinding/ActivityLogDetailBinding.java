/*
 * Binds the log-detail layout, a LinearLayout root with an included toolbar and a detail TextView.
 * bind looks up the toolbar view first and wraps it in a ToolbarLayoutBinding, then finds the text
 * view. Either missing child throws an exception naming its id, so a returned binding always holds
 * both.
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

public final class ActivityLogDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout a;

  /**
   * b is the toolbar's nested binding, built from the view under log_manager_tool.
   */
  @NonNull
  public final ToolbarLayoutBinding b;

  @NonNull
  public final TextView c;

  private ActivityLogDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding logManagerTool, @NonNull TextView tvLogDetail) {
    this.a = rootView;
    this.b = logManagerTool;
    this.c = tvLogDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return a;
  }

  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added to it afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the view that was
    // missing.
    missingId: {
      id = AppResources.id.log_manager_tool;
      View logManagerTool = ViewBindings.findChildViewById(rootView, id);
      if (logManagerTool == null) {
        break missingId;
      }
      // The toolbar is bound before the text view is looked up, so an error inside the toolbar is
      // raised even if tv_log_detail is also missing.
      ToolbarLayoutBinding binding_logManagerTool = ToolbarLayoutBinding.bind(logManagerTool);

      id = AppResources.id.tv_log_detail;
      TextView tvLogDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityLogDetailBinding((LinearLayout) rootView, binding_logManagerTool,
          tvLogDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
