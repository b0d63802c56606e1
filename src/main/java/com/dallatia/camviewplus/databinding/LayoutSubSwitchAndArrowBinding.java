/*
 * Declares the binding for a settings row made of an icon, a scrolling label, a switch and a
 * trailing arrow image, with each view exposed as a final field and one SwitchSettingItem held as
 * the bound value. Callers get an instance from inflate, which builds the views from the layout
 * resource, or from bind, which wraps views already inflated from it. Both paths end in the data
 * binding library, which returns the concrete subclass. A model is set through the abstract
 * setViewmodel so the subclass can mark its state dirty and schedule a refresh.
 */
package com.dallatia.camviewplus.databinding;

import app.settings.SwitchSettingItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;

public abstract class LayoutSubSwitchAndArrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView itemNext;

  @NonNull
  public final View recycleItemSpace;

  @NonNull
  public final ConstraintLayout settingItem;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final MarqueeTextView settingItemLabel;

  /**
   * Only setViewmodel in the subclass writes this field, and getViewmodel just returns it, so it
   * stays null until a model is set.
   */
  @Bindable
  protected SwitchSettingItem mViewmodel;

  /**
   * Parameter names differ from the fields they fill: ivItemNext goes to itemNext, switchcompat to
   * switchCompat, and tvSettingItemLabel to settingItemLabel.
   */
  protected LayoutSubSwitchAndArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView ivItemNext, View recycleItemSpace, ConstraintLayout settingItem,
      SwitchCompat switchcompat, MarqueeTextView tvSettingItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemNext = ivItemNext;
    this.recycleItemSpace = recycleItemSpace;
    this.settingItem = settingItem;
    this.switchCompat = switchcompat;
    this.settingItemLabel = tvSettingItemLabel;
  }

  public abstract void setViewmodel(@Nullable SwitchSettingItem viewmodel);

  @Nullable
  public SwitchSettingItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSubSwitchAndArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubSwitchAndArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root's layout_* attributes are not
    // resolved against any container.
    return ViewDataBinding.<LayoutSubSwitchAndArrowBinding>inflateInternal(inflater, AppResources.layout.layout_sub_switch_and_arrow, null, false, component);
  }

  @NonNull
  public static LayoutSubSwitchAndArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubSwitchAndArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubSwitchAndArrowBinding>inflateInternal(inflater, AppResources.layout.layout_sub_switch_and_arrow, root, attachToRoot, component);
  }

  public static LayoutSubSwitchAndArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubSwitchAndArrowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, so the cast holds only for
    // a view inflated from that layout.
    return (LayoutSubSwitchAndArrowBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.layout_sub_switch_and_arrow);
  }
}
