/*
 * Declares the typed view holder for the region setting layout as a data binding class. Seven
 * public fields refer to the back icon, a preview video view, an area selection view, the toolbar
 * and three text views. The static inflate and bind methods create instances through
 * ViewDataBinding, using the layout id. Overloads without a component look up the default
 * DataBindingComponent and forward it to the deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;

public abstract class RemoteSettingActivityRegionSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RemoteSettingVideoView regionPreview;

  @NonNull
  public final AreaSetView regionSetView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track. The
   * view arguments are stored as given, with no null checks here.
   */
  protected RemoteSettingActivityRegionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RemoteSettingVideoView regionPreview,
      AreaSetView regionSetView, Toolbar toolbar, TextView tvClearAll, TextView tvSelectAll,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.regionPreview = regionPreview;
    this.regionSetView = regionSetView;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RemoteSettingActivityRegionSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout detached, with no parent, and returns the binding for
    // that layout id. The generic argument types the result.
    return ViewDataBinding.<RemoteSettingActivityRegionSettingBinding>inflateInternal(inflater, AppResources.layout.remote_setting_activity_region_setting, null, false, component);
  }

  @NonNull
  public static RemoteSettingActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the one-argument form, this passes the caller's root and attachToRoot through, so the
    // inflated view can be added to root at once.
    return ViewDataBinding.<RemoteSettingActivityRegionSettingBinding>inflateInternal(inflater, AppResources.layout.remote_setting_activity_region_setting, root, attachToRoot, component);
  }

  public static RemoteSettingActivityRegionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivityRegionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for an already inflated view. The cast assumes the
    // view came from this layout.
    return (RemoteSettingActivityRegionSettingBinding)bind(component, view, AppResources.layout.remote_setting_activity_region_setting);
  }
}
