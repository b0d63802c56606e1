/*
 * Declares the binding type for the layout_faceintelligence_toolbar layout. It exposes no view
 * fields, only the bindable FaceIntelligenceToolbarItemViewModel, and provides inflate and bind
 * factories that return the concrete binding for that layout. A subclass supplies setData, which
 * decides how a new model reaches the views.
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

import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;

public abstract class LayoutFaceintelligenceToolbarBinding extends ViewDataBinding {
  @Bindable
  protected FaceIntelligenceToolbarItemViewModel mData;

  /**
   * Takes only the observable-slot count, because this layout passes no views up to the base.
   */
  protected LayoutFaceintelligenceToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable FaceIntelligenceToolbarItemViewModel data);

  @Nullable
  public FaceIntelligenceToolbarItemViewModel getData() {
    return mData;
  }

  /**
   * Overloads without a component delegate with DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching. Use the four-argument form with a root to get
   * the parent's layout params.
   */
  @Deprecated
  @NonNull
  public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceintelligenceToolbarBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.layout_faceintelligence_toolbar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceintelligenceToolbarBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.layout_faceintelligence_toolbar, root, attachToRoot, component);
  }

  public static LayoutFaceintelligenceToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from layout_faceintelligence_toolbar.
   */
  @Deprecated
  public static LayoutFaceintelligenceToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFaceintelligenceToolbarBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.layout_faceintelligence_toolbar);
  }
}
