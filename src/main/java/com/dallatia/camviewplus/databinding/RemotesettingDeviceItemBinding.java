/*
 * Declares the four child views and two bindable variables, a RemoteSettingDeviceItemViewModel and
 * a ProductConfigs, for a remote-setting device item layout, along with static methods that
 * inflate that layout or bind an existing view to it. Setting either variable is left abstract for
 * a concrete subclass, while the getters return the protected fields directly.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

/**
 * Final references to the child views let callers reach them without lookups. The variable fields
 * are protected so a subclass can assign them.
 */
public abstract class RemotesettingDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceStatus;

  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChannel;

  @Bindable
  protected RemoteSettingDeviceItemViewModel mViewModel;

  @Bindable
  protected ProductConfigs mProduct;

  protected RemotesettingDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceStatus, LinearLayout rlChannel, TextView tvAddress, TextView tvChannel) {
    // _localFieldCount is forwarded unchanged. The four views are stored exactly as passed, so the
    // caller must supply them in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceStatus = ivDeviceStatus;
    this.rlChannel = rlChannel;
    this.tvAddress = tvAddress;
    this.tvChannel = tvChannel;
  }

  /**
   * Implementations are expected to store the value in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable RemoteSettingDeviceItemViewModel viewModel);

  @Nullable
  public RemoteSettingDeviceItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProduct(@Nullable ProductConfigs product);

  @Nullable
  public ProductConfigs getProduct() {
    return mProduct;
  }

  @NonNull
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the layout root gets no parent-supplied
    // layout parameters.
    return ViewDataBinding.<RemotesettingDeviceItemBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.remotesetting_device_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<RemotesettingDeviceItemBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.remotesetting_device_item, root, attachToRoot, component);
  }

  public static RemotesettingDeviceItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemotesettingDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for view, and the result is cast
    // to this type.
    return (RemotesettingDeviceItemBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.remotesetting_device_item);
  }
}
