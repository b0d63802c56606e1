/*
 * Holds the views of the activity_remote_setting_area_set layout, including select-all and
 * clear-all text views, a RemoteSettingVideoView preview and an AreaSetView. It also holds one
 * bindable AreaSetViewModel variable. Callers assign the model through setViewmodel, and
 * ActivityRemoteSettingAreaSetBindingImpl implements it by storing the model in the protected
 * field and scheduling a rebind. getViewmodel reads that field back. The static inflate and bind
 * overloads resolve the layout by its id and DataBindingUtil's default component.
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
import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.remotesetting.AreaSetViewModel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;

public abstract class ActivityRemoteSettingAreaSetBinding extends ViewDataBinding {
  @NonNull
  public final AreaSetView areaSetView;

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
  public final RemoteSettingVideoView vvPreview;

  /**
   * Protected so the subclass can write it in setViewmodel and read it when a tap arrives. It
   * stays null until a model is set.
   */
  @Bindable
  protected AreaSetViewModel viewmodel;

  /**
   * The parameter areasetView fills the field areaSetView. The view arguments follow the
   * alphabetical order of the fields, which the subclass's casts must match.
   */
  protected ActivityRemoteSettingAreaSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AreaSetView areasetView, ImageView ivBack, Toolbar toolbar,
      TextView tvClearAll, TextView tvSelectAll, TextView tvTitle,
      RemoteSettingVideoView vvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaSetView = areasetView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.vvPreview = vvPreview;
  }

  /**
   * null is accepted, and the subclass's click handlers then skip the call because they check for
   * a model first.
   */
  public abstract void setViewmodel(@Nullable AreaSetViewModel viewmodel);

  @Nullable
  public AreaSetViewModel getViewmodel() {
    // Returns the last model passed to setViewmodel, or null if none was set.
    return viewmodel;
  }

  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and receives the inflated tree only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemoteSettingAreaSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingAreaSetBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_area_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteSettingAreaSetBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_area_set, null, false, component);
  }

  @Deprecated
  public static ActivityRemoteSettingAreaSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding class, so view must come from
    // activity_remote_setting_area_set.
    return (ActivityRemoteSettingAreaSetBinding)bind(component, view, AppResources.layout.activity_remote_setting_area_set);
  }
}
