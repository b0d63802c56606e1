/*
 * Holds the data binding for the fragment_facegroupmodify layout. It exposes that layout's
 * RecyclerView and the binding of its included toolbar, and keeps a bindable
 * FaceGroupModifyViewModel that a subclass stores through setViewModel. The static inflate and
 * bind helpers all resolve to this layout id.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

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
import com.dallatia.camviewplus.databinding.ToolbarLayoutBinding;

public abstract class FaceGroupModifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView facegroupmodifyRecycler;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Stays null until a subclass sets it in setViewModel, and getViewModel returns it unchanged.
   */
  @Bindable
  protected FaceGroupModifyViewModel mViewModel;

  protected FaceGroupModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView facegroupmodifyRecycler, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facegroupmodifyRecycler = facegroupmodifyRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable FaceGroupModifyViewModel viewModel);

  @Nullable
  public FaceGroupModifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
    // overloads that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and without attaching.
    return ViewDataBinding.<FaceGroupModifyBinding>inflateInternal(inflater, AppResources.layout.fragment_facegroupmodify, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FaceGroupModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaceGroupModifyBinding>inflateInternal(inflater, AppResources.layout.fragment_facegroupmodify, root, attachToRoot, component);
  }

  public static FaceGroupModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceGroupModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against the fragment_facegroupmodify layout id and casts the result
    // to this class.
    return (FaceGroupModifyBinding)bind(component, view, AppResources.layout.fragment_facegroupmodify);
  }
}
