/*
 * Finds and holds the views of the reset-device layout: an app bar wrapped in its own binding and
 * two view stubs under a ConstraintLayout root. inflate builds the hierarchy and passes it to
 * bind. bind looks each view up by ID in turn and throws on the first one that is missing.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class FragmentResetDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final ViewStub layoutNotBlinking;

  @NonNull
  public final ViewStub layoutReset;

  private FragmentResetDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull ViewStub layoutNotBlinking,
      @NonNull ViewStub layoutReset) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutNotBlinking = layoutNotBlinking;
    this.layoutReset = layoutReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and
    // attaching happens separately. Passing true with a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.fragment_reset_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetDeviceBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing.
    int id;
    // id always holds the last ID looked up, so a break reports exactly the missing view. For
    // example, if layout_reset is absent, the message names layout_reset even though appbar and
    // layout_not_blinking were found.
    missingId: {
      id = AppResources.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar's own bind checks that binding's children and can throw before the stubs are
      // searched.
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = AppResources.id.layout_not_blinking;
      ViewStub layoutNotBlinking = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotBlinking == null) {
        break missingId;
      }

      id = AppResources.id.layout_reset;
      ViewStub layoutReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutReset == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; with any other root type it throws
      // ClassCastException.
      return new FragmentResetDeviceBinding((ConstraintLayout) rootView, binding_appbar,
          layoutNotBlinking, layoutReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
