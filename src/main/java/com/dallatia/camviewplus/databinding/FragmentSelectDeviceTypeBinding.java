/*
 * Wraps the device type selection layout, whose root is a LinearLayout, exposing a RecyclerView
 * and the included app bar, here named titleBar, as its own binding. bind resolves both by id and
 * throws with the name of the first one missing.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class FragmentSelectDeviceTypeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectDeviceType;

  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  private FragmentSelectDeviceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectDeviceType, @NonNull LayoutAddDeviceAppbarBinding titleBar) {
    this.rootView = rootView;
    this.rvSelectDeviceType = rvSelectDeviceType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment happens through addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_select_device_type;
      // The list is checked before the title bar, so if both are absent the error names
      // rv_select_device_type.
      RecyclerView rvSelectDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectDeviceType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because it is the root of an included layout, then wrapped by
      // LayoutAddDeviceAppbarBinding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

      // Reached only when both lookups succeed; a root that is not a LinearLayout makes the cast
      // throw.
      return new FragmentSelectDeviceTypeBinding((LinearLayout) rootView, rvSelectDeviceType,
          binding_titleBar);
    }
    // id still names the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
