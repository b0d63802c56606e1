/*
 * Declares the typed handle for the policy list row, whose only exposed view is the rvPolicy
 * RecyclerView, together with the PolicyItem model it is bound to. The short inflate and bind
 * methods add the default binding component and pass through to overloads. Those overloads hand
 * this layout's resource id to the data binding library, which returns the concrete binding.
 * Applying the model to the view is left to a subclass through setViewmodel.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyItem;

public abstract class LayoutRemoteItemPolicyRvItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPolicy;

  /**
   * Model last given to setViewmodel, or null before the first call; getViewmodel returns it as
   * is.
   */
  @Bindable
  protected PolicyItem mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected LayoutRemoteItemPolicyRvItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPolicy = rvPolicy;
  }

  /**
   * A subclass stores the model and schedules the views to be refreshed from it.
   */
  public abstract void setViewmodel(@Nullable PolicyItem viewmodel);

  @Nullable
  public PolicyItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemPolicyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemPolicyRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static LayoutRemoteItemPolicyRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPolicyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root. false only uses root for layout parameters and
    // leaves adding the view to the caller.
    return ViewDataBinding.<LayoutRemoteItemPolicyRvItemBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_policy_rv_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPolicyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent layout parameters yet.
    return ViewDataBinding.<LayoutRemoteItemPolicyRvItemBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_policy_rv_item, null, false, component);
  }

  @Deprecated
  public static LayoutRemoteItemPolicyRvItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRemoteItemPolicyRvItemBinding)bind(component, view, AppResources.layout.layout_remote_item_policy_rv_item);
  }
}
