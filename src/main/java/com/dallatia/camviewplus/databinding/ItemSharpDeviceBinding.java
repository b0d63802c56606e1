/*
 * Declares the data-binding class for the item_sharp_device layout: a checkbox, two text views and
 * a bindable viewmodel of type DeviceItemViewHolder. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call inflateInternal or the generic ViewDataBinding.bind with this layout's id.
 * ItemSharpDeviceBindingImpl supplies setViewmodel and the rebinding logic.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.serverlist.DeviceItemViewHolder;

public abstract class ItemSharpDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvSharpDeviceAddressItem;

  @NonNull
  public final TextView tvSharpDeviceNameItem;

  /**
   * Written by the subclass's setViewmodel; getViewmodel only returns it, so it is null until a
   * viewmodel is set.
   */
  @Bindable
  protected DeviceItemViewHolder mViewmodel;

  /**
   * _localFieldCount is how many observable slots the subclass may register for change tracking;
   * the subclass passes 2.
   */
  protected ItemSharpDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, TextView tvSharpDeviceAddressItem, TextView tvSharpDeviceNameItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvSharpDeviceAddressItem = tvSharpDeviceAddressItem;
    this.tvSharpDeviceNameItem = tvSharpDeviceNameItem;
  }

  /**
   * Implementations store the holder and schedule a rebind; null is allowed and clears the bound
   * values on the next pass.
   */
  public abstract void setViewmodel(@Nullable DeviceItemViewHolder viewmodel);

  @Nullable
  public DeviceItemViewHolder getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflated with no parent and not attached; the given binding component is passed on
    // unchanged.
    return inflateInternal(inflater, AppResources.layout.item_sharp_device, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSharpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, root receives the inflated view; otherwise root only supplies
    // layout params.
    return inflateInternal(inflater, AppResources.layout.item_sharp_device, root, attachToRoot, _bindingComponent);
  }

  public static ItemSharpDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharpDeviceBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The generic bind returns a ViewDataBinding, so this cast assumes the view was inflated from
    // item_sharp_device.
    return (ItemSharpDeviceBinding)bind(_bindingComponent, view, AppResources.layout.item_sharp_device);
  }
}
