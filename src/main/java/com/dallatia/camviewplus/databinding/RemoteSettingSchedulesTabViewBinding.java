package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.customwidget.schedulesview.SchedulesTabView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;

/**
 * Base class for the {@link ViewDataBinding} of the <code>remote_setting_schedules_tab_view</code> layout.
 *
 * <p>This is the base class; {@link RemoteSettingSchedulesTabViewBindingImpl} is the implementation.
 */
public abstract class RemoteSettingSchedulesTabViewBinding extends ViewDataBinding {
  /**
   * Set this only through setViewModel. Writing the field directly schedules no rebind, so the
   * views would not update.
   */
  @Bindable
  protected ScheduleTabViewModel mViewModel;

  @NonNull
  public final SchedulesTabView tabView;

  @NonNull

  /**
   * Inflates the remote_setting_schedules_tab_view layout and binds it.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @return The binding of the inflated layout
   */
  public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil as the default, which may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<RemoteSettingSchedulesTabViewBinding>inflateInternal(inflater, com.dallatia.camviewplus.R_2.layout.remote_setting_schedules_tab_view, null, false, bindingComponent);
  }

  @NonNull
  /**
   * Inflates the remote_setting_schedules_tab_view layout and binds it.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout
   * @param root The ViewGroup used to resolve the layout parameters, optional.
   * @param attachToRoot True to attach the inflated hierarchy to the root view, false otherwise.
   * @return The binding of the inflated layout
   */
  public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RemoteSettingSchedulesTabViewBinding>inflateInternal(inflater, com.dallatia.camviewplus.R_2.layout.remote_setting_schedules_tab_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated remote_setting_schedules_tab_view layout.
   *
   * @param view The view of the inflated layout file. This must be non-null.
   * @return The bound view
   */

  public static RemoteSettingSchedulesTabViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingSchedulesTabViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout, with the tag set during inflation. Otherwise the
    // lookup cannot return this binding type.
    return (RemoteSettingSchedulesTabViewBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R_2.layout.remote_setting_schedules_tab_view);
  }

  /**
   * Initialize a new RemoteSettingSchedulesTabViewBinding.
   */

  protected RemoteSettingSchedulesTabViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SchedulesTabView tabView) {
    // _localFieldCount is the number of observable slots the implementation watches. The
    // implementation passes 3.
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
