/*
 * Declares the binding type for the face alarm-out settings layout. It exposes one FrameLayout
 * content container and no data variables. The inflate overloads all end in inflateInternal with
 * activity_facealarmoutsetting, and those without a component use the default component from
 * DataBindingUtil. bind wraps a view tree that has already been inflated.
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

public abstract class ActivityFacealarmoutsettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout alarmoutsettingContent;

  protected ActivityFacealarmoutsettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout alarmoutsettingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container holds other content. This binding writes nothing to it.
    this.alarmoutsettingContent = alarmoutsettingContent;
  }

  @NonNull
  public static ActivityFacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component from the default lookup is passed along unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload below, with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root element are not resolved against any
    // container.
    return ViewDataBinding.<ActivityFacealarmoutsettingBinding>inflateInternal(inflater, AppResources.layout.activity_facealarmoutsetting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityFacealarmoutsettingBinding>inflateInternal(inflater, AppResources.layout.activity_facealarmoutsetting, root, attachToRoot, component);
  }

  public static ActivityFacealarmoutsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacealarmoutsettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for activity_facealarmoutsetting and casts it to this type.
    return (ActivityFacealarmoutsettingBinding)bind(component, view, AppResources.layout.activity_facealarmoutsetting);
  }
}
