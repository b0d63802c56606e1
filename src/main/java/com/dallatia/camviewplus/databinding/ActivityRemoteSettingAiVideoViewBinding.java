/*
 * Holds the views of the activity_remote_setting_ai_video_view layout: toolbar controls, add and
 * delete icons, a RemoteSettingVideoView preview and a PolygonView, all as final fields. The
 * layout declares no bindable variable, so callers set up these views directly. The static inflate
 * and bind overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads. Those pass this layout's id to ViewDataBinding, and
 * ActivityRemoteSettingAiVideoViewBindingImpl supplies the concrete class.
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
import com.dallatia.camviewplus.customwidget.polygon.PolygonView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;

public abstract class ActivityRemoteSettingAiVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final PolygonView polygonView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RemoteSettingVideoView vvPreview;

  /**
   * The view arguments come in alphabetical order of field name, not layout order. The subclass
   * casts each one from its mapBindings slot to match that order, so adding a view means updating
   * both lists.
   */
  protected ActivityRemoteSettingAiVideoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivBack, ImageView ivDelete,
      PolygonView polygonView, Toolbar toolbar, TextView tvTitle, RemoteSettingVideoView vvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.polygonView = polygonView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vvPreview = vvPreview;
  }

  @NonNull
  public static ActivityRemoteSettingAiVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingAiVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemoteSettingAiVideoViewBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingAiVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingAiVideoViewBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_ai_video_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingAiVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingAiVideoViewBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_ai_video_view, null, false, component);
  }

  @Deprecated
  public static ActivityRemoteSettingAiVideoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library returning the binding class for this layout id.
    return (ActivityRemoteSettingAiVideoViewBinding)bind(component, view, AppResources.layout.activity_remote_setting_ai_video_view);
  }
}
