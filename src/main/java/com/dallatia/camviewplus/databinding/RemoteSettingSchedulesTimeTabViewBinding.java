package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;

/**
 * Base class for the {@link ViewDataBinding} of the <code>remote_setting_schedules_time_tab_view</code> layout.
 *
 * <p>This is the base class; {@link RemoteSettingSchedulesTimeTabViewBindingImpl} is the implementation.
 */
public abstract class RemoteSettingSchedulesTimeTabViewBinding extends ViewDataBinding {
  /**
   * Set this only through setViewModel. A direct write triggers no rebind.
   */
  @Bindable
  protected ScheduleTabViewModel mViewModel;

  /**
   * A plain TextView, so selection state and text are the only things bound to it.
   */
  @NonNull
  public final TextView tabView;

  @NonNull

  /**
   * Inflates the remote_setting_schedules_time_tab_view layout and binds it.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @return The binding of the inflated layout
   */
  public static RemoteSettingSchedulesTimeTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingSchedulesTimeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<RemoteSettingSchedulesTimeTabViewBinding>inflateInternal(inflater, com.dallatia.camviewplus.R_2.layout.remote_setting_schedules_time_tab_view, null, false, bindingComponent);
  }

  @NonNull
  /**
   * Inflates the remote_setting_schedules_time_tab_view layout and binds it.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @param root The ViewGroup used to resolve the layout parameters, optional.
   * @param attachToRoot True to attach the inflated hierarchy to the root view, false otherwise.
   * @return The binding of the inflated layout
   */
  public static RemoteSettingSchedulesTimeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingSchedulesTimeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RemoteSettingSchedulesTimeTabViewBinding>inflateInternal(inflater, com.dallatia.camviewplus.R_2.layout.remote_setting_schedules_time_tab_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated remote_setting_schedules_time_tab_view layout.
   *
   * @param view The view of the inflated layout file. This must be non-null.
   * @return The bound view
   */

  public static RemoteSettingSchedulesTimeTabViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingSchedulesTimeTabViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout, carrying its inflation tag, or no binding of this
    // type is returned.
    return (RemoteSettingSchedulesTimeTabViewBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R_2.layout.remote_setting_schedules_time_tab_view);
  }

  /**
   * Initialize a new RemoteSettingSchedulesTimeTabViewBinding.
   */

  protected RemoteSettingSchedulesTimeTabViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tabView) {
    // _localFieldCount is the number of observable slots in the implementation. The implementation
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = tabView;
  }

  @Nullable
  public ScheduleTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the value and request a rebind.
   */
  public abstract void setViewModel(@Nullable ScheduleTabViewModel viewModel);
}
