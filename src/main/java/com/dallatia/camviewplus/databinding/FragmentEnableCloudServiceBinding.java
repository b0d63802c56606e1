/*
 * Binds the enable-cloud-service screen layout to typed fields. inflate inflates the layout and
 * passes its root to bind, which looks up each required child by id and builds the binding only
 * when all seven are present. The fields are final and set once in the private constructor, so a
 * binding holds the views found at bind time. The nested title bar is exposed as its own
 * LayoutAddDeviceAppbarBinding rather than as a raw view. A missing child stops binding with a
 * NullPointerException that names the first absent id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;

public final class FragmentEnableCloudServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatCheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clTerms;

  @NonNull
  public final AppCompatImageView ivEnableCloudService;

  /**
   * Wraps the included app bar layout; LayoutAddDeviceAppbarBinding.bind resolves that layout's
   * own children while this class's bind runs.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvEnableCloudServiceTip;

  @NonNull
  public final TextView tvReadTerms;

  private FragmentEnableCloudServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull AppCompatCheckBox cbTerms,
      @NonNull ConstraintLayout clTerms, @NonNull AppCompatImageView ivEnableCloudService,
      @NonNull LayoutAddDeviceAppbarBinding titleBar,
      @NonNull AppCompatTextView tvEnableCloudServiceTip, @NonNull TextView tvReadTerms) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbTerms = cbTerms;
    this.clTerms = clTerms;
    this.ivEnableCloudService = ivEnableCloudService;
    this.titleBar = titleBar;
    this.tvEnableCloudServiceTip = tvEnableCloudServiceTip;
    this.tvReadTerms = tvReadTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableCloudServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableCloudServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here: with true, LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(AppResources.layout.fragment_enable_cloud_service, parent, false);
    // Attaching is done by hand instead; a true flag with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableCloudServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id holding the first view that was not found, and the later views are not searched.
    missingId: {
      id = AppResources.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.id.cb_terms;
      AppCompatCheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = AppResources.id.cl_terms;
      ConstraintLayout clTerms = ViewBindings.findChildViewById(rootView, id);
      if (clTerms == null) {
        break missingId;
      }

      id = AppResources.id.iv_enable_cloud_service;
      AppCompatImageView ivEnableCloudService = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableCloudService == null) {
        break missingId;
      }

      id = AppResources.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the include's root was found; failures inside the include come from this
      // call, not from the null checks in this block.
      LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

      id = AppResources.id.tv_enable_cloud_service_tip;
      AppCompatTextView tvEnableCloudServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableCloudServiceTip == null) {
        break missingId;
      }

      id = AppResources.id.tv_read_terms;
      TextView tvReadTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTerms == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the layout's root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new FragmentEnableCloudServiceBinding((RelativeLayout) rootView, btnNext, cbTerms,
          clTerms, ivEnableCloudService, binding_titleBar, tvEnableCloudServiceTip, tvReadTerms);
    }
    // getResourceName turns the integer id into its full resource name (package, type and entry),
    // so the message names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
