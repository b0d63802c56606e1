/*
 * Declares the upgrade screen binding: a back ImageView, the rvUpgrades RecyclerView and a
 * bindable view-model slot. A concrete subclass passes the views in through the constructor and
 * implements setViewModel. The static inflate and bind overloads either take a
 * DataBindingComponent or use the default one; the overloads without one delegate to the
 * deprecated ones that take it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.SimpleFtpUpgradeViewModel;

/**
 * Binding for activity_remote_setting_upgrade: the back button and the list of upgrade methods.
 */
public abstract class ActivityRemoteSettingUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvUpgrades;

  /**
   * Unlike the sibling bindings, this field has no m prefix. The subclass's setViewModel writes
   * it, and getViewModel returns it.
   */
  @Bindable
  protected SimpleFtpUpgradeViewModel viewModel;

  protected ActivityRemoteSettingUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvUpgrades) {
    // The local field count tells the base class how many observable objects the subclass may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvUpgrades = rvUpgrades;
  }

  public abstract void setViewModel(@Nullable SimpleFtpUpgradeViewModel viewModel);

  @Nullable
  public SimpleFtpUpgradeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityRemoteSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching; component may be null.
    return ViewDataBinding.<ActivityRemoteSettingUpgradeBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_upgrade, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRemoteSettingUpgradeBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_upgrade, root, attachToRoot, component);
  }

  public static ActivityRemoteSettingUpgradeBinding bind(@NonNull View view) {
    // Uses the default component for the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_remote_setting_upgrade; the cast fails if a different
    // binding class is returned.
    return (ActivityRemoteSettingUpgradeBinding)bind(component, view, AppResources.layout.activity_remote_setting_upgrade);
  }
}
