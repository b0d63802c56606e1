/*
 * Declares the views and factory methods for a switch row bound to a SwitchItem view model: an
 * icon, a label, a tip text, a RelativeLayout container and a SwitchCompat. Each inflate overload
 * and bind ends in ViewDataBinding with the layout_remote_item_switch resource, using the default
 * binding component unless one is given. Setting the view model is left to a subclass through the
 * abstract setViewmodel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;

public abstract class LayoutRemoteItemSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final RelativeLayout switchContainer;

  @NonNull
  public final SwitchCompat switchView;

  /**
   * Read back through getViewmodel; subclasses assign it in setViewmodel.
   */
  @Bindable
  protected SwitchItem mViewmodel;

  /**
   * The parameters map to the fields as follows: labelSetting to settingIcon, labelTv to
   * labelView, labelTvTip to tipView, switchRv to switchContainer and switchcompat to switchView.
   */
  protected LayoutRemoteItemSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView labelSetting, TextView labelTv, TextView labelTvTip,
      RelativeLayout switchRv, SwitchCompat switchcompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingIcon = labelSetting;
    this.labelView = labelTv;
    this.tipView = labelTvTip;
    this.switchContainer = switchRv;
    this.switchView = switchcompat;
  }

  public abstract void setViewmodel(@Nullable SwitchItem viewmodel);

  @Nullable
  public SwitchItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then returns the binding for the new row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemSwitchBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_switch, null, false, component);
  }

  @NonNull
  public static LayoutRemoteItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemSwitchBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_switch, root, attachToRoot, component);
  }

  public static LayoutRemoteItemSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view so the binding for layout_remote_item_switch is
    // produced, and the result is cast to this type.
    return (LayoutRemoteItemSwitchBinding)bind(component, view, AppResources.layout.layout_remote_item_switch);
  }
}
