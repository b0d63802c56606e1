/*
 * Declares the typed handle to the face-group selection screen. The constructor stores these in
 * final fields: a select-all row made of a ConstraintLayout, an ImageView and a TextView, the
 * RecyclerView of groups, and the binding of the included toolbar layout. The
 * FaceGroupSelectionViewModel lives in a bindable field that only a subclass writes, through
 * setViewModel. Static inflate and bind methods create or attach the binding for
 * activity_facegroupselection. Those without a component argument use DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel;

/**
 * Binding for the activity_facegroupselection layout. The view fields are set once in the constructor and never
 * change; the variables are pushed to the views by ActivityFacegroupselectionBindingImpl.
 */
public abstract class ActivityFacegroupselectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llFacegroupSelectAll;

  @NonNull
  public final ImageView rlSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFacegroupSelectAll;

  /**
   * A nested binding, not a view; its own fields give the toolbar's views.
   */
  @NonNull
  public final ToolbarLayoutBinding titleBar;

  /**
   * Null until a subclass sets it; getViewModel returns it as is.
   */
  @Bindable
  protected FaceGroupSelectionViewModel mViewModel;

  protected ActivityFacegroupselectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llFacegroupSelectAll,
      ImageView rlSelectAll,
      RecyclerView recyclerView,
      TextView tvFacegroupSelectAll,
      ToolbarLayoutBinding titleBar) {
    // The base class is given the root and the count of observed local fields before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llFacegroupSelectAll = llFacegroupSelectAll;
    this.rlSelectAll = rlSelectAll;
    this.recyclerView = recyclerView;
    this.tvFacegroupSelectAll = tvFacegroupSelectAll;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable FaceGroupSelectionViewModel viewModel);

  @Nullable
  public FaceGroupSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, since the overload it calls passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacegroupselectionBinding>inflateInternal(inflater, AppResources.layout.activity_facegroupselection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFacegroupselectionBinding>inflateInternal(inflater, AppResources.layout.activity_facegroupselection, null, false, component);
  }

  public static ActivityFacegroupselectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacegroupselectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from this layout.
    return (ActivityFacegroupselectionBinding)bind(component, view, AppResources.layout.activity_facegroupselection);
  }
}
