/*
 * Declares the typed view holder for one channel row: a LinearLayout container, the channel name
 * text and a status image. It also holds a bindable ChannelItemViewModel whose setter the concrete
 * subclass provides. Every static factory ends in inflateInternal or the base bind with the
 * notification_channel_item layout, and the short overloads add DataBindingUtil's default
 * component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.notification.ChannelItemViewModel;

public abstract class NotificationChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView channelStatus;

  @Bindable
  protected ChannelItemViewModel viewModel;

  /**
   * rlChannel fills channelLayout, tvChannel fills channelName, and tvChannelStatus, an ImageView,
   * fills channelStatus; _localFieldCount sizes the base class's observable slots.
   */
  protected NotificationChannelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlChannel, TextView tvChannel, ImageView tvChannelStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLayout = rlChannel;
    this.channelName = tvChannel;
    this.channelStatus = tvChannelStatus;
  }

  /**
   * The subclass stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChannelItemViewModel viewModel);

  @Nullable
  public ChannelItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, a non-null root only lends its
    // layout parameters.
    return ViewDataBinding.<NotificationChannelItemBinding>inflateInternal(inflater, AppResources.layout.notification_channel_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached row with no parent layout parameters.
    return ViewDataBinding.<NotificationChannelItemBinding>inflateInternal(inflater, AppResources.layout.notification_channel_item, null, false, component);
  }

  @Deprecated
  public static NotificationChannelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationChannelItemBinding)bind(component, view, AppResources.layout.notification_channel_item);
  }
}
