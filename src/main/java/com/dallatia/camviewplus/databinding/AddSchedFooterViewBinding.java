/*
 * Declares the binding type for the schedule footer layout, with its single button and a set of
 * static factories. Each overload that takes no component fills in DataBindingUtil's default
 * component. Every inflate path ends in inflateInternal with the footer layout id, and bind reads
 * an existing view through that same id. AddSchedFooterViewBindingImpl supplies the concrete
 * behaviour.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

/**
 * Binding for add_sched_footer_view: the button under the schedule list that adds a schedule.
 */
public abstract class AddSchedFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final Button footerBtnAddDevice;

  protected AddSchedFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button footerBtnAddDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once at construction from the view found at binding index 1.
    this.footerBtnAddDevice = footerBtnAddDevice;
  }

  @NonNull
  public static AddSchedFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default component. When attachToRoot is true, the root is
    // added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddSchedFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the component overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddSchedFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<AddSchedFooterViewBinding>inflateInternal(inflater, AppResources.layout.add_sched_footer_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AddSchedFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddSchedFooterViewBinding>inflateInternal(inflater, AppResources.layout.add_sched_footer_view, root, attachToRoot, component);
  }

  public static AddSchedFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddSchedFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view belongs to, and the result is
    // cast back to this type.
    return (AddSchedFooterViewBinding)bind(component, view, AppResources.layout.add_sched_footer_view);
  }
}
