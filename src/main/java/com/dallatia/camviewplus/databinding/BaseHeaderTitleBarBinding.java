/*
 * Gives typed ways to get a binding for the base_header_title_bar layout, either by inflating it
 * or by attaching to a view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, and those call the data
 * binding library with this layout's resource id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

/**
 * Binding for base_header_title_bar, a LinearLayout that no code reads views of.
 */
public abstract class BaseHeaderTitleBarBinding extends ViewDataBinding {

  /**
   * Only passes its arguments up to ViewDataBinding, because this layout adds no view fields of
   * its own.
   */
  protected BaseHeaderTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseHeaderTitleBarBinding>inflateInternal(inflater, AppResources.layout.base_header_title_bar, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated base_header_title_bar, since ViewDataBinding.bind is
   * given this layout's id to choose the binding class.
   */
  public static BaseHeaderTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHeaderTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseHeaderTitleBarBinding)bind(component, view, AppResources.layout.base_header_title_bar);
  }
}
