/*
 * Wraps the station-device layout: a RelativeLayout root with a check box, a next button and an
 * included toolbar. bind looks up each view in turn, wraps the toolbar view in its own
 * ToolbarLayoutBinding, and builds the holder only when all three are present. inflate creates the
 * tree detached, optionally adds it to the parent, then delegates to bind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R_2;

public final class ActivityStationDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cubeCheck;

  @NonNull
  public final Button cubeNext;

  /**
   * A nested binding rather than a raw view, built in bind by ToolbarLayoutBinding.bind on the
   * included toolbar's root.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityStationDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cubeCheck, @NonNull Button cubeNext,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.cubeCheck = cubeCheck;
    this.cubeNext = cubeNext;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.activity_station_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it names the first missing view and
      // later lookups are never tried.
      id = R_2.id.cube_check;
      AppCompatCheckBox cubeCheck = ViewBindings.findChildViewById(rootView, id);
      if (cubeCheck == null) {
        break missingId;
      }

      id = R_2.id.cube_next;
      Button cubeNext = ViewBindings.findChildViewById(rootView, id);
      if (cubeNext == null) {
        break missingId;
      }

      id = R_2.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then handed to ToolbarLayoutBinding.bind, whose
      // result becomes the toolbarLayout field.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityStationDeviceBinding((RelativeLayout) rootView, cubeCheck, cubeNext,
          binding_toolbarLayout);
    }
    // Throws NullPointerException carrying the missing view's resource name; the root cast above
    // also requires a RelativeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
