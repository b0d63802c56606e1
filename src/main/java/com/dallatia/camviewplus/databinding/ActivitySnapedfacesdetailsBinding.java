/*
 * Binds the snapped-faces detail layout (R_2.layout.activity_snapedfacesdetails) to a
 * FaceSnapedFacesDetailsViewModel. It exposes the layout's next and previous text views, picture
 * switcher, play image, recycler and included toolbar binding as final fields. Every static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * that layout, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The model is set through the abstract setViewModel, which
 * ActivitySnapedfacesdetailsBindingImpl implements by storing it in viewModel and scheduling a
 * rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel;

public abstract class ActivitySnapedfacesdetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView next;

  @NonNull
  public final ImageSwitcher picture;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView previous;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @Bindable
  protected FaceSnapedFacesDetailsViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass can track; the view
   * arguments arrive already cast from the array of views located in the inflated layout.
   */
  protected ActivitySnapedfacesdetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView next, ImageSwitcher picture, ImageView play,
      TextView previous, RecyclerView recycler, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.picture = picture;
    this.play = play;
    this.previous = previous;
    this.recycler = recycler;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable FaceSnapedFacesDetailsViewModel viewModel);

  @Nullable
  public FaceSnapedFacesDetailsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySnapedfacesdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySnapedfacesdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySnapedfacesdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnapedfacesdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySnapedfacesdetailsBinding>inflateInternal(inflater, R_2.layout.activity_snapedfacesdetails, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivitySnapedfacesdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySnapedfacesdetailsBinding>inflateInternal(inflater, R_2.layout.activity_snapedfacesdetails, null, false, component);
  }

  @Deprecated
  public static ActivitySnapedfacesdetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySnapedfacesdetailsBinding)bind(component, view, R_2.layout.activity_snapedfacesdetails);
  }
}
