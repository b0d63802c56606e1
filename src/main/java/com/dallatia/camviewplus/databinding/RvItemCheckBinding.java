/*
 * Declares the data-bound type for the rv_item_check layout: a bindable CheckItemViewModel field
 * with an abstract setter, plus factory methods that inflate or bind the layout and cast the
 * result. Each factory reaches ViewDataBinding with the rv_item_check layout id, and the overloads
 * without a component pass DataBindingUtil's default one.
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
import com.dallatia.camviewplus.customwidget.list.CheckItemViewModel;

public abstract class RvItemCheckBinding extends ViewDataBinding {
  /**
   * Protected so the implementing class can assign it in setData. It stays null until data is set,
   * and getData returns it as is.
   */
  @Bindable
  protected CheckItemViewModel data;

  protected RvItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * RvItemCheckBindingImpl implements this by storing the value, marking its data bit and
   * requesting a rebind.
   */
  public abstract void setData(@Nullable CheckItemViewModel data);

  @Nullable
  public CheckItemViewModel getData() {
    return data;
  }

  /**
   * With no parent, the inflated root receives no layout params from a container.
   */
  @NonNull
  public static RvItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemCheckBinding>inflateInternal(inflater, AppResources.layout.rv_item_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvItemCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvItemCheckBinding>inflateInternal(inflater, AppResources.layout.rv_item_check, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from rv_item_check and casts the resulting binding to
   * this type.
   */
  public static RvItemCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemCheckBinding)bind(component, view, AppResources.layout.rv_item_check);
  }
}
