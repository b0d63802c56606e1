/*
 * Holds typed references to the views of the activity_searchsnapedfaces layout and the bindable
 * face-search view model, and offers static factories that inflate that layout or bind a view
 * already inflated from it. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do. Those overloads hand the
 * activity_searchsnapedfaces layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The view fields are final and set once in the constructor. The view model field is written only
 * by the concrete subclass through setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel;

public abstract class ActivitySearchsnapedfacesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final RecyclerView pictureRecycler;

  @NonNull
  public final RecyclerView facesRecycler;

  @NonNull
  public final TextView startSearchButton;

  /**
   * Unlike the other fields, this is the binding of an included layout rather than a plain view,
   * so its own pending bindings must run alongside this one's.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Returned by getViewModel, which gives null until setViewModel has stored a model.
   */
  @Bindable
  protected FaceSearchSnapedFacesViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 4.
   */
  protected ActivitySearchsnapedfacesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ConstraintLayout parentLayout,
      ImageView picture, RecyclerView pictureRecycler, RecyclerView facesRecycler,
      TextView startSearchButton, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.parentLayout = parentLayout;
    this.picture = picture;
    this.pictureRecycler = pictureRecycler;
    this.facesRecycler = facesRecycler;
    this.startSearchButton = startSearchButton;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The concrete subclass stores the model, sets its dirty bit and requests a rebind, so the views
   * pick up the new model on the next pass.
   */
  public abstract void setViewModel(@Nullable FaceSearchSnapedFacesViewModel viewModel);

  @Nullable
  public FaceSearchSnapedFacesViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the binding class registered for
    // activity_searchsnapedfaces must extend it.
    return (ActivitySearchsnapedfacesBinding)ViewDataBinding.<ActivitySearchsnapedfacesBinding>inflateInternal(inflater, AppResources.layout.activity_searchsnapedfaces, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchsnapedfacesBinding)ViewDataBinding.<ActivitySearchsnapedfacesBinding>inflateInternal(inflater, AppResources.layout.activity_searchsnapedfaces, null, false, component);
  }

  /**
   * Expects a view inflated from activity_searchsnapedfaces and uses the default binding
   * component.
   */
  public static ActivitySearchsnapedfacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchsnapedfacesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchsnapedfacesBinding)bind(component, view, AppResources.layout.activity_searchsnapedfaces);
  }
}
