/*
 * Base binding for the motion alarm settings screen. It exposes the list RecyclerView and the
 * included remote-title toolbar binding, plus a NatSettingPage title variable. The static
 * factories inflate or bind alarm_motion_setting_activity, using DataBindingUtil's default
 * component when none is passed. The subclass's setTitle stores the page, which is forwarded to
 * the toolbar when bindings run.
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

/**
 * Binding for the alarm_motion_setting_activity layout.
 */
public abstract class AlarmMotionSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the binding of the included title layout, not a view; its variables are set through
   * it.
   */
  @NonNull
  public final LayoutRemoteTitleBinding toolbarLayout;

  /**
   * The title page, returned by getTitle and handed to the toolbar binding by the subclass.
   */
  @Bindable
  protected NatSettingPage mTitle;

  protected AlarmMotionSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      LayoutRemoteTitleBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations record the page and schedule a rebind that passes it to the toolbar.
   */
  public abstract void setTitle(@Nullable NatSettingPage title);

  @Nullable
  public NatSettingPage getTitle() {
    return mTitle;
  }

  @NonNull
  public static AlarmMotionSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlarmMotionSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmMotionSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step.
    return ViewDataBinding.<AlarmMotionSettingActivityBinding>inflateInternal(inflater, AppResources.layout.alarm_motion_setting_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlarmMotionSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means no parent layout params are applied, and the caller attaches
    // the root.
    return ViewDataBinding.<AlarmMotionSettingActivityBinding>inflateInternal(inflater, AppResources.layout.alarm_motion_setting_activity, null, false, component);
  }

  public static AlarmMotionSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmMotionSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads an already inflated view through this layout's id and casts the result to this type.
    return (AlarmMotionSettingActivityBinding)bind(component, view, AppResources.layout.alarm_motion_setting_activity);
  }
}
