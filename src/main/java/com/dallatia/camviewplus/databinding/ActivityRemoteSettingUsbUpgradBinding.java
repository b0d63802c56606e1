/*
 * Abstract data binding for the activity_remote_setting_usb_upgrad layout: it keeps the back
 * ImageView, the upgrade RecyclerView and a bindable view model field that the concrete subclass
 * writes. Every static inflate and bind overload ends in ViewDataBinding with this layout's id,
 * which returns the binding created for that layout. The short overloads only supply the default
 * binding component and pass on to the deprecated ones that take a component explicitly.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.UsbUpgradeViewModel;

/**
 * Binding for activity_remote_setting_usb_upgrad: the back button and the list of channels to upgrade from USB.
 */
public abstract class ActivityRemoteSettingUsbUpgradBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvUpgrade;

  /**
   * Protected so the subclass's setViewmodel can write it; getViewmodel returns null until a view
   * model has been set.
   */
  @Bindable
  protected UsbUpgradeViewModel viewmodel;

  /**
   * Called by the concrete subclass with views taken from the mapBindings array; _localFieldCount
   * is how many observable fields that subclass watches, 0 for this layout.
   */
  protected ActivityRemoteSettingUsbUpgradBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvUpgrade = rvUpgrade;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable UsbUpgradeViewModel viewmodel);

  @Nullable
  public UsbUpgradeViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view to a container itself.
    return ViewDataBinding.<ActivityRemoteSettingUsbUpgradBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_usb_upgrad, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingUsbUpgradBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_usb_upgrad, root, attachToRoot, component);
  }

  public static ActivityRemoteSettingUsbUpgradBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingUsbUpgradBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding lookup which binding to create for an already inflated
    // view.
    return (ActivityRemoteSettingUsbUpgradBinding)bind(component, view, AppResources.layout.activity_remote_setting_usb_upgrad);
  }
}
