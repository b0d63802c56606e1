/*
 * Binds the activity_personal_policy layout with view binding. It resolves an agreement row
 * holding two buttons and a checkbox, a content TextView and a nested toolbar binding. bind checks
 * each id in a fixed order, and the first one missing leaves the labeled block for a shared throw
 * that names it. inflate always goes through bind, so every created holder has passed those
 * checks.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ActivityPersonalPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * This holder uses ToolbarLayoutBinding, while the two password screens use
   * ToolbarLayoutNoBindBinding; the two toolbar types are not interchangeable here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView contentText;

  private ActivityPersonalPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreeLayout, @NonNull Button btnAgree, @NonNull Button btnDisagree,
      @NonNull CheckBox cbAgree, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull TextView tvContent) {
    this.rootLayout = rootView;
    this.agreeLayout = agreeLayout;
    this.agreeButton = btnAgree;
    this.disagreeButton = btnDisagree;
    this.agreeCheckBox = cbAgree;
    this.toolbarLayout = toolbarLayout;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPersonalPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only provides layout params before the
    // optional addView.
    View root = inflater.inflate(AppResources.layout.activity_personal_policy, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.agree_layout;
      LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = AppResources.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = AppResources.id.btn_disagree;
      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = AppResources.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is created before tv_content is checked. A missing tv_content is
      // therefore reported even though the toolbar lookup succeeded, and no holder is returned.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = AppResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityPersonalPolicyBinding((LinearLayout) rootView, agreeLayout, btnAgree,
          btnDisagree, cbAgree, binding_toolbarLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with agree_layout and both buttons present but cb_agree absent, id holds cb_agree
    // when the block is left. The message ends with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
