/*
 * Holds the label, expand image and container views of the layout_sub_setting_item_header layout,
 * together with the ExpandableSupTitleItem bound to them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and every bind overload ends in
 * ViewDataBinding.bind. Both leave it to the binding the library builds for the layout to find the
 * views and copy the item's values into them. This class only fixes which views are exposed and
 * lets callers read the current item back.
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
import app.settings.ExpandableSupTitleItem;
import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the layout_sub_setting_item_header layout.
 */
public abstract class LayoutSubSettingItemHeaderBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, from views the concrete binding
   * has already located in the inflated tree.
   */
  @NonNull
  public final ImageView ivItemExpandImage;

  @NonNull
  public final ConstraintLayout settingItem;

  @NonNull
  public final TextView settingItemLabel;

  /**
   * Changed only through setViewmodel in the concrete binding and may be null; getViewmodel
   * returns whatever value was last set, without copying it.
   */
  @Bindable
  protected ExpandableSupTitleItem mViewmodel;

  protected LayoutSubSettingItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemExpandImage,
      ConstraintLayout settingItem,
      TextView settingItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemExpandImage = ivItemExpandImage;
    this.settingItem = settingItem;
    this.settingItemLabel = settingItemLabel;
  }

  public abstract void setViewmodel(@Nullable ExpandableSupTitleItem viewmodel);

  @Nullable
  public ExpandableSupTitleItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSubSettingItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default DataBindingComponent, so the binding adapters registered there
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubSettingItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubSettingItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubSettingItemHeaderBinding>inflateInternal(inflater, AppResources.layout.layout_sub_setting_item_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSubSettingItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<LayoutSubSettingItemHeaderBinding>inflateInternal(inflater, AppResources.layout.layout_sub_setting_item_header, null, false, component);
  }

  public static LayoutSubSettingItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubSettingItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because ViewDataBinding.bind resolves the binding
    // class from the layout id given here; the cast relies on that.
    return (LayoutSubSettingItemHeaderBinding)bind(component, view, AppResources.layout.layout_sub_setting_item_header);
  }
}
