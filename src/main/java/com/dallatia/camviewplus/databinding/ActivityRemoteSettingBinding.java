/*
 * Holds the views of the activity_remote_setting layout: the binding of an included toolbar
 * layout, a ConstraintLayout, three TextViews and a RecyclerView. It also holds one bindable
 * FtpNewVersionViewModel variable. Callers set the model through setViewModel, which is left to a
 * concrete subclass, and read it back with getViewModel. The static inflate and bind overloads
 * without a component use DataBindingUtil's default one and forward to the deprecated overloads,
 * which pass this layout's id to ViewDataBinding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.FtpNewVersionViewModel;

public abstract class ActivityRemoteSettingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ConstraintLayout remoteRl;

  @NonNull
  public final TextView remoteSchedule;

  @NonNull
  public final TextView remoteUpgrade;

  @NonNull
  public final TextView remoteVersionStatus;

  @NonNull
  public final RecyclerView rvSetting;

  /**
   * Starts as null, and getViewModel returns whatever value it currently holds.
   */
  @Bindable
  protected FtpNewVersionViewModel viewModel;

  /**
   * The arguments follow the alphabetical order of parameter names, which puts include first.
   * include is stored as toolbarLayout.
   */
  protected ActivityRemoteSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayoutBinding include, ConstraintLayout remoteRl,
      TextView remoteSchedule, TextView remoteUpgrade, TextView remoteVersionStatus,
      RecyclerView rvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = include;
    this.remoteRl = remoteRl;
    this.remoteSchedule = remoteSchedule;
    this.remoteUpgrade = remoteUpgrade;
    this.remoteVersionStatus = remoteVersionStatus;
    this.rvSetting = rvSetting;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and what it rebinds.
   */
  public abstract void setViewModel(@Nullable FtpNewVersionViewModel viewModel);

  @Nullable
  public FtpNewVersionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and receives the inflated tree only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemoteSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting, null, false, component);
  }

  @Deprecated
  public static ActivityRemoteSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding class, so view must come from
    // activity_remote_setting.
    return (ActivityRemoteSettingBinding)bind(component, view, AppResources.layout.activity_remote_setting);
  }
}
