/*
 * Declares typed view handles and a view model slot for the auto reboot settings layout. It also
 * provides static inflate and bind entry points, each ending in ViewDataBinding.inflateInternal or
 * bind with that one layout resource. Overloads without a component fill in DataBindingUtil's
 * default component, and a concrete subclass supplies setViewModel and the update logic.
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

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel;

/**
 * Each public final field is set once in the constructor and marked NonNull, so callers can use
 * the views directly after inflation.
 */
public abstract class RemoteSettingFragmentAutoRebootBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoReboot;

  @NonNull
  public final ImageView autoRebootIvBack;

  @NonNull
  public final ImageView autoRebootIvRefresh;

  @NonNull
  public final ImageView autoRebootIvSave;

  @NonNull
  public final RecyclerView autoRebootRv;

  @NonNull
  public final TextView autoRebootTips;

  @NonNull
  public final ConstraintLayout autoRebootToolbarLayout;

  @Bindable
  protected RemoteSettingAutoRebootViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will register;
   * the views arrive already cast from the subclass's slot array.
   */
  protected RemoteSettingFragmentAutoRebootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoReboot, ImageView autoRebootIvBack,
      ImageView autoRebootIvRefresh, ImageView autoRebootIvSave, RecyclerView autoRebootRv,
      TextView autoRebootTips, ConstraintLayout autoRebootToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoReboot = autoReboot;
    this.autoRebootIvBack = autoRebootIvBack;
    this.autoRebootIvRefresh = autoRebootIvRefresh;
    this.autoRebootIvSave = autoRebootIvSave;
    this.autoRebootRv = autoRebootRv;
    this.autoRebootTips = autoRebootTips;
    this.autoRebootToolbarLayout = autoRebootToolbarLayout;
  }

  @Nullable
  public RemoteSettingAutoRebootViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RemoteSettingAutoRebootViewModel viewModel);

  @NonNull
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingFragmentAutoRebootBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_auto_reboot, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RemoteSettingFragmentAutoRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingFragmentAutoRebootBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_auto_reboot, root, attachToRoot, component);
  }

  /**
   * Binds a view that already shows this layout, using the default component.
   */
  public static RemoteSettingFragmentAutoRebootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentAutoRebootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (RemoteSettingFragmentAutoRebootBinding)bind(component, view, R_2.layout.remote_setting_fragment_auto_reboot);
  }
}
