/*
 * Binds the views of the fragment_device_init_setup layout, whose root is a RelativeLayout, to
 * typed fields: three ViewStub placeholders and a nested app bar binding. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds each child by id and builds the
 * immutable holder, or throws a NullPointerException that names the first id it could not find.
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

import com.dallatia.camviewplus.AppResources;

/**
 * A view binding implementation for the {@code fragment_device_init_setup} layout.
 */
public final class FragmentDeviceInitSetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the stub placeholder itself. The view that the stub later inflates is a separate object,
   * so callers keep the view returned by ViewStub.inflate() rather than this reference.
   */
  @NonNull
  public final ViewStub layoutConnecting;

  @NonNull
  public final ViewStub layoutFailed;

  @NonNull
  public final ViewStub layoutSuccessful;

  /**
   * Binding for the included app bar layout, built from the child view found under title_bar.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  private FragmentDeviceInitSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub layoutConnecting, @NonNull ViewStub layoutFailed,
      @NonNull ViewStub layoutSuccessful, @NonNull LayoutAddDeviceAppbarBinding titleBar) {
    this.rootView = rootView;
    this.layoutConnecting = layoutConnecting;
    this.layoutFailed = layoutFailed;
    this.layoutSuccessful = layoutSuccessful;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceInitSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to anything, and the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInitSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view by hand, so bind always receives this
    // layout's own root and never parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.fragment_device_init_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceInitSetupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown. The first null result breaks out of this block with id still
    // holding the missing id, so the constructor is never reached.
    missingId: {
      id = AppResources.id.layout_connecting;
      ViewStub layoutConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnecting == null) {
        break missingId;
      }

      id = AppResources.id.layout_failed;
      ViewStub layoutFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailed == null) {
        break missingId;
      }

      id = AppResources.id.layout_successful;
      ViewStub layoutSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessful == null) {
        break missingId;
      }

      id = AppResources.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

      // The cast requires rootView to be this layout's RelativeLayout root; any other view type
      // throws ClassCastException.
      return new FragmentDeviceInitSetupBinding((RelativeLayout) rootView, layoutConnecting,
          layoutFailed, layoutSuccessful, binding_titleBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
