/*
 * Binds the manual-push remote-setting layout to a typed object that exposes its single
 * FrameLayout, created either by binding an existing view tree or by inflating the layout. The
 * short overloads supply DataBindingUtil's default component and forward to the deprecated ones.
 * Those pass the fixed layout id to ViewDataBinding and cast the result.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class ActivityRemoteSettingManualPushBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass located.
   */
  @NonNull
  public final FrameLayout frameLayout;

  protected ActivityRemoteSettingManualPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public static ActivityRemoteSettingManualPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingManualPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingManualPushBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from the manual-push layout.
    return (ActivityRemoteSettingManualPushBinding)bind(component, view, AppResources.layout.activity_remote_setting_manual_push);
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingManualPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root straight away or only takes
    // its layout parameters.
    return (ActivityRemoteSettingManualPushBinding)inflateInternal(inflater, AppResources.layout.activity_remote_setting_manual_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingManualPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingManualPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached and without container layout
    // parameters.
    return (ActivityRemoteSettingManualPushBinding)inflateInternal(inflater, AppResources.layout.activity_remote_setting_manual_push, null, false, component);
  }
}
