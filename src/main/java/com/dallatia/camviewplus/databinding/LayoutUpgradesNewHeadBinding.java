/*
 * Exposes the title and upgrade text views of the layout_upgrades_new_head layout, together with
 * the ChannelNameGroup bound to them. Instances come only from the static inflate and bind
 * methods. These pass this layout's id to ViewDataBinding, which creates the concrete binding that
 * locates the views and implements setViewModel. The getter returns the group held in mViewModel.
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
import channel.model.ChannelNameGroup;
import com.dallatia.camviewplus.AppResources;

/**
 * Binding for the layout_upgrades_new_head layout.
 */
public abstract class LayoutUpgradesNewHeadBinding extends ViewDataBinding {
  /**
   * Both text views are final and assigned once by the constructor from views already found in the
   * tree.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Written by setViewModel in the concrete binding; may be null, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected ChannelNameGroup mViewModel;

  protected LayoutUpgradesNewHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvUpgrade = tvUpgrade;
  }

  public abstract void setViewModel(@Nullable ChannelNameGroup viewModel);

  @Nullable
  public ChannelNameGroup getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUpgradesNewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpgradesNewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradesNewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpgradesNewHeadBinding>inflateInternal(inflater, AppResources.layout.layout_upgrades_new_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradesNewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<LayoutUpgradesNewHeadBinding>inflateInternal(inflater, AppResources.layout.layout_upgrades_new_head, null, false, component);
  }

  public static LayoutUpgradesNewHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradesNewHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of layout_upgrades_new_head, since ViewDataBinding.bind
    // picks the binding class from this id.
    return (LayoutUpgradesNewHeadBinding)bind(component, view, AppResources.layout.layout_upgrades_new_head);
  }
}
