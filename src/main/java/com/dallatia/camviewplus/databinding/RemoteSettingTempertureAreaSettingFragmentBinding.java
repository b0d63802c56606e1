/*
 * Declares the binding for the temperature area settings screen. It has six final view fields, set
 * once by the constructor: add and delete rule icons, a polygon overlay view, two RecyclerViews
 * and a video preview. No bindable variables are declared. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the temperture area setting fragment layout id, and bind
 * hands the view and that id to ViewDataBinding.bind. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.polygon.TempertureAreSettingPolygonView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;

/**
 * The class is abstract, so instances come only from the inflate and bind methods below.
 */
public abstract class RemoteSettingTempertureAreaSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddRule;

  @NonNull
  public final ImageView ivDeleteRule;

  @NonNull
  public final TempertureAreSettingPolygonView polygonView;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final RemoteSettingVideoView vvPreview;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected RemoteSettingTempertureAreaSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddRule, ImageView ivDeleteRule,
      TempertureAreSettingPolygonView polygonView, RecyclerView recyclerViewDetail,
      RecyclerView recyclerViewItem, RemoteSettingVideoView vvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddRule = ivAddRule;
    this.ivDeleteRule = ivDeleteRule;
    this.polygonView = polygonView;
    this.recyclerViewDetail = recyclerViewDetail;
    this.recyclerViewItem = recyclerViewItem;
    this.vvPreview = vvPreview;
  }

  @NonNull
  public static RemoteSettingTempertureAreaSettingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingTempertureAreaSettingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingTempertureAreaSettingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id tells the data-binding runtime which binding to create for the inflated tree.
    return ViewDataBinding.<RemoteSettingTempertureAreaSettingFragmentBinding>inflateInternal(inflater, AppResources.layout.remote_setting_temperture_area_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteSettingTempertureAreaSettingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attach set to false, so the root is detached.
    return ViewDataBinding.<RemoteSettingTempertureAreaSettingFragmentBinding>inflateInternal(inflater, AppResources.layout.remote_setting_temperture_area_setting_fragment, null, false, component);
  }

  public static RemoteSettingTempertureAreaSettingFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingTempertureAreaSettingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to have been inflated from the temperture area setting fragment
    // layout.
    return (RemoteSettingTempertureAreaSettingFragmentBinding)bind(component, view, AppResources.layout.remote_setting_temperture_area_setting_fragment);
  }
}
