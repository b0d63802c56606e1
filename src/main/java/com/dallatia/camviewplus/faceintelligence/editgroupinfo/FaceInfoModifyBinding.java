/*
 * Typed view binding for the fragment_faceinfomodify layout: it exposes the container, recycler
 * and toolbar views and holds a bindable FaceInfoModifyViewModel. Every inflate and bind overload
 * delegates to the ViewDataBinding helpers with this layout, using the default binding component
 * unless one is passed; subclasses supply setViewModel.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class FaceInfoModifyBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout faceinfomodifyContainer;

  @NonNull
  public final RecyclerView faceinfomodifyRecycler;

  @NonNull
  public final RSToolbar toolbar;

  /**
   * Read by getViewModel; stays null until setViewModel stores a model.
   */
  @Bindable
  protected FaceInfoModifyViewModel mViewModel;

  protected FaceInfoModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout faceinfomodifyContainer, RecyclerView faceinfomodifyRecycler, RSToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceinfomodifyContainer = faceinfomodifyContainer;
    this.faceinfomodifyRecycler = faceinfomodifyRecycler;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FaceInfoModifyViewModel viewModel);

  @Nullable
  public FaceInfoModifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which generated binding inflateInternal returns; the cast fails if it
    // does not match.
    return ViewDataBinding.<FaceInfoModifyBinding>inflateInternal(inflater, AppResources.layout.fragment_faceinfomodify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaceInfoModifyBinding>inflateInternal(inflater, AppResources.layout.fragment_faceinfomodify, null, false, component);
  }

  public static FaceInfoModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceInfoModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the protected ViewDataBinding.bind helper with this layout id and casts the
    // result.
    return (FaceInfoModifyBinding)bind(component, view, AppResources.layout.fragment_faceinfomodify);
  }
}
