/*
 * Abstract binding for the activity_video_cover_set_view layout, exposing its back image, toolbar,
 * two text views, a VideoCoverSetView and a RemoteSettingVideoView, plus a bindable
 * VideoCoverSetPresenter. The static inflate and bind methods hand the layout id to the data
 * binding library, which builds the concrete subclass, and that subclass implements setViewmodel.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverSetPresenter;

public abstract class ActivityVideoCoverSetViewBinding extends ViewDataBinding {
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
  public final RemoteSettingVideoView videoPreview;

  /**
   * Held under the name mViewmodel though its type is a presenter; written through the subclass's
   * setViewmodel, read back unchanged by getViewmodel, and null until set.
   */
  @Bindable
  protected VideoCoverSetPresenter mViewmodel;

  /**
   * The preview view arrives as vvPreview and is stored in videoPreview.
   */
  protected ActivityVideoCoverSetViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, Toolbar toolbar, TextView tvSelectAll,
      TextView tvTitle, VideoCoverSetView videoCoverView, RemoteSettingVideoView vvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.videoCoverView = videoCoverView;
    this.videoPreview = vvPreview;
  }

  /**
   * Each concrete subclass supplies how a new presenter is stored and applied.
   */
  public abstract void setViewmodel(@Nullable VideoCoverSetPresenter viewmodel);

  @Nullable
  public VideoCoverSetPresenter getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVideoCoverSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoCoverSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCoverSetViewBinding>inflateInternal(inflater, AppResources.layout.activity_video_cover_set_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass to the library unchanged; with attachToRoot true the inflated
    // views are added to root.
    return ViewDataBinding.<ActivityVideoCoverSetViewBinding>inflateInternal(inflater, AppResources.layout.activity_video_cover_set_view, root, attachToRoot, component);
  }

  public static ActivityVideoCoverSetViewBinding bind(@NonNull View view) {
    // Default-component form of bind for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCoverSetViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for that layout id, cast here to this type.
    return (ActivityVideoCoverSetViewBinding)bind(component, view, AppResources.layout.activity_video_cover_set_view);
  }
}
