/*
 * Declares the abstract data binding for the sub-event header layout, holding its single label
 * TextView and an ExpandableSettingItem variable, while a subclass supplies setViewmodel and the
 * binding logic. Every static inflate and bind method delegates to ViewDataBinding with the
 * layout_sub_event_item_header id, using the default binding component unless a component is
 * passed in.
 */
package com.dallatia.camviewplus.databinding;

import app.settings.ExpandableSettingItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class LayoutSubEventItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingHeaderItemLabel;

  /**
   * Assigned through a subclass's setViewmodel and returned by getViewmodel; it is null until set.
   */
  @Bindable
  protected ExpandableSettingItem viewmodel;

  protected LayoutSubEventItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSettingHeaderItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingHeaderItemLabel = tvSettingHeaderItemLabel;
  }

  public abstract void setViewmodel(@Nullable ExpandableSettingItem viewmodel);

  @Nullable
  public ExpandableSettingItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutSubEventItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubEventItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubEventItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Both deprecated inflate overloads pass the same layout id. The other factories only fill in
    // the default component and a null or false parent before reaching them.
    return ViewDataBinding.<LayoutSubEventItemHeaderBinding>inflateInternal(inflater, AppResources.layout.layout_sub_event_item_header, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSubEventItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSubEventItemHeaderBinding>inflateInternal(inflater, AppResources.layout.layout_sub_event_item_header, null, false, component);
  }

  public static LayoutSubEventItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubEventItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSubEventItemHeaderBinding)bind(component, view, AppResources.layout.layout_sub_event_item_header);
  }
}
