/*
 * Declares the typed binding for the schedules tab layout. It holds the single SchedulesTabView
 * found in that layout and a bindable ScheduleTabViewModel, and offers static inflate and bind
 * entry points. Every inflate overload ends in inflateInternal with the same layout resource, and
 * every bind overload ends in the base bind call. Overloads without a component fill in
 * DataBindingUtil's default component. Pushing the view model into the view is left to the
 * subclass through setViewModel.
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
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.SchedulesTabView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;

/**
 * Binding for the remote_setting_ai_schedules_tab_view layout.
 */
public abstract class RemoteSettingAiSchedulesTabViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located, and never reassigned.
   */
  @NonNull
  public final SchedulesTabView tabView;

  /**
   * Written only through the subclass's setViewModel. It stays null until a model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected ScheduleTabViewModel mViewModel;

  protected RemoteSettingAiSchedulesTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SchedulesTabView tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = tabView;
  }

  public abstract void setViewModel(@Nullable ScheduleTabViewModel viewModel);

  @Nullable
  public ScheduleTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingAiSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attach flag are forwarded unchanged, so with attachToRoot false the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingAiSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingAiSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingAiSchedulesTabViewBinding>inflateInternal(inflater, AppResources.layout.remote_setting_ai_schedules_tab_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteSettingAiSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RemoteSettingAiSchedulesTabViewBinding>inflateInternal(inflater, AppResources.layout.remote_setting_ai_schedules_tab_view, null, false, component);
  }

  public static RemoteSettingAiSchedulesTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingAiSchedulesTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the base bind is asked for this layout
    // resource and its result is cast to this type.
    return (RemoteSettingAiSchedulesTabViewBinding)bind(component, view, AppResources.layout.remote_setting_ai_schedules_tab_view);
  }
}
