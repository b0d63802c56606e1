/*
 * Declares the data-binding contract for the item_type_filter_group layout: four view fields and a
 * bindable GroupFilterViewModel kept in mViewmodel. The static inflate and bind overloads either
 * fill in the default binding component or take one explicitly. All of them reach
 * ViewDataBinding.inflateInternal or bind with this layout id, which creates the concrete
 * subclass. That subclass implements setViewmodel and turns the model's title and expanded flag
 * into view state.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.filter.GroupFilterViewModel;

public abstract class ItemTypeFilterGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final ImageView ivGroupCheck;

  /**
   * Its drawable is replaced on each rebind to reflect the view model's expanded flag;
   * ivGroupCheck gets no bound value.
   */
  @NonNull
  public final ImageView ivGroupPutAway;

  @NonNull
  public final TextView tvGroupText;

  /**
   * Null until setViewmodel runs; written only by the subclass, and read back unchanged by
   * getViewmodel.
   */
  @Bindable
  protected GroupFilterViewModel mViewmodel;

  /**
   * The subclass passes 1 as _localFieldCount, reserving one tracked observable for the view
   * model's expanded flag.
   */
  protected ItemTypeFilterGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout groupContent, ImageView ivGroupCheck, ImageView ivGroupPutAway,
      TextView tvGroupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupContent = groupContent;
    this.ivGroupCheck = ivGroupCheck;
    this.ivGroupPutAway = ivGroupPutAway;
    this.tvGroupText = tvGroupText;
  }

  public abstract void setViewmodel(@Nullable GroupFilterViewModel viewmodel);

  @Nullable
  public GroupFilterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemTypeFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTypeFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the view must come from item_type_filter_group
   * for the lookup by layout id to yield this type.
   */
  public static ItemTypeFilterGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemTypeFilterGroupBinding>inflateInternal(inflater, AppResources.layout.item_type_filter_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTypeFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTypeFilterGroupBinding>inflateInternal(inflater, AppResources.layout.item_type_filter_group, null, false, component);
  }

  @Deprecated
  public static ItemTypeFilterGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base lookup for this layout id produces an
    // ItemTypeFilterGroupBinding.
    return (ItemTypeFilterGroupBinding)bind(component, view, AppResources.layout.item_type_filter_group);
  }
}
