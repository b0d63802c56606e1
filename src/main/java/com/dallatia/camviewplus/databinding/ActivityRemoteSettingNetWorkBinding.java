/*
 * Exposes a binding over the activity_remote_setting_net_work layout with one public FrameLayout
 * field and no bindable variables. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads attach to a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take it.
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
 * Callers get an instance through inflate or bind; the concrete subclass supplies the view
 * references.
 */
public abstract class ActivityRemoteSettingNetWorkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  protected ActivityRemoteSettingNetWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set once, so it always refers to the view found when the binding was
    // built.
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityRemoteSettingNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated root is added to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object's concrete type is chosen by the library from the layout id.
    return ViewDataBinding.<ActivityRemoteSettingNetWorkBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_net_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingNetWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a detached view tree that the caller must add to a
    // window or container itself.
    return ViewDataBinding.<ActivityRemoteSettingNetWorkBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_net_work, null, false, component);
  }

  public static ActivityRemoteSettingNetWorkBinding bind(@NonNull View view) {
    // Fails if view is not the root of this layout, because the lookup is made by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingNetWorkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ActivityRemoteSettingNetWorkBinding)bind(component, view, AppResources.layout.activity_remote_setting_net_work);
  }
}
