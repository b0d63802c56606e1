/*
 * Holds typed references to the views of the region-of-interest area setting layout (back button,
 * toolbar, select-all and title text views, cover editing view and video preview) and to its
 * RoiAreaViewModel. Each inflate overload ends in inflateInternal with the
 * activity_roi_area_setting layout, and each bind overload ends in the base bind with that layout.
 * Overloads that take no component use DataBindingUtil's default component. The constructor stores
 * views the subclass has already found, and assigning the viewmodel is left to the subclass's
 * setViewmodel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.roi.RoiAreaViewModel;

public abstract class ActivityRoiAreaSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoCoverSetView videoCoverView;

  @NonNull
  public final RemoteSettingVideoView vvPreview;

  @Bindable
  protected RoiAreaViewModel mViewmodel;

  /**
   * Every view arrives already found and cast. _localFieldCount tells the base class how many
   * observable slots the subclass tracks.
   */
  protected ActivityRoiAreaSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, Toolbar toolbar, TextView tvSelectAll,
      TextView tvTitle, VideoCoverSetView videoCoverView, RemoteSettingVideoView vvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.videoCoverView = videoCoverView;
    this.vvPreview = vvPreview;
  }

  /**
   * The subclass stores the value and brings the bound views up to date.
   */
  public abstract void setViewmodel(@Nullable RoiAreaViewModel viewmodel);

  @Nullable
  public RoiAreaViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRoiAreaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoiAreaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoiAreaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The instance comes from the binding class the
    // library maps to this layout id.
    return ViewDataBinding.<ActivityRoiAreaSettingBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_roi_area_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoiAreaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoiAreaSettingBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_roi_area_setting, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityRoiAreaSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoiAreaSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this layout, because the base bind
    // chooses the class by layout id.
    return (ActivityRoiAreaSettingBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.activity_roi_area_setting);
  }
}
