/*
 * Holds typed references to the views of the fragment_wificonfiguration_pre layout: a nested app
 * bar binding, a next button, a tip image, a scrolling tips container and four text views. inflate
 * creates the view tree and passes its root to bind. bind finds each child by id in a fixed order
 * and stops at the first one missing, reporting its resource name in a NullPointerException. The
 * finished object only hands out views and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;

public final class FragmentWificonfigurationPreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ScrollView layoutTips;

  @NonNull
  public final TextView tvApName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  /**
   * Private, so every instance comes from bind after each of the eight child lookups has returned
   * non-null.
   */
  private FragmentWificonfigurationPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnNext,
      @NonNull ImageView ivTip, @NonNull ScrollView layoutTips, @NonNull TextView tvApName,
      @NonNull TextView tvTips, @NonNull TextView tvTips2, @NonNull TextView tvTips3) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.ivTip = ivTip;
    this.layoutTips = layoutTips;
    this.tvApName = tvApName;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWificonfigurationPreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is returned detached and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWificonfigurationPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the view handed to bind is always the
    // layout root, never parent.
    View root = inflater.inflate(AppResources.layout.fragment_wificonfiguration_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWificonfigurationPreBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The labelled block replaces a chain of nested ifs: each null check breaks out to the error
    // path below, and only a full pass reaches the return. For example, if tv_tips2 is absent, the
    // lookups for appbar through tv_tips succeed, id is set to tv_tips2, and the break skips the
    // tv_tips3 lookup entirely.
    missingId: {
      id = AppResources.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar child is wrapped in its nested binding type rather than stored as a plain
      // View.
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = AppResources.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = AppResources.id.layout_tips;
      ScrollView layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = AppResources.id.tv_ap_name;
      TextView tvApName = ViewBindings.findChildViewById(rootView, id);
      if (tvApName == null) {
        break missingId;
      }

      id = AppResources.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = AppResources.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = AppResources.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException after all lookups succeed.
      return new FragmentWificonfigurationPreBinding((ConstraintLayout) rootView, binding_appbar,
          btnNext, ivTip, layoutTips, tvApName, tvTips, tvTips2, tvTips3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
