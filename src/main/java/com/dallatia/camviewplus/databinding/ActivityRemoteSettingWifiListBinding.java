/*
 * Exposes the toolbar container, back button and list of the wifi list layout as typed final
 * fields, with static inflate and bind entry points for that layout. There is no viewmodel and no
 * bound variable; the subclass finds the views and passes them to the constructor. Each overload
 * that leaves out a component uses DataBindingUtil's default component and delegates to a fuller
 * overload. That fuller overload ends in inflateInternal or the base bind, using the
 * activity_remote_setting_wifi_list layout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRemoteSettingWifiListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ImageView wifiListIvBack;

  @NonNull
  public final RecyclerView wifiListRv;

  /**
   * The concrete subclass passes 0 for _localFieldCount, because nothing in this layout is
   * observed.
   */
  protected ActivityRemoteSettingWifiListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout toolbarLayout, ImageView wifiListIvBack,
      RecyclerView wifiListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.wifiListIvBack = wifiListIvBack;
    this.wifiListRv = wifiListRv;
  }

  @NonNull
  public static ActivityRemoteSettingWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The instance comes from the binding class the
    // library maps to this layout id.
    return ViewDataBinding.<ActivityRemoteSettingWifiListBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_remote_setting_wifi_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingWifiListBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_remote_setting_wifi_list, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout.
   */
  public static ActivityRemoteSettingWifiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingWifiListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from this layout.
    return (ActivityRemoteSettingWifiListBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.activity_remote_setting_wifi_list);
  }
}
