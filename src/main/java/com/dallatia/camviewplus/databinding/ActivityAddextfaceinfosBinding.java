/*
 * Declares the data-binding view of the activity_addextfaceinfos layout: add and delete text
 * views, a recycler view, a toolbar, and a bindable view model. The concrete subclass implements
 * setViewModel and applies the model to the views. The inflate and bind overloads without a
 * component use the default data binding component and delegate to the overloads that take one,
 * which call into ViewDataBinding with this layout's ID.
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
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel;

public abstract class ActivityAddextfaceinfosBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RSToolbar toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected AIAddExtFaceInfosViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables this binding may listen to; the
   * subclass passes the number it registers.
   */
  protected ActivityAddextfaceinfosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton, TextView deleteButton, RecyclerView recyclerView, RSToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.deleteButton = deleteButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AIAddExtFaceInfosViewModel viewModel);

  @Nullable
  public AIAddExtFaceInfosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the overload it calls carries the deprecation, so callers
    // should prefer this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID lets the data binding library inflate this layout and return its matching
    // binding, typed here as this class.
    return ViewDataBinding.<ActivityAddextfaceinfosBinding>inflateInternal(inflater, AppResources.layout.activity_addextfaceinfos, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // root view itself.
    return ViewDataBinding.<ActivityAddextfaceinfosBinding>inflateInternal(inflater, AppResources.layout.activity_addextfaceinfos, null, false, component);
  }

  public static ActivityAddextfaceinfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddextfaceinfosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID ties an existing view to this layout's binding; the cast relies on the library
    // returning a binding for that layout.
    return (ActivityAddextfaceinfosBinding)bind(component, view, AppResources.layout.activity_addextfaceinfos);
  }
}
