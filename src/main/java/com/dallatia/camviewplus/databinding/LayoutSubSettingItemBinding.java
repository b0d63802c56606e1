/*
 * Declares the next-arrow image, the item container and the label, plus the viewmodel slot, for
 * the sub-setting row layout. Static factories inflate that layout or attach to an existing root
 * and return this type. The short overloads add DataBindingUtil's default component and pass on to
 * the deprecated ones, which let ViewDataBinding build the concrete subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.settings.SupTitleItem;
import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the layout_sub_setting_item layout.
 */
public abstract class LayoutSubSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemNext;

  @NonNull
  public final ConstraintLayout settingItem;

  @NonNull
  public final TextView settingItemLabel;

  /**
   * Holds the last item given to setViewmodel; null until set, and getViewmodel returns it as is.
   */
  @Bindable
  protected SupTitleItem mViewmodel;

  /**
   * Views are stored once in the order given; the field count passes unchanged to ViewDataBinding.
   */
  protected LayoutSubSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemNext,
      ConstraintLayout settingItem,
      TextView settingItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemNext = ivItemNext;
    this.settingItem = settingItem;
    this.settingItemLabel = settingItemLabel;
  }

  public abstract void setViewmodel(@Nullable SupTitleItem viewmodel);

  @Nullable
  public SupTitleItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSubSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; only with attachToRoot true is the inflated view also added
    // to it.
    return ViewDataBinding.<LayoutSubSettingItemBinding>inflateInternal(inflater, AppResources.layout.layout_sub_setting_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSubSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is unattached until the caller adds it.
    return ViewDataBinding.<LayoutSubSettingItemBinding>inflateInternal(inflater, AppResources.layout.layout_sub_setting_item, null, false, component);
  }

  public static LayoutSubSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view is cast to this type, so view should be the root of
    // layout_sub_setting_item.
    return (LayoutSubSettingItemBinding)bind(component, view, AppResources.layout.layout_sub_setting_item);
  }
}
