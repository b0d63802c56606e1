/*
 * Gives typed access to the views of a fragment layout with an app bar, a next button and an
 * installation text. bind looks each view up by id in a fixed order, wraps the included app bar in
 * its own binding, and throws if any view is missing.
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

public final class FragmentNotInstallChimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included app bar layout, made from the view found under the appbar id.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding appbarBinding;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView tvInstallation;

  private FragmentNotInstallChimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnNext,
      @NonNull TextView tvInstallation) {
    this.rootView = rootView;
    // The constructor parameter appbar is stored in the field appbarBinding.
    this.appbarBinding = appbar;
    this.btnNext = btnNext;
    this.tvInstallation = tvInstallation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotInstallChimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout params on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotInstallChimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand when asked. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R_2.layout.fragment_not_install_chime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotInstallChimeBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up; on a missing view it names the error
    int id;
    // A missing view breaks out of this block with id still naming it. The app bar is checked
    // first, so it is reported before the button or the text.
    missingId: {
      id = R_2.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included layout's views are checked inside LayoutAddDeviceAppbarBinding.bind, which
      // may throw before btn_next is looked up.
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R_2.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R_2.id.tv_installation;
      TextView tvInstallation = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentNotInstallChimeBinding((ConstraintLayout) rootView, binding_appbar,
          btnNext, tvInstallation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
