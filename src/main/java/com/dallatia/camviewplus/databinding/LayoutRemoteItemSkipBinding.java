/*
 * Declares the typed view handles and the SkipItem variable for the skip-row layout, and provides
 * static factories that inflate or bind that layout. Each inflate and bind overload ends in
 * ViewDataBinding with the layout id layout_remote_item_skip, and uses the default binding
 * component when none is given. LayoutRemoteItemSkipBindingImpl decides how the item reaches the
 * views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;

public abstract class LayoutRemoteItemSkipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ConstraintLayout skipItem;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSkip;

  /**
   * Returned by getViewmodel; it is null until a subclass writes it through setViewmodel.
   */
  @Bindable
  protected SkipItem viewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the four views
   * arrive already found and cast.
   */
  protected LayoutRemoteItemSkipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, ConstraintLayout skipItem, TextView tvLabel, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.skipItem = skipItem;
    this.tvLabel = tvLabel;
    this.tvSkip = tvSkip;
  }

  public abstract void setViewmodel(@Nullable SkipItem viewmodel);

  @Nullable
  public SkipItem getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so no parent layout params are applied to
    // the root.
    return ViewDataBinding.<LayoutRemoteItemSkipBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_skip, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always matches the skip-row views.
    return ViewDataBinding.<LayoutRemoteItemSkipBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_skip, root, attachToRoot, component);
  }

  public static LayoutRemoteItemSkipBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSkipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the skip-row layout.
    return (LayoutRemoteItemSkipBinding)bind(component, view, AppResources.layout.layout_remote_item_skip);
  }
}
