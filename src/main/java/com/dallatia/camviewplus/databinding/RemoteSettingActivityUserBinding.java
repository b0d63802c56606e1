/*
 * Declares the one view with an id in remote_setting_activity_user, a FrameLayout, as the public
 * field userContent; there are no bindable variables. Instances come from the static inflate and
 * bind methods, which pass that layout id to the data binding library, and the shorter overloads
 * use DataBindingUtil's default component.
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

/**
 * Binding for the remote_setting_activity_user layout.
 */
public abstract class RemoteSettingActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout userContent;

  protected RemoteSettingActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout userContent) {
    // The local field count is passed through; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.userContent = userContent;
  }

  /**
   * The parent supplies layout parameters, and the view is added to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static RemoteSettingActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RemoteSettingActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component and the layout id to inflateInternal, which returns the binding for
    // that layout.
    return ViewDataBinding.<RemoteSettingActivityUserBinding>inflateInternal(inflater, AppResources.layout.remote_setting_activity_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingActivityUserBinding>inflateInternal(inflater, AppResources.layout.remote_setting_activity_user, null, false, component);
  }

  public static RemoteSettingActivityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is remote_setting_activity_user.
    return (RemoteSettingActivityUserBinding)bind(component, view, AppResources.layout.remote_setting_activity_user);
  }
}
