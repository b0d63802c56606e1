/*
 * Declares the typed handle for the IPC format remote-setting layout: eight located views,
 * including a spinner and a recycler list, plus a bindable HddFormatViewModel. The static bind and
 * inflate methods resolve the layout id and the default binding component before delegating to
 * ViewDataBinding. The concrete subclass passes the views to the constructor and decides what
 * setViewModel does.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.HddFormatViewModel;

public abstract class ActivityRemoteSettingIpcFormatBinding extends ViewDataBinding {
  @NonNull
  public final RSSpinner ipcFormatSpinner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final Group layoutRewrite;

  @NonNull
  public final RecyclerView rvHdd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRewrite;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setViewModel and null until then, so callers of getViewModel must allow for null.
   */
  @Bindable
  protected HddFormatViewModel mViewModel;

  protected ActivityRemoteSettingIpcFormatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RSSpinner ipcFormatSpinner, ImageView ivBack, ImageView ivRefresh,
      Group layoutRewrite, RecyclerView rvHdd, Toolbar toolbar, TextView tvRewrite,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the binding tracks; the
    // concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ipcFormatSpinner = ipcFormatSpinner;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.layoutRewrite = layoutRewrite;
    this.rvHdd = rvHdd;
    this.toolbar = toolbar;
    this.tvRewrite = tvRewrite;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding only stores the model, so changing it does not trigger a rebind.
   */
  public abstract void setViewModel(@Nullable HddFormatViewModel viewModel);

  @Nullable
  public HddFormatViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityRemoteSettingIpcFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingIpcFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingIpcFormatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from the IPC format layout.
    return (ActivityRemoteSettingIpcFormatBinding)bind(component, view, AppResources.layout.activity_remote_setting_ipc_format);
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingIpcFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller attaches the root
    // of the returned binding itself.
    return (ActivityRemoteSettingIpcFormatBinding)inflateInternal(inflater, AppResources.layout.activity_remote_setting_ipc_format, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingIpcFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingIpcFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root has no container layout parameters until it is
    // added somewhere.
    return (ActivityRemoteSettingIpcFormatBinding)inflateInternal(inflater, AppResources.layout.activity_remote_setting_ipc_format, null, false, component);
  }
}
