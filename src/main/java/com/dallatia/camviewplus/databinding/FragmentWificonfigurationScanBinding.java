/*
 * Holds typed references to the views of the fragment_wificonfiguration_scan layout: a nested app
 * bar binding, a next button, two CustomEditLayout inputs and a tips text view. Creation follows
 * one path. inflate builds the tree without attaching it and optionally adds it to parent. bind
 * then looks up each child by id and either constructs the binding or throws a
 * NullPointerException that names the first missing id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;
import com.obrora.uikit.edittext.CustomEditLayout;

public final class FragmentWificonfigurationScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CustomEditLayout editPassword;

  @NonNull
  public final CustomEditLayout editSsid;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores views that bind has already checked; none is checked again here, so the non-null
   * guarantee comes solely from bind.
   */
  private FragmentWificonfigurationScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnNext,
      @NonNull CustomEditLayout editPassword, @NonNull CustomEditLayout editSsid,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.editPassword = editPassword;
    this.editSsid = editSsid;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWificonfigurationScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWificonfigurationScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_wificonfiguration_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWificonfigurationScanBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null, so a layout missing both edit_password
    // and edit_ssid reports only edit_password.
    missingId: {
      id = AppResources.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = AppResources.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.id.edit_password;
      CustomEditLayout editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = AppResources.id.edit_ssid;
      CustomEditLayout editSsid = ViewBindings.findChildViewById(rootView, id);
      if (editSsid == null) {
        break missingId;
      }

      id = AppResources.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new FragmentWificonfigurationScanBinding((ConstraintLayout) rootView, binding_appbar,
          btnNext, editPassword, editSsid, tvTips);
    }
    // id still holds the failed lookup's resource id, because every assignment to id comes before
    // its own null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
