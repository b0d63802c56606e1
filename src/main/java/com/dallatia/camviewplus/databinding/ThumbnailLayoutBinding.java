/*
 * Declares the binding for thumbnail_layout: a RecyclerView for the list, an included toolbar
 * binding and a bindable ThumbnailListViewModel. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds the concrete subclass. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones that take
 * it explicitly.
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
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailListViewModel;

/**
 * Abstract so that the data binding runtime picks the concrete class; callers use the static
 * factories rather than constructing it.
 */
public abstract class ThumbnailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView thumbnailList;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @Bindable
  protected ThumbnailListViewModel viewmodel;

  /**
   * _localFieldCount is set by the subclass to the number of observables it tracks; here the views
   * arrive already resolved.
   */
  protected ThumbnailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView thumbnailList, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailList = thumbnailList;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * How setting the view model affects the views is left to the subclass.
   */
  public abstract void setViewmodel(@Nullable ThumbnailListViewModel viewmodel);

  @Nullable
  public ThumbnailListViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the runtime creates for
    // it; root may be null only when attachToRoot is false.
    return ViewDataBinding.<ThumbnailLayoutBinding>inflateInternal(inflater, AppResources.layout.thumbnail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThumbnailLayoutBinding>inflateInternal(inflater, AppResources.layout.thumbnail_layout, null, false, component);
  }

  public static ThumbnailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThumbnailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from thumbnail_layout; the runtime chooses
    // the binding class by that layout id.
    return (ThumbnailLayoutBinding)bind(component, view, AppResources.layout.thumbnail_layout);
  }
}
