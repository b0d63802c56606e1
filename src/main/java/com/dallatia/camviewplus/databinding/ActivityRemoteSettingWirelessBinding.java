/*
 * Exposes the FrameLayout of the wireless settings layout as a typed final field, with static
 * inflate and bind entry points for that layout. There is no viewmodel or bound variable.
 * Overloads without a component use DataBindingUtil's default component and pass through to
 * inflateInternal or the base bind, using the activity_remote_setting_wireless layout.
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

public abstract class ActivityRemoteSettingWirelessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The subclass finds the FrameLayout and passes it in, together with 0 observable slots.
   */
  protected ActivityRemoteSettingWirelessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityRemoteSettingWirelessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingWirelessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingWirelessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The object is built by the binding class the
    // library maps to this layout.
    return ViewDataBinding.<ActivityRemoteSettingWirelessBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_remote_setting_wireless, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingWirelessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingWirelessBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_remote_setting_wireless, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout.
   */
  public static ActivityRemoteSettingWirelessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingWirelessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (ActivityRemoteSettingWirelessBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.activity_remote_setting_wireless);
  }
}
