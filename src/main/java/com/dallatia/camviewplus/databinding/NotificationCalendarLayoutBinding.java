/*
 * Declares the typed view holder for the calendar panel layout. It exposes the calendar widget,
 * the cancel button, the calendar container and the date text as fixed views, together with a
 * bindable NotificationViewModel. The static factories all end in inflateInternal or the base bind
 * with notification_calendar_layout, and the shorter ones supply DataBindingUtil's default
 * component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public abstract class NotificationCalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final TextView dateText;

  @Bindable
  protected NotificationViewModel viewModel;

  /**
   * Parameters arrive in the order calendar, cancel button, container, text, matching the order in
   * which the subclass casts its slots. _localFieldCount sets how many observable slots the base
   * class tracks.
   */
  protected NotificationCalendarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendar, ImageView cancelCalendar,
      LinearLayout llCalendar, TextView tvCalendarTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendar;
    this.cancelButton = cancelCalendar;
    this.calendarLayout = llCalendar;
    this.dateText = tvCalendarTime;
  }

  /**
   * The concrete subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationCalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; otherwise a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<NotificationCalendarLayoutBinding>inflateInternal(inflater, AppResources.layout.notification_calendar_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<NotificationCalendarLayoutBinding>inflateInternal(inflater, AppResources.layout.notification_calendar_layout, null, false, component);
  }

  @Deprecated
  public static NotificationCalendarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from notification_calendar_layout.
    return (NotificationCalendarLayoutBinding)bind(component, view, AppResources.layout.notification_calendar_layout);
  }
}
