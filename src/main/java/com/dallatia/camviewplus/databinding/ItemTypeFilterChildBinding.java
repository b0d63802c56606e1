/*
 * Declares the data-binding contract for the item_type_filter_child layout: three view fields and
 * a bindable ChildFilterViewModel held in mViewmodel. Each static inflate or bind overload either
 * supplies the default binding component or takes one explicitly. All of them end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and that call creates the concrete
 * subclass. setViewmodel is left to the subclass, which stores the model and schedules a rebind;
 * getViewmodel only reads the stored field.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.filter.ChildFilterViewModel;

public abstract class ItemTypeFilterChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout childContent;

  @NonNull
  public final ImageView ivChildCheck;

  @NonNull
  public final TextView tvChildText;

  /**
   * Stays null until setViewmodel runs; only the subclass writes it, and a null value is allowed.
   */
  @Bindable
  protected ChildFilterViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track for change
   * callbacks; the subclass passes 0 because it observes nothing inside the view model.
   */
  protected ItemTypeFilterChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout childContent, ImageView ivChildCheck, TextView tvChildText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childContent = childContent;
    this.ivChildCheck = ivChildCheck;
    this.tvChildText = tvChildText;
  }

  public abstract void setViewmodel(@Nullable ChildFilterViewModel viewmodel);

  @Nullable
  public ChildFilterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, so root must be non-null in
   * that case.
   */
  @NonNull
  public static ItemTypeFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTypeFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; unlike inflate,
   * its result carries no NonNull annotation.
   */
  public static ItemTypeFilterChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the data-binding runtime can pick the matching binding class and
    // fill the view fields from the inflated tree.
    return ViewDataBinding.<ItemTypeFilterChildBinding>inflateInternal(inflater, AppResources.layout.item_type_filter_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTypeFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTypeFilterChildBinding>inflateInternal(inflater, AppResources.layout.item_type_filter_child, null, false, component);
  }

  @Deprecated
  public static ItemTypeFilterChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call selects a binding by layout id, so the cast holds only when view was
    // inflated from item_type_filter_child.
    return (ItemTypeFilterChildBinding)bind(component, view, AppResources.layout.item_type_filter_child);
  }
}
