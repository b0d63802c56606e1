/*
 * Declares the binding for the device import screen. It exposes the import button, the device list
 * and an included toolbar binding, and it holds a bindable import model whose setter a subclass
 * supplies. The static inflate and bind overloads all point at the same layout resource. The forms
 * without a component use the default component from DataBindingUtil, and the deprecated forms let
 * a caller pass a component directly.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.serverlist.ImportDeviceModel;

public abstract class ActivityImportDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnImportDevice;

  @NonNull
  public final RecyclerView importDeviceRecycview;

  /**
   * The toolbar is a nested binding rather than a plain view, so the subclass invalidates it and
   * runs its bindings together with this one.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @Bindable
  protected ImportDeviceModel viewModel;

  protected ActivityImportDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnImportDevice, RecyclerView importDeviceRecycview,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImportDevice = btnImportDevice;
    this.importDeviceRecycview = importDeviceRecycview;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable ImportDeviceModel viewModel);

  @Nullable
  public ImportDeviceModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload, so both forms inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportDeviceBinding>inflateInternal(inflater, AppResources.layout.activity_import_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityImportDeviceBinding>inflateInternal(inflater, AppResources.layout.activity_import_device, null, false, component);
  }

  public static ActivityImportDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImportDeviceBinding)bind(component, view, AppResources.layout.activity_import_device);
  }
}
