/*
 * Declares the binding for the activity_sched_time layout, exposing its FrameLayout as a field.
 * Its static bind and inflate methods resolve the layout id and cast the result to this type, and
 * the overloads without a component delegate to the ones that take one, passing DataBindingUtil's
 * default component.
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

public abstract class ActivitySchedTimeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount goes straight to the base class; ActivitySchedTimeBindingImpl passes 0
   * because nothing is observed.
   */
  protected ActivitySchedTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public static ActivitySchedTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchedTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against the activity_sched_time layout id and cast to this type.
    return (ActivitySchedTimeBinding)bind(component, view, AppResources.layout.activity_sched_time);
  }

  @Deprecated
  @NonNull
  public static ActivitySchedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySchedTimeBinding)inflateInternal(inflater, AppResources.layout.activity_sched_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and not attached, so the caller must add the root
    // view to a container itself.
    return (ActivitySchedTimeBinding)inflateInternal(inflater, AppResources.layout.activity_sched_time, null, false, component);
  }
}
