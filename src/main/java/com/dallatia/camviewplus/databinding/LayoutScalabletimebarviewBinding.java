/*
 * Gives typed access to the layout that holds a scalable time bar view. Its static bind and
 * inflate methods ask the data binding library to build the binding for
 * layout_scalabletimebarview, and that binding passes the time bar view to the constructor. The
 * overloads without a component argument fill in DataBindingUtil's default component, so each
 * public route ends in one of the deprecated helpers that take an explicit component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;

public abstract class LayoutScalabletimebarviewBinding extends ViewDataBinding {

  @NonNull
  public final ScalableTimebarView scalableTimebarView;

  protected LayoutScalabletimebarviewBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ScalableTimebarView scalabletimebar) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.scalableTimebarView = scalabletimebar;
  }

  public static LayoutScalabletimebarviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScalabletimebarviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast depends on the layout id resolving
    // to a binding of this class.
    return (LayoutScalabletimebarviewBinding)bind(component, view, R_2.layout.layout_scalabletimebarview);
  }

  @Deprecated
  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the returned binding still
    // wraps the layout's own root view.
    return (LayoutScalabletimebarviewBinding)inflateInternal(inflater, R_2.layout.layout_scalabletimebarview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without layout params
    // from any parent.
    return (LayoutScalabletimebarviewBinding)inflateInternal(inflater, R_2.layout.layout_scalabletimebarview, null, false, component);
  }
}
