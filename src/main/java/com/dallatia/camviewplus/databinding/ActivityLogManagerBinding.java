/*
 * Declares the data-binding base for the log manager screen. It holds the included toolbar
 * binding, a RecyclerView and a @Bindable AboutViewModel field whose setter a concrete subclass
 * must implement. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with the activity_log_manager layout id. They use the default binding component unless one
 * is passed in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.about.AboutViewModel;

public abstract class ActivityLogManagerBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding a;

  @NonNull
  public final RecyclerView b;

  /**
   * c is read by getAboutmodel and is null until a value is assigned, since the constructor does
   * not set it.
   */
  @Bindable
  protected AboutViewModel c;

  /**
   * _bindingComponent, _root and _localFieldCount are passed unchanged to ViewDataBinding; only
   * the two child views are stored here.
   */
  protected ActivityLogManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding logManagerTool, RecyclerView logRecycView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = logManagerTool;
    this.b = logRecycView;
  }

  @Nullable
  public AboutViewModel getAboutmodel() {
    return c;
  }

  public abstract void setAboutmodel(@Nullable AboutViewModel aboutmodel);

  @NonNull
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to it; unlike the
    // view-binding classes, attachment follows attachToRoot directly.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_log_manager, root, attachToRoot,
      component);
  }

  @NonNull
  @Deprecated
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_log_manager, null, false, component);
  }

  public static ActivityLogManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id; the cast assumes that
    // layout maps to this class.
    return (ActivityLogManagerBinding)bind(component, view, AppResources.layout.activity_log_manager);
  }
}
