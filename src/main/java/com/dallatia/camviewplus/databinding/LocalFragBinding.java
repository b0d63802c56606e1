/*
 * Declares the abstract binding for AppResources.layout.local_frag. It exposes the layout's
 * RecyclerView, the nested binding of an included toolbar layout and a bindable LocalViewModel.
 * Its inflate and bind overloads resolve through ViewDataBinding with the local_frag id, falling
 * back to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.local.LocalViewModel;

public abstract class LocalFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView localRecycler;

  /**
   * This is a child binding, not a view. Reach the toolbar's own views through its fields and the
   * toolbar's root view through its getRoot().
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Returned by getLocalmodel and written only through the subclass's setLocalmodel.
   */
  @Bindable
  protected LocalViewModel localmodel;

  /**
   * The subclass passes the toolbar binding it created for the include, so this field and the
   * include's views stay linked.
   */
  protected LocalFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView localRecycler, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localRecycler = localRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Whether setting the model triggers any rebind depends entirely on the subclass implementation.
   */
  public abstract void setLocalmodel(@Nullable LocalViewModel localmodel);

  @Nullable
  public LocalViewModel getLocalmodel() {
    return localmodel;
  }

  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller adds getRoot() to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalFragBinding>inflateInternal(inflater, AppResources.layout.local_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalFragBinding>inflateInternal(inflater, AppResources.layout.local_frag, null, false, component);
  }

  public static LocalFragBinding bind(@NonNull View view) {
    // Expects a view already inflated from local_frag. The default component is used when none is
    // given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocalFragBinding)bind(component, view, AppResources.layout.local_frag);
  }
}
