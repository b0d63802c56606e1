/*
 * Abstract data binding base for the hour, minute and second layout. It holds the three TextViews
 * and offers inflate and bind factories that all resolve to layout_time_hms, with the short forms
 * filling in DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class LayoutTimeHmsBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * _localFieldCount is the number of observables the generated subclass watches; the three views
   * arrive already found by that subclass's mapBindings.
   */
  protected LayoutTimeHmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHour, TextView tvMinute, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static LayoutTimeHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTimeHmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutTimeHmsBinding>inflateInternal(inflater, AppResources.layout.layout_time_hms, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTimeHmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTimeHmsBinding>inflateInternal(inflater, AppResources.layout.layout_time_hms, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeHmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimeHmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as layout_time_hms through the base class; the cast relies on
    // that layout mapping to this type.
    return (LayoutTimeHmsBinding)bind(component, view, AppResources.layout.layout_time_hms);
  }
}
