/*
 * Declares the binding for the divider row layout: it exposes the label TextView and a Guideline
 * and holds the DividerItem variable. Each inflate and bind helper targets the divider layout
 * resource and, unless a component is given, the default binding component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DividerItem;

public abstract class LayoutRemoteItemDividerBinding extends ViewDataBinding {
  /**
   * The guideline carries no binding expression and is reached only through its id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelView;

  /**
   * Written by setViewmodel in the subclass; getViewmodel returns it as set, possibly null.
   */
  @Bindable
  protected DividerItem viewmodel;

  /**
   * The subclass maps the views first and passes them in with its observed field count, which is
   * zero for this layout.
   */
  protected LayoutRemoteItemDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.labelView = labelView;
  }

  public abstract void setViewmodel(@Nullable DividerItem viewmodel);

  @Nullable
  public DividerItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the view is not attached.
   */
  @Deprecated
  @NonNull
  public static LayoutRemoteItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemDividerBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_divider, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemDividerBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_divider, root, attachToRoot, component);
  }

  /**
   * The cast assumes the view was inflated from the divider layout.
   */
  @Deprecated
  public static LayoutRemoteItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemDividerBinding)bind(component, view, AppResources.layout.layout_remote_item_divider);
  }

  public static LayoutRemoteItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
