/*
 * Declares the abstract data-binding contract for the event_setting_sub_activity layout. It
 * exposes the recycler view and the included title layout's binding as final fields, and holds a
 * bindable NatSettingPage title whose setter a subclass supplies. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * DataBindingUtil's default component is used when the caller gives none.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public abstract class EventSettingSubActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  /**
   * Protected so the subclass setter can store it. getTitle reads it back without causing a
   * rebind.
   */
  @Bindable
  protected NatSettingPage title;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking.
   */
  protected EventSettingSubActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * The implementation shown stores the value, marks it dirty and schedules a rebind. The view is
   * not updated on the spot.
   */
  public abstract void setTitle(@Nullable NatSettingPage title);

  @Nullable
  public NatSettingPage getTitle() {
    return title;
  }

  @NonNull
  public static EventSettingSubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventSettingSubActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSettingSubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates event_setting_sub_activity into root. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<EventSettingSubActivityBinding>inflateInternal(inflater, AppResources.layout.event_setting_sub_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventSettingSubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree, which the caller must
    // attach itself.
    return ViewDataBinding.<EventSettingSubActivityBinding>inflateInternal(inflater, AppResources.layout.event_setting_sub_activity, null, false, component);
  }

  public static EventSettingSubActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventSettingSubActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by checking it against the event_setting_sub_activity layout
    // id, then casts the result to this type.
    return (EventSettingSubActivityBinding)bind(component, view, AppResources.layout.event_setting_sub_activity);
  }
}
