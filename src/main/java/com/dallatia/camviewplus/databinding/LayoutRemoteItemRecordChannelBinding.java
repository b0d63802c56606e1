/*
 * Abstract binding for the record channel item layout: it exposes the label TextView and the
 * RecyclerView of channels from that layout and holds the RecordChannelItem view model, leaving
 * the setter to the implementing class. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with layout_remote_item_record_channel. The shorter
 * overloads fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;

public abstract class LayoutRemoteItemRecordChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final RecyclerView channelList;

  /**
   * Written by the subclass's setViewmodel and returned as is by getViewmodel, so it can be null
   * before the first set.
   */
  @Bindable
  protected RecordChannelItem mViewmodel;

  protected LayoutRemoteItemRecordChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelView, RecyclerView channelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.channelList = channelList;
  }

  /**
   * The implementing class stores the item here and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable RecordChannelItem viewmodel);

  @Nullable
  public RecordChannelItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view tree that is not attached to any
    // container.
    return ViewDataBinding.<LayoutRemoteItemRecordChannelBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_record_channel, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<LayoutRemoteItemRecordChannelBinding>inflateInternal(inflater, AppResources.layout.layout_remote_item_record_channel, root, attachToRoot, component);
  }

  public static LayoutRemoteItemRecordChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemRecordChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutRemoteItemRecordChannelBinding)bind(component, view, AppResources.layout.layout_remote_item_record_channel);
  }
}
