/*
 * Exposes the channel-name text view of the layout_upgrades_new_item layout, together with the
 * ChannelNameEntity bound to it. Each inflate and bind overload forwards this layout's resource id
 * to ViewDataBinding. ViewDataBinding returns the concrete binding that has found tv_channel_name
 * and implements setViewModel. This base type adds the public view field and a getter for the
 * entity last set.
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
import channel.model.ChannelNameEntity;
import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the layout_upgrades_new_item layout.
 */
public abstract class LayoutUpgradesNewItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete binding located; never reassigned.
   */
  @NonNull
  public final TextView tvChannelName;

  /**
   * Holds the entity from the most recent setViewModel call, or null if none has been set or null
   * was passed.
   */
  @Bindable
  protected ChannelNameEntity mViewModel;

  protected LayoutUpgradesNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChannelName = tvChannelName;
  }

  public abstract void setViewModel(@Nullable ChannelNameEntity viewModel);

  @Nullable
  public ChannelNameEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUpgradesNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the library's default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpgradesNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradesNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpgradesNewItemBinding>inflateInternal(inflater, AppResources.layout.layout_upgrades_new_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradesNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<LayoutUpgradesNewItemBinding>inflateInternal(inflater, AppResources.layout.layout_upgrades_new_item, null, false, component);
  }

  public static LayoutUpgradesNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradesNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of layout_upgrades_new_item, since ViewDataBinding.bind selects the
    // binding by this layout id before the cast.
    return (LayoutUpgradesNewItemBinding)bind(component, view, AppResources.layout.layout_upgrades_new_item);
  }
}
