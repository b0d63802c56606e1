/*
 * Binds the divider row layout without text to a DividerNoTextItem, its only bindable variable.
 * Callers either inflate the layout with an inflate overload or attach to a view that is already
 * inflated with bind. Every path ends in ViewDataBinding's bind or inflateInternal with the
 * layout_remote_item_divider_no_text resource, and the overloads without a component pass
 * DataBindingUtil's default one. A concrete subclass supplies setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DividerNoTextItem;

public abstract class LayoutRemoteItemDividerNoTextBinding extends ViewDataBinding {

  /**
   * Set through the subclass's setViewmodel; getViewmodel returns it as is, so it may be null.
   */
  @Bindable
  protected DividerNoTextItem viewmodel;

  protected LayoutRemoteItemDividerNoTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutRemoteItemDividerNoTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemDividerNoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DividerNoTextItem getViewmodel() {
    return viewmodel;
  }

  public abstract void setViewmodel(@Nullable DividerNoTextItem viewmodel);

  @Deprecated
  public static LayoutRemoteItemDividerNoTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id, and casts the result because the base method returns
    // the general ViewDataBinding type.
    return (LayoutRemoteItemDividerNoTextBinding)bind(component, view, AppResources.layout.layout_remote_item_divider_no_text);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemDividerNoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRemoteItemDividerNoTextBinding)inflateInternal(inflater, AppResources.layout.layout_remote_item_divider_no_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemDividerNoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemDividerNoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so no parent layout params are applied and the
    // caller must add the returned root to a hierarchy itself.
    return (LayoutRemoteItemDividerNoTextBinding)inflateInternal(inflater, AppResources.layout.layout_remote_item_divider_no_text, null, false, component);
  }
}
