/*
 * Abstract binding for the activity_wireless_channel_switch layout: it keeps the binding of the
 * included wireless channel switch toolbar, the channel RecyclerView and a bindable view model for
 * the subclass to set. The short inflate and bind overloads supply the default binding component
 * and pass to the deprecated overloads, which hand this layout's id to ViewDataBinding to return
 * the matching binding.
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
import com.dallatia.camviewplus.remotesetting.WirelessChannelSwitchViewModel;

/**
 * Binding for activity_wireless_channel_switch: the toolbar (back, save, refresh) and the channel list.
 */
public abstract class ActivityWirelessChannelSwitchBinding extends ViewDataBinding {
  /**
   * The toolbar is an included layout, so its views are reached through this nested binding rather
   * than straight from this class.
   */
  @NonNull
  public final ToolbarLayoutWirelessChannelSwitchBinding toolbarLayout;

  @NonNull
  public final RecyclerView wirelessChannelSwitchRecycer;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel returns null until then.
   */
  @Bindable
  protected WirelessChannelSwitchViewModel viewModel;

  /**
   * Called by the concrete subclass with the views and nested binding it found; _localFieldCount
   * is how many observable fields that subclass watches.
   */
  protected ActivityWirelessChannelSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutWirelessChannelSwitchBinding toolbarLayout,
      RecyclerView wirelessChannelSwitchRecycer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.wirelessChannelSwitchRecycer = wirelessChannelSwitchRecycer;
  }

  /**
   * The concrete subclass decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable WirelessChannelSwitchViewModel viewModel);

  @Nullable
  public WirelessChannelSwitchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller adds it to
    // a container itself.
    return ViewDataBinding.<ActivityWirelessChannelSwitchBinding>inflateInternal(inflater, AppResources.layout.activity_wireless_channel_switch, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root right away.
    return ViewDataBinding.<ActivityWirelessChannelSwitchBinding>inflateInternal(inflater, AppResources.layout.activity_wireless_channel_switch, root, attachToRoot, component);
  }

  public static ActivityWirelessChannelSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWirelessChannelSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create for an already inflated view.
    return (ActivityWirelessChannelSwitchBinding)bind(component, view, AppResources.layout.activity_wireless_channel_switch);
  }
}
