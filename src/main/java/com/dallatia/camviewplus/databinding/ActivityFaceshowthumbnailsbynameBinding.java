/*
 * Declares the views, included toolbar binding and view model slot of the layout that lists face
 * thumbnails by name, plus static factories that inflate or bind
 * AppResources.layout.activity_faceshowthumbnailsbyname. A subclass receives the located views
 * through the constructor and implements setViewModel, and getViewModel returns the last value
 * written to mViewModel. The overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated ones that call ViewDataBinding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel;

public abstract class ActivityFaceshowthumbnailsbynameBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected FaceShowThumbnailsByNameViewModel mViewModel;

  /**
   * This is the binding object of the included toolbar layout, not a View, so its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * The faceshowthumbnailsbyname-prefixed parameters fill confirmButton and recycler; a subclass
   * must pass them in this order.
   */
  protected ActivityFaceshowthumbnailsbynameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView faceshowthumbnailsbynameConfirm,
      RecyclerView faceshowthumbnailsbynameRecycler, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = faceshowthumbnailsbynameConfirm;
    this.recycler = faceshowthumbnailsbynameRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable FaceShowThumbnailsByNameViewModel viewModel);

  @Nullable
  public FaceShowThumbnailsByNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<ActivityFaceshowthumbnailsbynameBinding>inflateInternal(inflater, AppResources.layout.activity_faceshowthumbnailsbyname, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceshowthumbnailsbynameBinding>inflateInternal(inflater, AppResources.layout.activity_faceshowthumbnailsbyname, root, attachToRoot, component);
  }

  public static ActivityFaceshowthumbnailsbynameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceshowthumbnailsbynameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_faceshowthumbnailsbyname.
    return (ActivityFaceshowthumbnailsbynameBinding)bind(component, view, AppResources.layout.activity_faceshowthumbnailsbyname);
  }
}
