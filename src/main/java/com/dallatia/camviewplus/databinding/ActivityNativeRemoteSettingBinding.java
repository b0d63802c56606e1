/*
 * Declares the typed handle to the native remote setting layout, whose only named view is an
 * AppCompat Toolbar stored in a final field at construction. No bindable variable is declared. The
 * static inflate methods build the tree from activity_native_remote_setting, under a parent or
 * detached. The bind methods attach to a tree already inflated, and overloads without a component
 * pass DataBindingUtil's default.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the activity_native_remote_setting layout.
 */
public abstract class ActivityNativeRemoteSettingBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ActivityNativeRemoteSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNativeRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNativeRemoteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNativeRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding generated for it, adding the
    // tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNativeRemoteSettingBinding>inflateInternal(inflater, AppResources.layout.activity_native_remote_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNativeRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNativeRemoteSettingBinding>inflateInternal(inflater, AppResources.layout.activity_native_remote_setting, null, false, component);
  }

  public static ActivityNativeRemoteSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNativeRemoteSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts the result to this type.
    return (ActivityNativeRemoteSettingBinding)bind(component, view, AppResources.layout.activity_native_remote_setting);
  }
}
