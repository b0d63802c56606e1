/*
 * Declares the views of the switch-and-time-text row and the SwitchTimeItem it shows, and leaves
 * setViewmodel to the concrete binding. Every static inflate and bind method ends in
 * inflateInternal or bind with layout_remote_item_switch_time_text. The shorter overloads pass
 * DataBindingUtil's default component to the longer ones.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchTimeItem;

public abstract class LayoutRemoteItemSwitchTimeTextBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout switchRv;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView contentTextView;

  /**
   * Set by the concrete setViewmodel and returned by getViewmodel; it is null until an item is
   * set.
   */
  @Bindable
  protected SwitchTimeItem mViewmodel;

  /**
   * Only subclasses construct it. They pass the number of observed fields and the views already
   * found in the inflated layout.
   */
  protected LayoutRemoteItemSwitchTimeTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout switchRv, SwitchCompat switchCompat,
      TextView timeTextView, TextView labelTextView, TextView contentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchRv = switchRv;
    this.switchCompat = switchCompat;
    this.timeTextView = timeTextView;
    this.labelTextView = labelTextView;
    this.contentTextView = contentTextView;
  }

  public abstract void setViewmodel(@Nullable SwitchTimeItem viewmodel);

  @Nullable
  public SwitchTimeItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSwitchTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemSwitchTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRemoteItemSwitchTimeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSwitchTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemSwitchTimeTextBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_switch_time_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemSwitchTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LayoutRemoteItemSwitchTimeTextBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_switch_time_text, null, false, component);
  }

  @Deprecated
  public static LayoutRemoteItemSwitchTimeTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view was inflated from this layout.
    return (LayoutRemoteItemSwitchTimeTextBinding)bind(component, view, AppResources.layout.layout_remote_item_switch_time_text);
  }
}
