/*
 * Declares the data-bound view holder for one row of a device import list. It exposes the row's
 * checkbox, two guidelines, five value TextViews and five label TextViews, and keeps in mItem the
 * DeviceImportBean the row shows. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the import_device_list_item layout,
 * and that call returns the concrete subclass that implements setItem. Callers get an instance
 * this way and then pass a bean to setItem, which fills the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.serverlist.DeviceImportBean;

public abstract class ImportDeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView devAddress;

  @NonNull
  public final TextView devId;

  @NonNull
  public final TextView devName;

  @NonNull
  public final TextView devPort;

  @NonNull
  public final TextView devType;

  @NonNull
  public final TextView textDevAddress;

  @NonNull
  public final TextView textDevId;

  @NonNull
  public final TextView textDevName;

  @NonNull
  public final TextView textDevPort;

  @NonNull
  public final TextView textDevType;

  @Bindable
  protected DeviceImportBean mItem;

  protected ImportDeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, Guideline guideline, Guideline guideline2, TextView devAddress,
      TextView devId, TextView devName, TextView devPort, TextView devType,
      TextView textDevAddress, TextView textDevId, TextView textDevName, TextView textDevPort,
      TextView textDevType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.devAddress = devAddress;
    this.devId = devId;
    this.devName = devName;
    this.devPort = devPort;
    this.devType = devType;
    this.textDevAddress = textDevAddress;
    this.textDevId = textDevId;
    this.textDevName = textDevName;
    this.textDevPort = textDevPort;
    this.textDevType = textDevType;
  }

  /**
   * The subclass stores the bean, registers a change listener on it and schedules a rebind;
   * passing null clears the texts and leaves the port view showing 0.
   */
  public abstract void setItem(@Nullable DeviceImportBean item);

  @Nullable
  public DeviceImportBean getItem() {
    return mItem;
  }

  @NonNull
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root the row is inflated unattached, so the parent's layout params are not
    // applied; the default binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths that take an explicit component end here; inflateInternal inflates
    // import_device_list_item and returns the binding created for that layout.
    return ViewDataBinding.<ImportDeviceListItemBinding>inflateInternal(inflater, R_2.layout.import_device_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ImportDeviceListItemBinding>inflateInternal(inflater, R_2.layout.import_device_list_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from import_device_list_item, using the default
   * component.
   */
  public static ImportDeviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImportDeviceListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id mapping to this binding class.
    return (ImportDeviceListItemBinding)bind(bindingComponent, view, R_2.layout.import_device_list_item);
  }
}
