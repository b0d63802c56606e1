/*
 * Exposes the next-arrow image, container and label of the layout_sub_setting_sub_item layout,
 * together with the SubtitleItem currently bound to them. Callers create an instance through
 * inflate or bind. Each overload forwards this layout's resource id to ViewDataBinding, which
 * builds the matching concrete binding that locates the views and implements setViewmodel. This
 * base type supplies only the view fields and the getter for the bound item.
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
import app.settings.SubtitleItem;
import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the layout_sub_setting_sub_item layout.
 */
public abstract class LayoutSubSettingSubItemBinding extends ViewDataBinding {
  /**
   * Each view is handed in by the concrete binding's constructor and never reassigned afterwards.
   */
  @NonNull
  public final ImageView ivItemNext;

  @NonNull
  public final ConstraintLayout settingItem;

  @NonNull
  public final TextView settingItemLabel;

  /**
   * Written by setViewmodel in the concrete binding; null until an item is set or after null is
   * set.
   */
  @Bindable
  protected SubtitleItem mViewmodel;

  protected LayoutSubSettingSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemNext,
      ConstraintLayout settingItem,
      TextView settingItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemNext = ivItemNext;
    this.settingItem = settingItem;
    this.settingItemLabel = settingItemLabel;
  }

  public abstract void setViewmodel(@Nullable SubtitleItem viewmodel);

  @Nullable
  public SubtitleItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSubSettingSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubSettingSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the library's default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubSettingSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubSettingSubItemBinding>inflateInternal(inflater, AppResources.layout.layout_sub_setting_sub_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSubSettingSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so layout parameters from a parent are not applied and the caller must
    // add the root to a container.
    return ViewDataBinding.<LayoutSubSettingSubItemBinding>inflateInternal(inflater, AppResources.layout.layout_sub_setting_sub_item, null, false, component);
  }

  public static LayoutSubSettingSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubSettingSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of layout_sub_setting_sub_item, since
    // ViewDataBinding.bind picks the binding class by this layout id before the cast.
    return (LayoutSubSettingSubItemBinding)bind(component, view, AppResources.layout.layout_sub_setting_sub_item);
  }
}
