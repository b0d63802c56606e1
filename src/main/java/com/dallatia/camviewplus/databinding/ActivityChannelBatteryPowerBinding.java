/*
 * Gives typed access to the views of the activity_channel_battery_power layout. It exposes the
 * recycler view and the included title-bar binding as fields, and holds one bindable
 * NatSettingPage title. Every static inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. What comes back is the concrete subclass, which
 * implements setTitle and pushes the title into the toolbar binding.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public abstract class ActivityChannelBatteryPowerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutRemoteTitleBinding toolbarLayout;

  /**
   * The subclass's setTitle writes this field and also marks the binding dirty. Assigning the
   * field directly skips that step, so the title bar would not refresh.
   */
  @Bindable
  protected NatSettingPage mTitle;

  protected ActivityChannelBatteryPowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LayoutRemoteTitleBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setTitle(@Nullable NatSettingPage title);

  @Nullable
  public NatSettingPage getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityChannelBatteryPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Whether the inflated root is added to root follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChannelBatteryPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelBatteryPowerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding created for it, using the
    // given component in place of the default one.
    return ViewDataBinding.<ActivityChannelBatteryPowerBinding>inflateInternal(inflater, AppResources.layout.activity_channel_battery_power, root, attachToRoot, component);
  }

  public static ActivityChannelBatteryPowerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelBatteryPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so the view must be the root of
    // activity_channel_battery_power.
    return (ActivityChannelBatteryPowerBinding)bind(component, view, AppResources.layout.activity_channel_battery_power);
  }

  @NonNull
  @Deprecated
  public static ActivityChannelBatteryPowerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and LayoutInflater
    // does not apply the root element's layout parameters.
    return ViewDataBinding.<ActivityChannelBatteryPowerBinding>inflateInternal(inflater, AppResources.layout.activity_channel_battery_power, null, false, component);
  }
}
