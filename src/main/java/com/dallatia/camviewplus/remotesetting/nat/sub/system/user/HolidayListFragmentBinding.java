/*
 * Binds the holiday-list settings layout, exposing its RecyclerView and the nested title-bar
 * binding. It also holds two bindable properties, the settings page used as title and the
 * HolidayListViewModel, whose setters a subclass implements. Every inflate and bind factory
 * resolves to the same layout resource. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.HolidayListViewModel;

public abstract class HolidayListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  @Bindable
  protected NatSettingPage title;

  @Bindable
  protected HolidayListViewModel viewModel;

  /**
   * Takes the RecyclerView and title binding from the subclass and stores them as final fields, so
   * they never change for the life of this binding; the local field count goes to ViewDataBinding.
   */
  protected HolidayListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * Left abstract for the subclass: getTitle only reads the protected field, so the subclass
   * setter is what has to assign it.
   */
  public abstract void setTitle(@Nullable NatSettingPage title);

  @Nullable
  public NatSettingPage getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable HolidayListViewModel viewModel);

  @Nullable
  public HolidayListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HolidayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolidayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view comes back unattached, and root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<HolidayListFragmentBinding>inflateInternal(inflater, com.dallatia.camviewplus.R.layout.remote_setting_fragment_holiday_list, root, attachToRoot, component);
  }

  @NonNull
  public static HolidayListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolidayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated without parent layout
    // parameters and left detached.
    return ViewDataBinding.<HolidayListFragmentBinding>inflateInternal(inflater, com.dallatia.camviewplus.R.layout.remote_setting_fragment_holiday_list, null, false, component);
  }

  public static HolidayListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolidayListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the holiday-list layout, because bind looks the
    // binding up by that layout id.
    return (HolidayListFragmentBinding)bind(component, view, com.dallatia.camviewplus.R.layout.remote_setting_fragment_holiday_list);
  }
}
