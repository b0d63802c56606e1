/*
 * Holds typed references to the two text views of one device time-zone row, one for the city name
 * and one for the zone. Both inflate variants hand the new view to bind, which looks up each child
 * by id and throws a NullPointerException naming the first absent id, so callers never receive an
 * instance with a missing field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ItemInitDeviceTimeZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final TextView timeZoneTv;

  private ItemInitDeviceTimeZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityNameTv, @NonNull TextView timeZoneTv) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.timeZoneTv = timeZoneTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInitDeviceTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInitDeviceTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens afterwards through addView,
    // so the returned binding wraps the row and not the parent. Asking to attach with a null
    // parent throws at addView.
    View root = inflater.inflate(AppResources.layout.item_init_device_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInitDeviceTimeZoneBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so when a lookup fails and breaks out, the message after
    // the block reports that exact id; cityNameTv is checked before timeZoneTv.
    missingId: {
      id = AppResources.id.city_name_tv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = AppResources.id.time_zone_tv;
      TextView timeZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails here with ClassCastException.
      return new ItemInitDeviceTimeZoneBinding((RelativeLayout) rootView, cityNameTv, timeZoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
