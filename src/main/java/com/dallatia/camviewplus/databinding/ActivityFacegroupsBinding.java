/*
 * Declares the typed handle to the face-groups screen. The constructor stores the RecyclerView and
 * the RSToolbar in final fields, and the FaceGroupsViewModel sits in a bindable field that a
 * subclass sets through setViewModel. Static inflate methods build the tree from
 * activity_facegroups, with or without a parent, and bind methods attach to a tree already
 * inflated. The overloads without a component pass DataBindingUtil's default one.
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
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsViewModel;

/**
 * Binding for the activity_facegroups layout: the group list under the toolbar, and the
 * bindable view model.
 */
public abstract class ActivityFacegroupsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RSToolbar toolbar;

  /**
   * Returned by getViewModel; it may be null until setViewModel is called.
   */
  @Bindable
  protected FaceGroupsViewModel mViewModel;

  protected ActivityFacegroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RSToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FaceGroupsViewModel viewModel);

  @Nullable
  public FaceGroupsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached from any view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacegroupsBinding>inflateInternal(inflater, AppResources.layout.activity_facegroups, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFacegroupsBinding>inflateInternal(inflater, AppResources.layout.activity_facegroups, null, false, component);
  }

  public static ActivityFacegroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacegroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this type.
    return (ActivityFacegroupsBinding)bind(component, view, AppResources.layout.activity_facegroups);
  }
}
