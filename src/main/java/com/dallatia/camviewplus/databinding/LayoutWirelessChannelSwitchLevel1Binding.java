/*
 * Declares the data-binding type for a level-1 channel switch row. It holds the row's checkbox,
 * container and name text plus a CheckableItem variable whose abstract setter is left to a
 * subclass. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout's id. The overloads without a component pass DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import app.channel.CheckableItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class LayoutWirelessChannelSwitchLevel1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLevel1Check;

  @NonNull
  public final ConstraintLayout clLevel1Parent;

  @NonNull
  public final TextView tvLevel1Name;

  /**
   * Protected so that a subclass's setData can store the value that getData returns.
   */
  @Bindable
  protected CheckableItem mData;

  /**
   * Only stores the three views; the local field count passes straight to ViewDataBinding.
   */
  protected LayoutWirelessChannelSwitchLevel1Binding(Object _bindingComponent, View _root,
      final int _localFieldCount, CheckBox cbLevel1Check, ConstraintLayout clLevel1Parent,
      TextView tvLevel1Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel1Check = cbLevel1Check;
    this.clLevel1Parent = clLevel1Parent;
    this.tvLevel1Name = tvLevel1Name;
  }

  @Nullable
  public CheckableItem getData() {
    return this.mData;
  }

  /**
   * Abstract, so the concrete subclass decides how a new item updates the views.
   */
  public abstract void setData(@Nullable CheckableItem data);

  @NonNull
  public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build the root's layout params for it, and attachToRoot
    // decides whether the view is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no parent-derived layout params.
    return ViewDataBinding.<LayoutWirelessChannelSwitchLevel1Binding>inflateInternal(inflater, AppResources.layout.layout_wireless_channel_switch_level_1, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWirelessChannelSwitchLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWirelessChannelSwitchLevel1Binding>inflateInternal(inflater, AppResources.layout.layout_wireless_channel_switch_level_1, root, attachToRoot, component);
  }

  public static LayoutWirelessChannelSwitchLevel1Binding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWirelessChannelSwitchLevel1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWirelessChannelSwitchLevel1Binding)bind(component, view, AppResources.layout.layout_wireless_channel_switch_level_1);
  }
}
