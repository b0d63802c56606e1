/*
 * Gives typed access to the views of the fragment_set_device_name layout: the included appbar, a
 * MaterialButton, a CustomEditLayout, a RecyclerView and a TextView. inflate builds the view tree
 * and passes its root to bind. bind finds each required child by id, wraps the appbar in its own
 * binding and returns a filled instance. If any required view is absent, bind throws instead of
 * returning, so every final field of a returned instance refers to a real view.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R_2;
import com.obrora.uikit.edittext.CustomEditLayout;

public final class FragmentSetDeviceNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CustomEditLayout etDeviceName;

  @NonNull
  public final RecyclerView rvDeviceName;

  @NonNull
  public final TextView tvGiveName;

  private FragmentSetDeviceNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnNext,
      @NonNull CustomEditLayout etDeviceName, @NonNull RecyclerView rvDeviceName,
      @NonNull TextView tvGiveName) {
    this.rootView = rootView;
    // Holds the binding built around the included appbar view, not the raw view itself.
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.etDeviceName = etDeviceName;
    this.rvDeviceName = rvDeviceName;
    this.tvGiveName = tvGiveName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts to
    // ConstraintLayout; parent only lends layout parameters here. Attaching is done afterwards by
    // hand, so parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R_2.layout.fragment_set_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetDeviceNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a null result breaks out of this block, id still
    // names the view that was missing. With the appbar found but btn_next absent, the exception
    // reports btn_next.
    missingId: {
      id = R_2.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R_2.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R_2.id.et_device_name;
      CustomEditLayout etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R_2.id.rv_device_name;
      RecyclerView rvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceName == null) {
        break missingId;
      }

      id = R_2.id.tv_give_name;
      TextView tvGiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveName == null) {
        break missingId;
      }

      return new FragmentSetDeviceNameBinding((ConstraintLayout) rootView, binding_appbar, btnNext,
          etDeviceName, rvDeviceName, tvGiveName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
