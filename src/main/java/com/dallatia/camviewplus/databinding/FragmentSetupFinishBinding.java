/*
 * Holds typed references to the views of the fragment_setup_finish layout, so callers need not
 * look them up by ID. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated root to bind, and both paths end in bind. bind looks up each
 * required child, wraps the included app bar in its own binding, and stops at the first child it
 * cannot find by throwing with that child's resource name.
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
import com.dallatia.camviewplus.R_2;

public final class FragmentSetupFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included app bar layout, built from the child with ID appbar rather than kept
   * as a raw view.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final TextView tvAddSuccessful;

  @NonNull
  public final TextView tvSuccessful;

  private FragmentSetupFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnFinish,
      @NonNull TextView tvAddSuccessful, @NonNull TextView tvSuccessful) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnFinish = btnFinish;
    this.tvAddSuccessful = tvAddSuccessful;
    this.tvSuccessful = tvSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, and adds the root by hand afterwards when asked to;
    // passing parent still supplies layout params, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R_2.layout.fragment_setup_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupFinishBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first missing
    // view's ID, which the code after this block turns into the error message; only that first
    // absent view is reported.
    missingId: {
      id = R_2.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R_2.id.btn_finish;
      MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R_2.id.tv_add_successful;
      TextView tvAddSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSuccessful == null) {
        break missingId;
      }

      id = R_2.id.tv_successful;
      TextView tvSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessful == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSetupFinishBinding((ConstraintLayout) rootView, binding_appbar, btnFinish,
          tvAddSuccessful, tvSuccessful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
