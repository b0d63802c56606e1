/*
 * Declares the typed binding for the notification_alarm_type_item layout, exposing the record-type
 * row, its text view and a bindable view model. The static inflate and bind factories pass through
 * the ViewDataBinding base with this layout id. A concrete subclass implements setViewModel and
 * maps the view model's state onto the two views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel;

public abstract class NotificationAlarmTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recordTypeLayout;

  @NonNull
  public final TextView recordTypeText;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; it is null until
   * a view model is set.
   */
  @Bindable
  protected NotificationAlarmTypeItemViewModel viewModel;

  /**
   * The two views arrive already resolved from the inflated layout; _localFieldCount sizes the
   * observable registration slots in the base class.
   */
  protected NotificationAlarmTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout recordTypeLayout, TextView recordTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTypeLayout = recordTypeLayout;
    this.recordTypeText = recordTypeText;
  }

  public abstract void setViewModel(@Nullable NotificationAlarmTypeItemViewModel viewModel);

  @Nullable
  public NotificationAlarmTypeItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public overloads fill in the default component from DataBindingUtil and delegate to the
    // component-taking variants below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationAlarmTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return ViewDataBinding.<NotificationAlarmTypeItemBinding>inflateInternal(inflater, AppResources.layout.notification_alarm_type_item, root, attachToRoot, _component);
  }

  @Deprecated
  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<NotificationAlarmTypeItemBinding>inflateInternal(inflater, AppResources.layout.notification_alarm_type_item, null, false, _component);
  }

  @Deprecated
  public static NotificationAlarmTypeItemBinding bind(@NonNull View view,
      @Nullable Object _component) {
    // Expects view to be the root of this layout; the cast assumes the binding resolved for that
    // layout id is of this type.
    return (NotificationAlarmTypeItemBinding)bind(_component, view, AppResources.layout.notification_alarm_type_item);
  }
}
