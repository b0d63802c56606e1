/*
 * Declares the data-binding contract for the group_channel_item layout: two ImageViews, a
 * LinearLayout and a TextView, plus a bindable GroupChannelItem variable. The abstract
 * setViewModel is filled in by a subclass. inflate and bind route through ViewDataBinding with
 * this layout id and the default component unless a component is passed.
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
import com.dallatia.camviewplus.live.group.GroupChannelItem;

public abstract class GroupChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceCheckBox;

  @NonNull
  public final ImageView deviceStatusIcon;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final TextView channelName;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected GroupChannelItem mViewModel;

  /**
   * Parameter names differ from the field names, and the mapping is by position: cbDev to
   * deviceCheckBox, ivDeviceStatus to deviceStatusIcon, rlChannel to channelLayout, tvChannel to
   * channelName.
   */
  protected GroupChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbDev, ImageView ivDeviceStatus, LinearLayout rlChannel, TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCheckBox = cbDev;
    this.deviceStatusIcon = ivDeviceStatus;
    this.channelLayout = rlChannel;
    this.channelName = tvChannel;
  }

  public abstract void setViewModel(@Nullable GroupChannelItem viewModel);

  @Nullable
  public GroupChannelItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves the choice of parent and attachment to the caller and supplies the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupChannelItemBinding>inflateInternal(inflater, AppResources.layout.group_channel_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupChannelItemBinding>inflateInternal(inflater, AppResources.layout.group_channel_item, null, false, component);
  }

  /**
   * Uses the default component; the two-argument form lets a caller supply its own.
   */
  public static GroupChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupChannelItemBinding)bind(component, view, AppResources.layout.group_channel_item);
  }
}
