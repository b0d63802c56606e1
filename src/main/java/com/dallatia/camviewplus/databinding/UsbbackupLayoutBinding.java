/*
 * Declares the binding contract for the USB backup settings layout. It exposes the included
 * wireless-channel-switch toolbar binding, the backup RecyclerView and a bindable
 * UsbBackupSettingsViewModel slot. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. Overloads without a
 * component pass the default one from DataBindingUtil.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.UsbBackupSettingsViewModel;

public abstract class UsbbackupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutWirelessChannelSwitchBinding toolbarLayout;

  @NonNull
  public final RecyclerView usbBackupRecycler;

  /**
   * Read by getViewModel; it changes only through the abstract setViewModel that a concrete
   * subclass supplies.
   */
  @Bindable
  protected UsbBackupSettingsViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; the subclass passes the views
   * already cast.
   */
  protected UsbbackupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutWirelessChannelSwitchBinding toolbarLayout, RecyclerView usbBackupRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.usbBackupRecycler = usbBackupRecycler;
  }

  public abstract void setViewModel(@Nullable UsbBackupSettingsViewModel viewModel);

  @Nullable
  public UsbBackupSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated overload; the result is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsbbackupLayoutBinding>inflateInternal(inflater, AppResources.layout.usbbackup_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UsbbackupLayoutBinding>inflateInternal(inflater, AppResources.layout.usbbackup_layout, null, false, component);
  }

  public static UsbbackupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsbbackupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library resolves the binding for a view already inflated from
    // it.
    return (UsbbackupLayoutBinding)bind(component, view, AppResources.layout.usbbackup_layout);
  }
}
