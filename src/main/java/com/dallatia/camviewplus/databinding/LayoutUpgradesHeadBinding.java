/*
 * Abstract data binding base for the upgrades header layout. It holds a guideline, a title and an
 * upgrade label, plus a bindable ChannelGroup field served by getViewModel, while setViewModel is
 * left to a subclass. The inflate and bind factories all resolve to layout_upgrades_head, and the
 * forms without a component pass DataBindingUtil's default one.
 */
package com.dallatia.camviewplus.databinding;

import channel.model.ChannelGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;

public abstract class LayoutUpgradesHeadBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUpgrade;

  @Bindable
  protected ChannelGroup mViewModel;

  protected LayoutUpgradesHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView title, TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.title = title;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * Declared abstract: any view update for a new model must come from the subclass's
   * implementation.
   */
  public abstract void setViewModel(@Nullable ChannelGroup viewModel);

  @Nullable
  public ChannelGroup getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUpgradesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpgradesHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<LayoutUpgradesHeadBinding>inflateInternal(inflater, AppResources.layout.layout_upgrades_head, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpgradesHeadBinding>inflateInternal(inflater, AppResources.layout.layout_upgrades_head, root, attachToRoot, component);
  }

  public static LayoutUpgradesHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradesHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on layout_upgrades_head being bound to this class.
    return (LayoutUpgradesHeadBinding)bind(component, view, AppResources.layout.layout_upgrades_head);
  }
}
