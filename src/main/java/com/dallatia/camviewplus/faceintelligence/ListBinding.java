/*
 * Data-binding class for the fragment_list layout. It exposes the layout's RecyclerView and
 * RSToolbar as final fields and offers static factories that either inflate the layout or attach
 * to an existing view. Each inflate and bind variant without a component argument fills in
 * DataBindingUtil's default component and hands off to the variant that takes one, which calls
 * into ViewDataBinding.
 */
package com.dallatia.camviewplus.faceintelligence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectionRecycler;

  @NonNull
  public final RSToolbar toolbar;

  /**
   * Subclasses pass in the views already found in the layout, while the root view and the count of
   * observed local fields go to ViewDataBinding.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectionRecycler, RSToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionRecycler = selectionRecycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the new view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, bindingComponent);
  }

  public static ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the data binding library which binding to create for the view, and the
    // result is cast to this type.
    return (ListBinding)bind(bindingComponent, view, R.layout.fragment_list);
  }
}
