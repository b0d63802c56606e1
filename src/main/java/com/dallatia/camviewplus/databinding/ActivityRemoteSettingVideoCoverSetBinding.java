/*
 * Holds typed references to the views of the video cover setting layout and to the viewmodel bound
 * to it, on top of the data binding base class. Each inflate overload ends in inflateInternal with
 * the activity_remote_setting_video_cover_set layout, and each bind overload ends in the base bind
 * with that same layout, so every entry point returns an instance of the class the library ties to
 * this layout. Overloads that take no component pass DataBindingUtil's default component. The
 * constructor only stores views that the subclass has already found; setting the viewmodel is left
 * to the subclass.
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
import com.dallatia.camviewplus.remotesetting.VideoCoverSetViewModel;

public abstract class ActivityRemoteSettingVideoCoverSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoCoverSetView videoCoverView;

  @NonNull
  public final RemoteSettingVideoView vvPreview;

  /**
   * Backing field for the viewmodel. The subclass's setViewmodel assigns it and then schedules a
   * rebind, so writing this field directly would leave the views stale.
   */
  @Bindable
  protected VideoCoverSetViewModel viewmodel;

  /**
   * Every view arrives already found and cast by the subclass. _localFieldCount tells the base
   * class how many observable slots to track; the concrete subclass passes 2.
   */
  protected ActivityRemoteSettingVideoCoverSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, Toolbar toolbar, TextView tvClearAll,
      TextView tvSelectAll, TextView tvTitle, VideoCoverSetView videoCoverView,
      RemoteSettingVideoView vvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.videoCoverView = videoCoverView;
    this.vvPreview = vvPreview;
  }

  /**
   * The subclass stores the value and marks it dirty, so the next binding pass reads the title
   * again.
   */
  public abstract void setViewmodel(@Nullable VideoCoverSetViewModel viewmodel);

  @Nullable
  public VideoCoverSetViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static ActivityRemoteSettingVideoCoverSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingVideoCoverSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingVideoCoverSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The object itself is built by whichever binding
    // class the library maps to this layout id.
    return ViewDataBinding.<ActivityRemoteSettingVideoCoverSetBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_remote_setting_video_cover_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingVideoCoverSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingVideoCoverSetBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_remote_setting_video_cover_set, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityRemoteSettingVideoCoverSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingVideoCoverSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the base bind chooses the
    // class by layout id.
    return (ActivityRemoteSettingVideoCoverSetBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.activity_remote_setting_video_cover_set);
  }
}
