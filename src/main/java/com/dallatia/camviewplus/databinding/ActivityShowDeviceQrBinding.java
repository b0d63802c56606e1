/*
 * Declares the typed handles for the device QR screen: an ImageView for the code and the included
 * toolbar's binding, with no bindable variables. Every inflate and bind overload passes the
 * activity_show_device_qr layout id to the data binding library. The library builds the concrete
 * binding and supplies these views through the protected constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class ActivityShowDeviceQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView devQrCode;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * The views arrive already found by the library. _localFieldCount tells the base class how many
   * child objects it observes.
   */
  protected ActivityShowDeviceQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView devQrCode, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devQrCode = devQrCode;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityShowDeviceQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component is handed to the binding so that custom binding adapters can be resolved
   * from it. The three-argument form uses the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityShowDeviceQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowDeviceQrBinding>inflateInternal(inflater, AppResources.layout.activity_show_device_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowDeviceQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowDeviceQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityShowDeviceQrBinding>inflateInternal(inflater, AppResources.layout.activity_show_device_qr, null, false, component);
  }

  public static ActivityShowDeviceQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowDeviceQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_show_device_qr.
    return (ActivityShowDeviceQrBinding)bind(component, view, AppResources.layout.activity_show_device_qr);
  }
}
