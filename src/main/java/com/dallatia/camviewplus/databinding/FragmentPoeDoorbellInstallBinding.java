/*
 * Binds the PoE doorbell installation screen, which holds a nested add-device app bar, an install
 * button, three pictures, four description texts and a heading text. Callers inflate through
 * either overload, which passes the new root to bind. bind locates all ten required children in a
 * fixed sequence, wrapping the app bar in its own binding. It constructs the instance only when
 * every lookup succeeded; otherwise it throws at the first gap, naming the missing resource.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;

public final class FragmentPoeDoorbellInstallBinding implements ViewBinding {
  /**
   * Root of the install layout; bind casts the supplied view to LinearLayout, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included app bar, created from the view found under the appbar id.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  /**
   * Install action button, found under btn_install; attaching a click listener is left to the
   * caller.
   */
  @NonNull
  public final MaterialButton installButton;

  /**
   * The description texts outnumber the pictures by one: drill, pencil, tools and turn-off-power
   * have texts, but only drill, pencil and power have image fields.
   */
  @NonNull
  public final TextView descDrill;

  @NonNull
  public final TextView descPencil;

  @NonNull
  public final TextView descTools;

  @NonNull
  public final TextView descTurnOffPower;

  @NonNull
  public final ImageView picDrill;

  @NonNull
  public final ImageView picPencil;

  @NonNull
  public final ImageView picPower;

  @NonNull
  public final TextView txtInstallation;

  /**
   * The parameter order (button, images, then texts) differs from the field order; bind is the
   * only caller and passes arguments in exactly this order.
   */
  private FragmentPoeDoorbellInstallBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton installButton,
      @NonNull ImageView picDrill, @NonNull ImageView picPencil, @NonNull ImageView picPower,
      @NonNull TextView descDrill, @NonNull TextView descPencil, @NonNull TextView descTools,
      @NonNull TextView descTurnOffPower, @NonNull TextView txtInstallation) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.installButton = installButton;
    this.descDrill = descDrill;
    this.descPencil = descPencil;
    this.descTools = descTools;
    this.descTurnOffPower = descTurnOffPower;
    this.picDrill = picDrill;
    this.picPencil = picPencil;
    this.picPower = picPower;
    this.txtInstallation = txtInstallation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoeDoorbellInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoeDoorbellInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to supply layout params; actual attachment happens just below, and only if
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_poe_doorbell_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoeDoorbellInstallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when a lookup returns null and breaks out, id still
    // identifies the view that could not be found.
    missingId: {
      id = AppResources.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar view is wrapped as soon as it is found, before the remaining nine lookups run.
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = AppResources.id.btn_install;
      MaterialButton installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = AppResources.id.iv_pic_drill;
      ImageView picDrill = ViewBindings.findChildViewById(rootView, id);
      if (picDrill == null) {
        break missingId;
      }

      id = AppResources.id.iv_pic_pencil;
      ImageView picPencil = ViewBindings.findChildViewById(rootView, id);
      if (picPencil == null) {
        break missingId;
      }

      id = AppResources.id.iv_pic_power;
      ImageView picPower = ViewBindings.findChildViewById(rootView, id);
      if (picPower == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc_drill;
      TextView descDrill = ViewBindings.findChildViewById(rootView, id);
      if (descDrill == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc_pencil;
      TextView descPencil = ViewBindings.findChildViewById(rootView, id);
      if (descPencil == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc_tools;
      TextView descTools = ViewBindings.findChildViewById(rootView, id);
      if (descTools == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc_turn_off_power;
      TextView descTurnOffPower = ViewBindings.findChildViewById(rootView, id);
      if (descTurnOffPower == null) {
        break missingId;
      }

      id = AppResources.id.tv_installation;
      TextView txtInstallation = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallation == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null, so every field of the new binding is set.
      return new FragmentPoeDoorbellInstallBinding((LinearLayout) rootView, binding_appbar,
          installButton, picDrill, picPencil, picPower, descDrill, descPencil, descTools,
          descTurnOffPower, txtInstallation);
    }
    // Converts the failing id to its resource name; for example, a layout without tv_desc_tools
    // produces an exception that names that id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
