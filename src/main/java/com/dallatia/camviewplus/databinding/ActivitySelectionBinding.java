/*
 * Exposes the selection list and the included toolbar binding of the activity_selection layout,
 * together with a bindable SelectionViewModel. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component on. The overloads that take a component give
 * the activity_selection layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result to this type. The model field is written only by the concrete subclass's
 * setViewModel.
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
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionViewModel;

public abstract class ActivitySelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectionRecycler;

  /**
   * Binding of an included layout; the concrete subclass counts its pending work together with its
   * own and runs it on each pass.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Returned by getViewModel, which gives null until setViewModel has stored a model.
   */
  @Bindable
  protected SelectionViewModel viewModel;

  /**
   * The concrete subclass passes 1 local field, the slot for the toolbar binding.
   */
  protected ActivitySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectionRecycler, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionRecycler = selectionRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable SelectionViewModel viewModel);

  @Nullable
  public SelectionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires that the binding class registered for activity_selection extends this
    // type.
    return (ActivitySelectionBinding)ViewDataBinding.<ActivitySelectionBinding>inflateInternal(inflater, AppResources.layout.activity_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectionBinding)ViewDataBinding.<ActivitySelectionBinding>inflateInternal(inflater, AppResources.layout.activity_selection, null, false, component);
  }

  /**
   * Expects a view inflated from activity_selection and uses the default binding component.
   */
  public static ActivitySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectionBinding)bind(component, view, AppResources.layout.activity_selection);
  }
}
