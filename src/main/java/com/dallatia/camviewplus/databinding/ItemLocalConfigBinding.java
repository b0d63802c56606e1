/*
 * Exposes the views of the item_local_config layout and a LocalConfigItemModel slot, and gives
 * callers a binding by inflating that layout or by attaching to an existing view. Overloads
 * without a component pass DataBindingUtil's default component on. Every path ends in the
 * superclass with the item_local_config layout id, and setModel is left to a subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.model.LocalConfigItemModel;

public abstract class ItemLocalConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView configArrow;

  @NonNull
  public final LinearLayout configHaveSub;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TextView configText;

  @NonNull
  public final TextView configValue;

  /**
   * Null until setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected LocalConfigItemModel mModel;

  /**
   * The prefixed parameters are stored under shorter field names, for example rlTab as tabLayout
   * and tvConfigValue as configValue. Their order must match the casts in the subclass
   * constructor.
   */
  protected ItemLocalConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConfigArrow, LinearLayout llConfigHaveSub, RelativeLayout rlTab,
      TextView tvConfigText, TextView tvConfigValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configArrow = ivConfigArrow;
    this.configHaveSub = llConfigHaveSub;
    this.tabLayout = rlTab;
    this.configText = tvConfigText;
    this.configValue = tvConfigValue;
  }

  public abstract void setModel(@Nullable LocalConfigItemModel Model);

  @Nullable
  public LocalConfigItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLocalConfigBinding)inflateInternal(inflater, AppResources.layout.item_local_config, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the new view is also added to
    // root.
    return (ItemLocalConfigBinding)inflateInternal(inflater, AppResources.layout.item_local_config, root, attachToRoot, component);
  }

  public static ItemLocalConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_local_config instead of inflating a new one.
    return (ItemLocalConfigBinding)bind(component, view, AppResources.layout.item_local_config);
  }
}
