/*
 * Abstract typed holder for the channel list item: a row with the channel name, a status icon,
 * pair and voice-prompt icons and an alarm-out switch, along with the ChannelItemViewModel it
 * shows. Every inflate and bind overload ends in a ViewDataBinding call tied to live_channel_item.
 * A subclass implements setViewModel and fills the views from the model.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.ChannelItemViewModel;

public abstract class LiveChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat alarmOutSwitch;

  @NonNull
  public final ImageView ivPair;

  @NonNull
  public final ImageView ivVoicePrompts;

  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final ImageView tvChannelStatus;

  @Bindable
  protected ChannelItemViewModel mViewModel;

  /**
   * The view fields are final and set once here from views the caller has already found in the
   * layout.
   */
  protected LiveChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat alarmOutSwitch, ImageView ivPair, ImageView ivVoicePrompts, LinearLayout rlChannel,
      TextView tvChannel, ImageView tvChannelStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmOutSwitch = alarmOutSwitch;
    this.ivPair = ivPair;
    this.ivVoicePrompts = ivVoicePrompts;
    this.rlChannel = rlChannel;
    this.tvChannel = tvChannel;
    this.tvChannelStatus = tvChannelStatus;
  }

  public abstract void setViewModel(@Nullable ChannelItemViewModel viewModel);

  @Nullable
  public ChannelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates live_channel_item into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LiveChannelItemBinding>inflateInternal(inflater, AppResources.layout.live_channel_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<LiveChannelItemBinding>inflateInternal(inflater, AppResources.layout.live_channel_item, null, false, component);
  }

  public static LiveChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChannelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from live_channel_item instead of inflating a new one.
    return (LiveChannelItemBinding)bind(component, view, AppResources.layout.live_channel_item);
  }
}
