/*
 * Defines the data-binding contract for layout_notificationsetting: an alarm switch, three image
 * views and a device name text view. It also holds two bindable variables, a DevicePushViewModel
 * and a ProductConfigs, whose setters a subclass must supply. Each static inflate or bind helper
 * ends in the ViewDataBinding library's inflateInternal or bind, keyed by
 * AppResources.layout.layout_notificationsetting. The library then returns the concrete binding
 * for that layout. Helpers without a component argument pass DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.notification.DevicePushViewModel;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

public abstract class LayoutNotificationsettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat alarmSettingSwitch;

  @NonNull
  public final ImageView ivAlarmTypeSetting;

  @NonNull
  public final ImageView ivAlarmsettingDevice;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final TextView tvAlarmsettingDevicename;

  /**
   * The device model, set through the subclass's setData and read back by getData; null until a
   * model is given.
   */
  @Bindable
  protected DevicePushViewModel mData;

  /**
   * A second, independent variable with its own setter; either variable can be set without the
   * other and may stay null.
   */
  @Bindable
  protected ProductConfigs mProduct;

  protected LayoutNotificationsettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat alarmSettingSwitch, ImageView ivAlarmTypeSetting,
      ImageView ivAlarmsettingDevice, ImageView ivSchedule, TextView tvAlarmsettingDevicename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmSettingSwitch = alarmSettingSwitch;
    this.ivAlarmTypeSetting = ivAlarmTypeSetting;
    this.ivAlarmsettingDevice = ivAlarmsettingDevice;
    this.ivSchedule = ivSchedule;
    this.tvAlarmsettingDevicename = tvAlarmsettingDevicename;
  }

  public abstract void setData(@Nullable DevicePushViewModel data);

  public abstract void setProduct(@Nullable ProductConfigs product);

  @Nullable
  public DevicePushViewModel getData() {
    return mData;
  }

  @Nullable
  public ProductConfigs getProduct() {
    return mProduct;
  }

  @NonNull
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so every inflate path shares one call into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNotificationsettingBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must already come from
    // layout_notificationsetting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library has registered
    // for it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutNotificationsettingBinding>inflateInternal(inflater, AppResources.layout.layout_notificationsetting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new tree has no container layout params, and the caller must add the
    // root view itself.
    return ViewDataBinding.<LayoutNotificationsettingBinding>inflateInternal(inflater, AppResources.layout.layout_notificationsetting, null, false, component);
  }

  @Deprecated
  public static LayoutNotificationsettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_notificationsetting, since the
    // library picks the binding class by that layout id.
    return (LayoutNotificationsettingBinding)bind(component, view, AppResources.layout.layout_notificationsetting);
  }
}
