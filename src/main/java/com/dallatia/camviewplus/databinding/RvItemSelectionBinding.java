/*
 * Declares the typed binding for the rv_item_selection row layout. It holds a
 * SelectionItemViewModel as its bindable property and exposes no views. All its static bind and
 * inflate overloads resolve to the ViewDataBinding helpers for that one layout id, and the forms
 * without a component supply DataBindingUtil.getDefaultComponent(). Implementations supply setData
 * to store the model and trigger a rebind.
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
import com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel;

public abstract class RvItemSelectionBinding extends ViewDataBinding {

  @Bindable
  protected SelectionItemViewModel data;

  /**
   * No view references are passed up here; only the local field count goes to the base class.
   */
  protected RvItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable SelectionItemViewModel data);

  @Nullable
  public SelectionItemViewModel getData() {
    return data;
  }

  public static RvItemSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from rv_item_selection, whose binding is of this
    // type.
    return (RvItemSelectionBinding)bind(component, view, AppResources.layout.rv_item_selection);
  }

  @NonNull
  public static RvItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leads to the deprecated overload, which inflates rv_item_selection into root and attaches it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvItemSelectionBinding)inflateInternal(inflater, AppResources.layout.rv_item_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false; the caller adds the returned
    // root itself.
    return (RvItemSelectionBinding)inflateInternal(inflater, AppResources.layout.rv_item_selection, null, false, component);
  }
}
