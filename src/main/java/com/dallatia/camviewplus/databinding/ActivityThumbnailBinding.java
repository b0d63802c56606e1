/*
 * Holds typed references to the views of the activity_thumbnail layout: a search field, a list,
 * the root layout, the included toolbar's own binding and a top bar, plus a bindable
 * ThumbnailListViewModel. The static inflate and bind methods pass that layout id to the data
 * binding library, which returns the concrete subclass. That subclass implements setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailListViewModel;

public abstract class ActivityThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final LinearLayout topBar;

  @Bindable
  protected ThumbnailListViewModel mViewmodel;

  /**
   * Every view field is final, so each reference is fixed at construction; _localFieldCount tells
   * the base class how many observed fields the subclass tracks.
   */
  protected ActivityThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView fileList, RelativeLayout rootView,
      ToolbarLayoutBinding toolbarLayout, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fileList = fileList;
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
  }

  public abstract void setViewmodel(@Nullable ThumbnailListViewModel viewmodel);

  @Nullable
  public ThumbnailListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Looks up the default binding component and forwards to the four-argument inflate, so callers
   * need not supply one.
   */
  @NonNull
  public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThumbnailBinding>inflateInternal(inflater, AppResources.layout.activity_thumbnail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThumbnailBinding>inflateInternal(inflater, AppResources.layout.activity_thumbnail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; the base bind returns the binding for the
   * layout id, which is cast to this type.
   */
  public static ActivityThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThumbnailBinding)bind(component, view, AppResources.layout.activity_thumbnail);
  }
}
