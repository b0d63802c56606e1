/*
 * Declares the typed view holder for the alarm-type panel layout. It keeps the close button, the
 * type list and the root layout as public final views, along with a bindable NotificationViewModel
 * whose setter the concrete subclass supplies. Every static factory ends in inflateInternal or the
 * base bind with the notification_alarm_type_layout resource. The short overloads only add
 * DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public abstract class NotificationAlarmTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected NotificationViewModel viewModel;

  /**
   * The view arguments arrive already resolved from the layout and are kept in fixed fields.
   * _localFieldCount tells the base class how many observable slots it must track for later
   * updateRegistration calls.
   */
  protected NotificationAlarmTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alarmTypeBtnClose, RecyclerView alarmTypeList,
      RelativeLayout rlAlarmType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = alarmTypeBtnClose;
    this.typeList = alarmTypeList;
    this.rootLayout = rlAlarmType;
  }

  /**
   * Implemented by the concrete subclass, which stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationAlarmTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationAlarmTypeLayoutBinding>inflateInternal(inflater, AppResources.layout.notification_alarm_type_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root view is
    // detached.
    return ViewDataBinding.<NotificationAlarmTypeLayoutBinding>inflateInternal(inflater, AppResources.layout.notification_alarm_type_layout, null, false, component);
  }

  @Deprecated
  public static NotificationAlarmTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only for a view from this same layout.
    return (NotificationAlarmTypeLayoutBinding)bind(component, view, AppResources.layout.notification_alarm_type_layout);
  }
}
