/*
 * Binds the empty-search layout, which has two buttons and two text views, to typed fields.
 * inflate builds layout_searching_empty, attaches it to the parent if asked, and passes the root
 * to bind. bind looks up the four required children in a fixed order and returns a binding only if
 * every one is found. Otherwise it throws a NullPointerException that names the first id it could
 * not find.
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

public final class LayoutSearchingEmptyBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnReconfigure;

  @NonNull
  public final MaterialTextView tvCheckNetwork;

  @NonNull
  public final TextView tvDeviceNoFound;

  private LayoutSearchingEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnReconfigure,
      @NonNull MaterialTextView tvCheckNetwork, @NonNull TextView tvDeviceNoFound) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnReconfigure = btnReconfigure;
    this.tvCheckNetwork = tvCheckNetwork;
    this.tvDeviceNoFound = tvDeviceNoFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent's layout params apply,
    // while still returning the layout root rather than the parent; attachment is done by hand
    // below.
    View root = inflater.inflate(R_2.layout.layout_searching_empty, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchingEmptyBinding bind(@NonNull View rootView) {
    // Always holds the id last looked up, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below.
    missingId: {
      id = R_2.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R_2.id.btn_reconfigure;
      MaterialButton btnReconfigure = ViewBindings.findChildViewById(rootView, id);
      if (btnReconfigure == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new LayoutSearchingEmptyBinding((ConstraintLayout) rootView, btnContinue,
          btnReconfigure, tvCheckNetwork, tvDeviceNoFound);
    }
    // For example, if btn_continue is found but btn_reconfigure is not, id is still
    // R_2.id.btn_reconfigure and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
