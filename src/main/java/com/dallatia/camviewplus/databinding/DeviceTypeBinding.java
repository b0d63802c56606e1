/*
 * Holds typed references to the four TextViews of the device_type layout under its LinearLayout
 * root. Both inflate overloads inflate the layout unattached, add it to the parent only on
 * request, and hand the view to bind. bind looks up each child by id in turn, and either builds
 * the holder or throws a NullPointerException naming the first id it could not find.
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

import com.dallatia.camviewplus.AppResources;

public final class DeviceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cardDevice;

  @NonNull
  public final TextView cloudDevice;

  @NonNull
  public final TextView device;

  @NonNull
  public final TextView stationDevice;

  private DeviceTypeBinding(@NonNull LinearLayout root, @NonNull TextView cardDevice,
      @NonNull TextView cloudDevice, @NonNull TextView device, @NonNull TextView stationDevice) {
    this.root = root;
    this.cardDevice = cardDevice;
    this.cloudDevice = cloudDevice;
    this.device = device;
    this.stationDevice = stationDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself; attaching is
    // done separately with addView, and bind receives that root.
    View root = inflater.inflate(AppResources.layout.device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // naming the view that was not found.
    missingId: {
      id = AppResources.id.card_device;
      TextView cardDevice = ViewBindings.findChildViewById(rootView, id);
      if (cardDevice == null) {
        break missingId;
      }

      id = AppResources.id.cloud_device;
      TextView cloudDevice = ViewBindings.findChildViewById(rootView, id);
      if (cloudDevice == null) {
        break missingId;
      }

      id = AppResources.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = AppResources.id.station_device;
      TextView stationDevice = ViewBindings.findChildViewById(rootView, id);
      if (stationDevice == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root view is cast to LinearLayout.
      return new DeviceTypeBinding((LinearLayout) rootView, cardDevice, cloudDevice, device,
          stationDevice);
    }
    // getResourceName turns the failing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
