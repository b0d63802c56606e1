/*
 * Declares the typed view fields and the viewModel variable for the fragment_device_upgrade
 * data-binding layout, and leaves setViewModel and the actual rebinding to a subclass. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind,
 * passing this layout's id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally use the short forms and receive the
 * concrete subclass typed as this class.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.DeviceUpgradeViewModel;

public abstract class FragmentDeviceUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceUpgradeIvBack;

  @NonNull
  public final ImageView deviceUpgradeIvRefresh;

  @NonNull
  public final ImageView deviceUpgradeIvSave;

  @NonNull
  public final RecyclerView deviceUpgradeRv;

  @NonNull
  public final TextView deviceUpgradeTvTitle;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @Bindable
  protected DeviceUpgradeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; it is forwarded
   * unchanged to the base class.
   */
  protected FragmentDeviceUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceUpgradeIvBack, ImageView deviceUpgradeIvRefresh,
      ImageView deviceUpgradeIvSave, RecyclerView deviceUpgradeRv, TextView deviceUpgradeTvTitle,
      ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceUpgradeIvBack = deviceUpgradeIvBack;
    this.deviceUpgradeIvRefresh = deviceUpgradeIvRefresh;
    this.deviceUpgradeIvSave = deviceUpgradeIvSave;
    this.deviceUpgradeRv = deviceUpgradeRv;
    this.deviceUpgradeTvTitle = deviceUpgradeTvTitle;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DeviceUpgradeViewModel viewModel);

  @Nullable
  public DeviceUpgradeViewModel getViewModel() {
    // Returns whatever was last set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates to the deprecated four-argument form with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from fragment_device_upgrade, because the base bind resolves
   * the binding from that layout id.
   */
  public static FragmentDeviceUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot are
    // passed through unchanged.
    return ViewDataBinding.<FragmentDeviceUpgradeBinding>inflateInternal(inflater, AppResources.layout.fragment_device_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceUpgradeBinding>inflateInternal(inflater, AppResources.layout.fragment_device_upgrade, null, false, component);
  }

  @Deprecated
  public static FragmentDeviceUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type.
    return (FragmentDeviceUpgradeBinding)bind(component, view, AppResources.layout.fragment_device_upgrade);
  }
}
