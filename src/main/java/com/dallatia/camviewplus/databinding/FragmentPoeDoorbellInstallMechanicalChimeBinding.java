/*
 * Binds the mechanical-chime installation layout, a reduced form with only an app bar, an install
 * button and one text. inflate creates the view tree and defers to bind. bind checks the three
 * required children in order and returns the binding only when all are present. A missing view
 * ends binding with an exception that carries its resource name.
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

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;

public final class FragmentPoeDoorbellInstallMechanicalChimeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  /**
   * Uses the same btn_install id as the general install layout; the lookup is scoped to this root,
   * so the two do not collide.
   */
  @NonNull
  public final MaterialButton installButton;

  @NonNull
  public final TextView txtInstallation;

  private FragmentPoeDoorbellInstallMechanicalChimeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton installButton,
      @NonNull TextView txtInstallation) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.installButton = installButton;
    this.txtInstallation = txtInstallation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoeDoorbellInstallMechanicalChimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoeDoorbellInstallMechanicalChimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false to get its layout params; adding the root to
    // parent is left to the check below.
    View root = inflater.inflate(AppResources.layout.fragment_poe_doorbell_install_mechanical_chime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoeDoorbellInstallMechanicalChimeBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order, each recording its id first; the first null breaks out with id
    // left on the missing view.
    missingId: {
      id = AppResources.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = AppResources.id.btn_install;
      MaterialButton installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = AppResources.id.tv_installation;
      TextView txtInstallation = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallation == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is passed as the LinearLayout root.
      return new FragmentPoeDoorbellInstallMechanicalChimeBinding((LinearLayout) rootView,
          binding_appbar, installButton, txtInstallation);
    }
    // Turns the recorded id into a resource name, so a missing tv_installation is reported by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
