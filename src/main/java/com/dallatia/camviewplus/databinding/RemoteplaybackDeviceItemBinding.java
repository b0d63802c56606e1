/*
 * Declares the view handles and the bindable view model for a device row, plus static factories
 * that either inflate the remoteplayback_device_item layout or wrap a view already inflated from
 * it, using the default binding component unless one is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.PlaybackDeviceItem;

public abstract class RemoteplaybackDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView deviceStatusIcon;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final RelativeLayout devArrowLayout;

  @NonNull
  public final TextView deviceName;

  /**
   * Protected and written by the subclass's setViewModel; getViewModel only returns it.
   */
  @Bindable
  protected PlaybackDeviceItem viewModel;

  /**
   * Stores the views in the order received, so ivDev becomes deviceIcon and rlChannel becomes
   * channelLayout; a subclass must pass them in this order.
   */
  protected RemoteplaybackDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDev, ImageView ivDeviceStatus, LinearLayout rlChannel, RelativeLayout rlDevArrow,
      TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = ivDev;
    this.deviceStatusIcon = ivDeviceStatus;
    this.channelLayout = rlChannel;
    this.devArrowLayout = rlDevArrow;
    this.deviceName = tvDevice;
  }

  public abstract void setViewModel(@Nullable PlaybackDeviceItem viewModel);

  @Nullable
  public PlaybackDeviceItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RemoteplaybackDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteplaybackDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteplaybackDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal with this row's layout resource.
    return ViewDataBinding.<RemoteplaybackDeviceItemBinding>inflateInternal(inflater, AppResources.layout.remoteplayback_device_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteplaybackDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<RemoteplaybackDeviceItemBinding>inflateInternal(inflater, AppResources.layout.remoteplayback_device_item, null, false, component);
  }

  public static RemoteplaybackDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteplaybackDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a remoteplayback_device_item layout, and the result is cast to
    // this type.
    return (RemoteplaybackDeviceItemBinding)ViewDataBinding.bind(component, view, AppResources.layout.remoteplayback_device_item);
  }
}
