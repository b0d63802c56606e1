/*
 * Binds the remote-setting email layout to a typed object that exposes its one FrameLayout,
 * created either from an existing view tree or by inflating the layout. The short overloads fill
 * in DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * fixed layout id to the ViewDataBinding helpers and cast the result. A concrete subclass finds
 * the views and passes them to the protected constructor.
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

public abstract class ActivityRemoteSettingEmailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  protected ActivityRemoteSettingEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public static ActivityRemoteSettingEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this view tree under the email layout id, and the cast assumes
    // the tree was inflated from that layout.
    return (ActivityRemoteSettingEmailBinding)bind(component, view, AppResources.layout.activity_remote_setting_email);
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRemoteSettingEmailBinding)inflateInternal(inflater, AppResources.layout.activity_remote_setting_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the inflated root unattached, so the caller must add
    // it or set it as content.
    return (ActivityRemoteSettingEmailBinding)inflateInternal(inflater, AppResources.layout.activity_remote_setting_email, null, false, component);
  }
}
