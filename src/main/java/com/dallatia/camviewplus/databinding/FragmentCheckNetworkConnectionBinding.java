/*
 * Holds the views of fragment_check_network_connection, found by id: a RelativeLayout root, the
 * MaterialButton btn_next, the image iv_add_wired_device, and the included title bar bound through
 * LayoutAddDeviceAppbarBinding. bind checks each view in turn and builds the binding only when all
 * three exist. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

/**
 * Holds the views of fragment_check_network_connection (the first commit lacked this binding):
 * the title bar, the connection picture and Next.
 */
public final class FragmentCheckNetworkConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivAddWiredDevice;

  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  private FragmentCheckNetworkConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ImageView ivAddWiredDevice,
      @NonNull LayoutAddDeviceAppbarBinding titleBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivAddWiredDevice = ivAddWiredDevice;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then binds the new root.
    return bind(inflater.inflate(R.layout.fragment_check_network_connection, null, false));
  }

  @NonNull
  public static FragmentCheckNetworkConnectionBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        // Jumps past the return to the error path below the block.
        break missingId;
      }

      id = R.id.iv_add_wired_device;
      ImageView ivAddWiredDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWiredDevice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new FragmentCheckNetworkConnectionBinding((RelativeLayout) rootView, btnNext,
          ivAddWiredDevice, LayoutAddDeviceAppbarBinding.bind(titleBar));
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
