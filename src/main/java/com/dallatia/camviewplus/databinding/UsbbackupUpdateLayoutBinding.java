/*
 * Declares the binding contract for the USB backup status layout. It exposes a progress TextView,
 * a ProgressBar, the included wireless-channel-switch toolbar binding and a bindable
 * UsbBackupStatusPresenter slot. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the usbbackup_update_layout resource id. Overloads without a
 * component fall back to DataBindingUtil's default one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.UsbBackupStatusPresenter;

public abstract class UsbbackupUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView backupProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarLayoutWirelessChannelSwitchBinding toolbarLayout;

  /**
   * Returned by getViewModel; only a concrete subclass's setViewModel can change it.
   */
  @Bindable
  protected UsbBackupStatusPresenter mViewModel;

  /**
   * The view parameters come in the order progress bar, toolbar, progress text, which differs from
   * the field order. The three types are distinct, so a wrong order fails to compile.
   */
  protected UsbbackupUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ToolbarLayoutWirelessChannelSwitchBinding toolbarLayout,
      TextView backupProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupProgress = backupProgress;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable UsbBackupStatusPresenter viewModel);

  @Nullable
  public UsbBackupStatusPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UsbbackupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated overload; the result is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsbbackupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsbbackupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null when not attaching.
    return ViewDataBinding.<UsbbackupUpdateLayoutBinding>inflateInternal(inflater, AppResources.layout.usbbackup_update_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UsbbackupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UsbbackupUpdateLayoutBinding>inflateInternal(inflater, AppResources.layout.usbbackup_update_layout, null, false, component);
  }

  public static UsbbackupUpdateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsbbackupUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (UsbbackupUpdateLayoutBinding)bind(component, view, AppResources.layout.usbbackup_update_layout);
  }
}
