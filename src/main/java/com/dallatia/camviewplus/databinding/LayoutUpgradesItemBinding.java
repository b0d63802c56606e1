/*
 * Holds the channel-name text view of the layout_upgrades_item layout and the ChannelEntity bound
 * to it. The static inflate and bind methods forward this layout's resource id to ViewDataBinding.
 * ViewDataBinding creates the concrete binding that finds the view and implements setViewModel.
 * Code that receives the binding reads the view through tvChannelName and the current entity
 * through getViewModel.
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
import channel.model.ChannelEntity;
import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the layout_upgrades_item layout.
 */
public abstract class LayoutUpgradesItemBinding extends ViewDataBinding {
  /**
   * Set once from the view the concrete binding found under tv_channel_name.
   */
  @NonNull
  public final TextView tvChannelName;

  /**
   * Holds the entity last passed to setViewModel, or null before any call.
   */
  @Bindable
  protected ChannelEntity mViewModel;

  protected LayoutUpgradesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChannelName = tvChannelName;
  }

  public abstract void setViewModel(@Nullable ChannelEntity viewModel);

  @Nullable
  public ChannelEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUpgradesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach the inflater unchanged, with the default DataBindingComponent
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpgradesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpgradesItemBinding>inflateInternal(inflater, AppResources.layout.layout_upgrades_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the root view itself.
    return ViewDataBinding.<LayoutUpgradesItemBinding>inflateInternal(inflater, AppResources.layout.layout_upgrades_item, null, false, component);
  }

  public static LayoutUpgradesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_upgrades_item, since the binding class is chosen from this
    // layout id before the result is cast.
    return (LayoutUpgradesItemBinding)bind(component, view, AppResources.layout.layout_upgrades_item);
  }
}
