/*
 * Gives typed access to the views of the activity_common_schedule layout. These are a frame
 * container, a ScrollSchedulesView, a TabLayout and the included layout_remote_title binding. It
 * also holds one bindable NatSettingPage title. The static factories pass this layout's id to
 * ViewDataBinding's inflateInternal or bind, which return the concrete subclass implementing
 * setTitle. The public final view fields are set once in the constructor and never reassigned.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public abstract class ActivityCommonScheduleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout guideFragContainer;

  @NonNull
  public final ScrollSchedulesView scheduleView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The included layout is exposed as its own binding, and its views are reached through it.
   */
  @NonNull
  public final LayoutRemoteTitleBinding toolbarLayout;

  /**
   * getTitle returns this field as last stored, or null before any title is stored.
   */
  @Bindable
  protected NatSettingPage mTitle;

  protected ActivityCommonScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout guideFragContainer, ScrollSchedulesView scheduleView,
      TabLayout tabLayout, LayoutRemoteTitleBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideFragContainer = guideFragContainer;
    this.scheduleView = scheduleView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Left abstract so the concrete binding decides how the title reaches its views; getTitle only
   * reads the stored field.
   */
  public abstract void setTitle(@Nullable NatSettingPage title);

  @Nullable
  public NatSettingPage getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityCommonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Whether the inflated root is added to root follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload that passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id with the given component and returns the binding created for
    // it.
    return ViewDataBinding.<ActivityCommonScheduleBinding>inflateInternal(inflater, AppResources.layout.activity_common_schedule, root, attachToRoot, component);
  }

  public static ActivityCommonScheduleBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so the view must be the root of
    // activity_common_schedule.
    return (ActivityCommonScheduleBinding)bind(component, view, AppResources.layout.activity_common_schedule);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and LayoutInflater
    // does not apply the root element's layout parameters.
    return ViewDataBinding.<ActivityCommonScheduleBinding>inflateInternal(inflater, AppResources.layout.activity_common_schedule, null, false, component);
  }
}
