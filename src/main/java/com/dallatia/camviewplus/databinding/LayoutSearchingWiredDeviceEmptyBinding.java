/*
 * Binds the wired-device empty-search layout, with one button and two text views, to typed fields.
 * inflate builds layout_searching_wired_device_empty, optionally adds it to the parent, and hands
 * the root to bind. bind finds the three required children in order and throws a
 * NullPointerException naming the first absent id.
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
import com.google.android.material.textview.MaterialTextView;
import com.dallatia.camviewplus.R_2;

public final class LayoutSearchingWiredDeviceEmptyBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialTextView tvCheckNetwork;

  @NonNull
  public final TextView tvDeviceNoFound;

  private LayoutSearchingWiredDeviceEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialTextView tvCheckNetwork,
      @NonNull TextView tvDeviceNoFound) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvCheckNetwork = tvCheckNetwork;
    this.tvDeviceNoFound = tvDeviceNoFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchingWiredDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchingWiredDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root, not the parent, while the
    // parent's layout params still apply.
    View root = inflater.inflate(R_2.layout.layout_searching_wired_device_empty, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchingWiredDeviceEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that finds nothing leaves this labeled block, so the return is reached only when
    // all three views exist.
    missingId: {
      // id is updated before each lookup, so the throw below reports the view that was not found.
      id = R_2.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R_2.id.tv_check_network;
      MaterialTextView tvCheckNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNetwork == null) {
        break missingId;
      }

      id = R_2.id.tv_device_no_found;
      TextView tvDeviceNoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNoFound == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutSearchingWiredDeviceEmptyBinding((ConstraintLayout) rootView, btnContinue,
          tvCheckNetwork, tvDeviceNoFound);
    }
    // getResourceName expands the numeric id into its package, type and entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
