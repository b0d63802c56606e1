/*
 * Binds the fragment_connect_server layout, exposing two ViewStubs for the connecting and failed
 * states plus the title bar wrapped in a LayoutAddDeviceAppbarBinding. inflate inflates the layout
 * and passes the root to bind. bind looks up each view in order and throws, naming the first ID it
 * cannot find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class FragmentConnectServerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field keeps the stub even after ViewStub.inflate replaces it in the hierarchy. Keep the
   * View that inflate returns to reach the new content.
   */
  @NonNull
  public final ViewStub layoutConnecting;

  @NonNull
  public final ViewStub layoutFailed;

  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  private FragmentConnectServerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub layoutConnecting, @NonNull ViewStub layoutFailed,
      @NonNull LayoutAddDeviceAppbarBinding titleBar) {
    this.rootView = rootView;
    this.layoutConnecting = layoutConnecting;
    this.layoutFailed = layoutFailed;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_connect_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_connecting;
      ViewStub layoutConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnecting == null) {
        break missingId;
      }

      id = R.id.layout_failed;
      ViewStub layoutFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailed == null) {
        break missingId;
      }

      // If the title bar is absent, both stubs found above are discarded with the exception, which
      // names title_bar.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentConnectServerBinding((RelativeLayout) rootView, layoutConnecting,
          layoutFailed, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
