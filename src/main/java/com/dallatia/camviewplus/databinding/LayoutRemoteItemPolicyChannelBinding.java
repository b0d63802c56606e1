/*
 * Declares the typed handle for the policy channel row: a selection image, the main label, two
 * section labels and two RecyclerViews, plus the PolicyChannelItem model. Static factories inflate
 * the layout or attach to a view already inflated from it. All of them end in overloads that pass
 * this layout's resource id and a binding component to the data binding library. setViewmodel is
 * left to a subclass, which stores the model and requests a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;

public abstract class LayoutRemoteItemPolicyChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView labelTvChannel;

  @NonNull
  public final TextView labelTvIpchannel;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final RecyclerView rvChannelIp;

  /**
   * Model that a subclass reads on each rebind and that getViewmodel returns; it stays null until
   * setViewmodel is called.
   */
  @Bindable
  protected PolicyChannelItem mViewmodel;

  /**
   * Takes the views in the order the subclass supplies them. Note that labelTvIpchannel comes
   * before rvChannel here, unlike their positions in the subclass's bindings array.
   */
  protected LayoutRemoteItemPolicyChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbSelect, TextView labelTv, TextView labelTvChannel,
      TextView labelTvIpchannel, RecyclerView rvChannel, RecyclerView rvChannelIp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.labelTv = labelTv;
    this.labelTvChannel = labelTvChannel;
    this.labelTvIpchannel = labelTvIpchannel;
    this.rvChannel = rvChannel;
    this.rvChannelIp = rvChannelIp;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind rather than updating
   * views at once.
   */
  public abstract void setViewmodel(@Nullable PolicyChannelItem viewmodel);

  @Nullable
  public PolicyChannelItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemPolicyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemPolicyChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component instead of
   * inflating anew.
   */
  public static LayoutRemoteItemPolicyChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPolicyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root. false only uses root for layout parameters.
    return ViewDataBinding.<LayoutRemoteItemPolicyChannelBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_policy_channel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPolicyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout parameters, so the caller must add the root
    // view.
    return ViewDataBinding.<LayoutRemoteItemPolicyChannelBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_policy_channel, null, false, component);
  }

  @Deprecated
  public static LayoutRemoteItemPolicyChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRemoteItemPolicyChannelBinding)bind(component, view, AppResources.layout.layout_remote_item_policy_channel);
  }
}
