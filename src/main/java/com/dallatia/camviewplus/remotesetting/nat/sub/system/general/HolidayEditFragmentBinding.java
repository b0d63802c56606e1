/*
 * Defines the data-binding holder for the holiday edit screen layout. It exposes the layout's
 * recycler view, the included title binding and the mask view as final fields, and keeps the title
 * page and view model as bindable state. Subclasses store these values through the abstract
 * setters and handle rebinding. The static inflate and bind methods route to the library's
 * inflateInternal or bind call for remote_setting_fragment_holiday_edit, using DataBindingUtil's
 * default component when none is passed.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public abstract class HolidayEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPassword;

  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  @NonNull
  public final View viewMask;

  @Bindable
  protected NatSettingPage title;

  @Bindable
  protected HolidayEditViewModel viewModel;

  /**
   * The subclass supplies the child views after mapping the layout, and _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected HolidayEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPassword, LayoutRemoteTitleBinding titleLayout, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPassword = recyclerPassword;
    this.titleLayout = titleLayout;
    this.viewMask = viewMask;
  }

  /**
   * Implementations decide whether storing a new title also schedules a rebind.
   */
  public abstract void setTitle(@Nullable NatSettingPage title);

  @Nullable
  public NatSettingPage getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable HolidayEditViewModel viewModel);

  @Nullable
  public HolidayEditViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HolidayEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolidayEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolidayEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource, so the returned binding always matches this class's
    // fields.
    return ViewDataBinding.<HolidayEditFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_holiday_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolidayEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<HolidayEditFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_holiday_edit, null, false, component);
  }

  public static HolidayEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolidayEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from remote_setting_fragment_holiday_edit for the cast to this type to
    // hold.
    return (HolidayEditFragmentBinding)bind(component, view, R.layout.remote_setting_fragment_holiday_edit);
  }
}
