/*
 * Declares the view fields and the view-model slot for the device-row binding, plus static
 * factories that inflate or bind the group_device_item layout. Watching the view model and
 * updating the views is left to the subclass that implements setViewModel.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.group.GroupDeviceItem;

public abstract class GroupDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView deviceStatusIcon;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final TextView deviceNameText;

  /**
   * Holds the bound view model. getViewModel returns it unchanged, and only the subclass's
   * setViewModel assigns it.
   */
  @Bindable
  protected GroupDeviceItem mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and it is
   * passed straight to ViewDataBinding; each view argument is stored in its public final field.
   */
  protected GroupDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceIcon, ImageView deviceStatusIcon, LinearLayout channelLayout,
      TextView deviceNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.deviceStatusIcon = deviceStatusIcon;
    this.channelLayout = channelLayout;
    this.deviceNameText = deviceNameText;
  }

  public abstract void setViewModel(@Nullable GroupDeviceItem viewModel);

  @Nullable
  public GroupDeviceItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the deprecated overloads let a caller pass
    // its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.group_device_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.group_device_item, root, attachToRoot, component);
  }

  public static GroupDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupDeviceItemBinding)bind(component, view, AppResources.layout.group_device_item);
  }
}
