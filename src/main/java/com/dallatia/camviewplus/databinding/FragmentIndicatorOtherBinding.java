/*
 * Wraps a layout whose root is a LinearLayout holding an included app bar and a MaterialButton,
 * and exposes them as typed fields. Both inflate overloads inflate the layout detached, add it to
 * the parent themselves if asked, and then pass it to bind. bind looks up each required child by
 * id and fails with that id's resource name when one is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;

public final class FragmentIndicatorOtherBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view with id appbar, not the raw view.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnPos;

  private FragmentIndicatorOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnPos) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPos = btnPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicatorOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the layout's own root view is
    // returned for bind. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.fragment_indicator_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = AppResources.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = AppResources.id.btn_pos;
      MaterialButton btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentIndicatorOtherBinding((LinearLayout) rootView, binding_appbar, btnPos);
    }
    // id still holds the lookup that failed. For example, if appbar is found but btn_pos is not,
    // the message names btn_pos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
