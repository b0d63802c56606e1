/*
 * Declares the single typed handle of the date-time screen, a FrameLayout, with static factories
 * that inflate or attach the activity_date_time layout. The short inflate and bind overloads fill
 * in DataBindingUtil's default component and delegate to the deprecated ones. Those overloads pass
 * the layout id to the ViewDataBinding runtime, which builds the concrete subclass.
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
 * Binding for the activity_date_time layout.
 */
public abstract class ActivityDateTimeBinding extends ViewDataBinding {
  /**
   * The only view exposed with an id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount is how many observable slots the subclass tracks for change listeners.
   */
  protected ActivityDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDateTimeBinding>inflateInternal(inflater, AppResources.layout.activity_date_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityDateTimeBinding>inflateInternal(inflater, AppResources.layout.activity_date_time, null, false, component);
  }

  public static ActivityDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from activity_date_time, since the runtime picks the
    // binding class by that layout id.
    return (ActivityDateTimeBinding)bind(component, view, AppResources.layout.activity_date_time);
  }
}
