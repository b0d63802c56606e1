/*
 * Declares the data-binding type for a level-0 channel switch row: four views plus a
 * ChannelSwitchLevel0Data variable. Its setter is left abstract for the subclass that refreshes
 * the views. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component. Every overload ends in ViewDataBinding's inflateInternal or bind for this layout,
 * which return the concrete binding registered for it.
 */
package com.dallatia.camviewplus.databinding;

import app.channel.ChannelSwitchLevel0Data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class LayoutWirelessChannelSwitchLevel0Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLevel0Parent;

  @NonNull
  public final ImageView ivLevel0;

  @NonNull
  public final TextView tvLevel0Detail;

  @NonNull
  public final TextView tvLevel0Name;

  /**
   * Set by the subclass's setData, which also marks the views for rebinding.
   */
  @Bindable
  protected ChannelSwitchLevel0Data data;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and it passes
   * straight to ViewDataBinding.
   */
  protected LayoutWirelessChannelSwitchLevel0Binding(Object _bindingComponent, View _root,
      final int _localFieldCount, ConstraintLayout clLevel0Parent, ImageView ivLevel0,
      TextView tvLevel0Detail, TextView tvLevel0Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel0Parent = clLevel0Parent;
    this.ivLevel0 = ivLevel0;
    this.tvLevel0Detail = tvLevel0Detail;
    this.tvLevel0Name = tvLevel0Name;
  }

  @Nullable
  public ChannelSwitchLevel0Data getData() {
    return this.data;
  }

  /**
   * The subclass implementation stores the value, marks the data bit dirty and requests a rebind.
   */
  public abstract void setData(@Nullable ChannelSwitchLevel0Data data);

  @NonNull
  public static LayoutWirelessChannelSwitchLevel0Binding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns the component set as DataBindingUtil's default, or null if none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWirelessChannelSwitchLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWirelessChannelSwitchLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutWirelessChannelSwitchLevel0Binding>inflateInternal(inflater, AppResources.layout.layout_wireless_channel_switch_level_0, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWirelessChannelSwitchLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWirelessChannelSwitchLevel0Binding>inflateInternal(inflater, AppResources.layout.layout_wireless_channel_switch_level_0, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static LayoutWirelessChannelSwitchLevel0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWirelessChannelSwitchLevel0Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWirelessChannelSwitchLevel0Binding)bind(component, view, AppResources.layout.layout_wireless_channel_switch_level_0);
  }
}
