/*
 * Declares the data-binding holder for the policy-configs-selected layout: public handles to its
 * recycler view and toolbar plus a bindable view model, with the view-model setter left to a
 * concrete subclass. The static inflate and bind factories funnel into ViewDataBinding's
 * inflateInternal or bind with the same layout resource. They use DataBindingUtil's default
 * component when none is given and cast the result to this type.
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

import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.PolicyConfigsSelectedViewModel;

public abstract class ActivityPolicyconfigsselectedBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view array that the subclass passes in.
   */
  @NonNull
  public final RecyclerView policycongfigRecyclerview;

  @NonNull
  public final RSToolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until a model is set.
   */
  @Bindable
  protected PolicyConfigsSelectedViewModel viewModel;

  protected ActivityPolicyconfigsselectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView policycongfigRecyclerview, RSToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policycongfigRecyclerview = policycongfigRecyclerview;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether storing a model also marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable PolicyConfigsSelectedViewModel viewModel);

  @Nullable
  public PolicyConfigsSelectedViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; the parent and attach
    // flag pass straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyconfigsselectedBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_policyconfigsselected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyconfigsselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is inflated standalone and left unattached.
    return ViewDataBinding.<ActivityPolicyconfigsselectedBinding>inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.activity_policyconfigsselected, null, false, component);
  }

  public static ActivityPolicyconfigsselectedBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyconfigsselectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view against this layout's resource id and casts the result to this type.
    return (ActivityPolicyconfigsselectedBinding)bind(component, view, com.dallatia.camviewplus.AppResources.layout.activity_policyconfigsselected);
  }
}
