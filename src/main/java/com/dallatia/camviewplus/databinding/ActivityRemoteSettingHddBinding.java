/*
 * Declares the typed handle for the HDD remote-setting screen: thirteen located views plus a
 * bindable HddSettingsViewModel. Callers create it through the static bind and inflate methods,
 * which resolve the layout id and the default binding component before delegating to
 * ViewDataBinding. They then attach a view model with setViewModel. The concrete subclass passes
 * the located views to the constructor and decides how a change of view model reaches the screen.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.HddSettingsViewModel;

public abstract class ActivityRemoteSettingHddBinding extends ViewDataBinding {
  @NonNull
  public final Group groupEsataRecord;

  @NonNull
  public final RSSpinner hddSpinner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final Group layoutRewrite;

  @NonNull
  public final RecyclerView rvHdd;

  @NonNull
  public final RelativeLayout switchEsataRecord;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEsataRecord;

  @NonNull
  public final TextView tvRewrite;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model passed to setViewModel; it is null until then, so every reader must check.
   */
  @Bindable
  protected HddSettingsViewModel mViewModel;

  protected ActivityRemoteSettingHddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEsataRecord, RSSpinner hddSpinner, ImageView ivBack, ImageView ivRefresh,
      ImageView ivSave, Group layoutRewrite, RecyclerView rvHdd, RelativeLayout switchEsataRecord,
      SwitchCompat switchcompat, Toolbar toolbar, TextView tvEsataRecord, TextView tvRewrite,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEsataRecord = groupEsataRecord;
    this.hddSpinner = hddSpinner;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSave = ivSave;
    this.layoutRewrite = layoutRewrite;
    this.rvHdd = rvHdd;
    this.switchEsataRecord = switchEsataRecord;
    // The parameter is spelled switchcompat to match the layout id, but it is stored in the field
    // switchCompat.
    this.switchCompat = switchcompat;
    this.toolbar = toolbar;
    this.tvEsataRecord = tvEsataRecord;
    this.tvRewrite = tvRewrite;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding stores the model, raises its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HddSettingsViewModel viewModel);

  @Nullable
  public HddSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityRemoteSettingHddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingHddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingHddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from the HDD layout.
    return (ActivityRemoteSettingHddBinding)bind(component, view, AppResources.layout.activity_remote_setting_hdd);
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingHddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the root of the returned
    // binding stays detached.
    return (ActivityRemoteSettingHddBinding)inflateInternal(inflater, AppResources.layout.activity_remote_setting_hdd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingHddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingHddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no container layout parameters until the caller
    // adds it somewhere.
    return (ActivityRemoteSettingHddBinding)inflateInternal(inflater, AppResources.layout.activity_remote_setting_hdd, null, false, component);
  }
}
