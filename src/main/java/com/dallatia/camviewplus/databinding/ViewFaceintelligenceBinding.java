/*
 * Holds typed references to the views of the view_faceintelligence layout (a close image, a
 * recycler, a tab layout and a divider view) plus one bindable FaceIntelligenceViewModel variable,
 * and offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in the base bind, all keyed by the same
 * layout id. The concrete object returned is whatever the data binding component maps that layout
 * to, and that subclass supplies setViewmodel and the rebinding logic.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel;

public abstract class ViewFaceintelligenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView faceintelligenceClose;

  @NonNull
  public final RecyclerView faceintelligenceRecycler;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLine1;

  /**
   * Backing field of the viewmodel variable; only the subclass's setViewmodel writes it, and
   * getViewmodel returns it as is, null until set.
   */
  @Bindable
  protected FaceIntelligenceViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to the base class for its observable registration slots; the
   * view arguments arrive already resolved from the inflated hierarchy.
   */
  protected ViewFaceintelligenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView faceintelligenceClose, RecyclerView faceintelligenceRecycler, TabLayout tabLayout,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceintelligenceClose = faceintelligenceClose;
    this.faceintelligenceRecycler = faceintelligenceRecycler;
    this.tabLayout = tabLayout;
    this.viewLine1 = viewLine1;
  }

  /**
   * The implementation stores the value in mViewmodel, marks it dirty and requests a rebind;
   * passing null clears the close listener and leaves the tab layout visibility at 0.
   */
  public abstract void setViewmodel(@Nullable FaceIntelligenceViewModel viewmodel);

  @Nullable
  public FaceIntelligenceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so that every three-argument inflate shares the
    // single inflateInternal call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout id maps to a subclass of this type; any other mapping
    // fails here with ClassCastException.
    return (ViewFaceintelligenceBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_faceintelligence, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent-derived layout params and the caller must
    // attach it.
    return (ViewFaceintelligenceBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_faceintelligence, null, false, component);
  }

  public static ViewFaceintelligenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFaceintelligenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating; view must be the root of a
    // view_faceintelligence hierarchy for the cast to succeed.
    return (ViewFaceintelligenceBinding)bind(component, view, AppResources.layout.view_faceintelligence);
  }
}
