/*
 * Declares the binding for the live_device_item layout. It holds final references to the layout's
 * fourteen views, set once by the constructor, plus two bindable variables, a DevicePushViewModel
 * and a DeviceItem, whose setters a subclass supplies. The static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with the live_device_item layout id. They fall back to
 * DataBindingUtil's default component when none is passed.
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

import com.dallatia.camviewplus.AppResources;

public abstract class LiveDeviceItemBinding extends ViewDataBinding {


  public final androidx.appcompat.widget.SwitchCompat alarmSettingSwitch;
  public final androidx.appcompat.widget.SwitchCompat alarmSwitch;
  public final android.widget.ImageView ivAlarmTypeSetting;
  public final android.widget.ImageView ivDev;
  public final android.widget.ImageView ivDeviceStatus;
  public final android.widget.ImageView ivDisarming;
  public final android.widget.ImageView ivManualAlarm;
  public final android.widget.ImageView ivManualAlarm1;
  public final android.widget.ImageView ivManualAlarm2;
  public final android.widget.ImageView ivMic;
  public final android.widget.ImageView ivMore;
  public final android.widget.FrameLayout rlDevArrow;
  public final androidx.constraintlayout.widget.ConstraintLayout rlDevice;
  public final android.widget.TextView tvDevice;
  /**
   * The getters read these bindable fields and the subclass's setters write them; either may be
   * null.
   */
  @Bindable
  protected com.dallatia.camviewplus.notification.DevicePushViewModel mNfSettingVM;
  @Bindable
  protected com.dallatia.camviewplus.live.DeviceItem mViewModel;
  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * uses, and each view argument is stored as given.
   */
  protected LiveDeviceItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
      , androidx.appcompat.widget.SwitchCompat alarmSettingSwitch, androidx.appcompat.widget.SwitchCompat alarmSwitch, android.widget.ImageView ivAlarmTypeSetting
      , android.widget.ImageView ivDev, android.widget.ImageView ivDeviceStatus, android.widget.ImageView ivDisarming
      , android.widget.ImageView ivManualAlarm, android.widget.ImageView ivManualAlarm1, android.widget.ImageView ivManualAlarm2
      , android.widget.ImageView ivMic, android.widget.ImageView ivMore, android.widget.FrameLayout rlDevArrow
      , androidx.constraintlayout.widget.ConstraintLayout rlDevice, android.widget.TextView tvDevice
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmSettingSwitch = alarmSettingSwitch;
    this.alarmSwitch = alarmSwitch;
    this.ivAlarmTypeSetting = ivAlarmTypeSetting;
    this.ivDev = ivDev;
    this.ivDeviceStatus = ivDeviceStatus;
    this.ivDisarming = ivDisarming;
    this.ivManualAlarm = ivManualAlarm;
    this.ivManualAlarm1 = ivManualAlarm1;
    this.ivManualAlarm2 = ivManualAlarm2;
    this.ivMic = ivMic;
    this.ivMore = ivMore;
    this.rlDevArrow = rlDevArrow;
    this.rlDevice = rlDevice;
    this.tvDevice = tvDevice;
  }
  /**
   * This is abstract so the subclass can store the value and schedule a rebind; getNfSettingVM
   * only returns the stored field.
   */
  public abstract void setNfSettingVM(@Nullable com.dallatia.camviewplus.notification.DevicePushViewModel nfSettingVM);
  @Nullable
  public com.dallatia.camviewplus.notification.DevicePushViewModel getNfSettingVM() {
    return mNfSettingVM;
  }
  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.live.DeviceItem viewModel);
  @Nullable
  public com.dallatia.camviewplus.live.DeviceItem getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument version below, and both pass the
    // live_device_item layout id.
    return ViewDataBinding.<LiveDeviceItemBinding>inflateInternal(inflater, AppResources.layout.live_device_item, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveDeviceItemBinding>inflateInternal(inflater, AppResources.layout.live_device_item, null, false, component);
  }
  /**
   * This binds a view already inflated from live_device_item. The cast in the two-argument version
   * assumes the binding returned for that layout is of this type.
   */
  public static LiveDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LiveDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveDeviceItemBinding)bind(component, view, AppResources.layout.live_device_item);
  }
}
