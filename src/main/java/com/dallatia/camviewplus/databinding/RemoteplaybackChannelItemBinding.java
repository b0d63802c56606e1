/*
 * Abstract data-binding base for a playback channel row. It exposes a linear container, a name
 * text view, an icon image view and a bindable PlaybackChannelItem model. Every bind and inflate
 * overload ends with ViewDataBinding building the binding for remoteplayback_channel_item, and the
 * result is cast to this type. The short forms supply DataBindingUtil's default component.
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
import com.dallatia.camviewplus.playback.PlaybackChannelItem;

public abstract class RemoteplaybackChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView channelIcon;

  @Bindable
  protected PlaybackChannelItem mViewModel;

  protected RemoteplaybackChannelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout channelLayout, TextView channelName, ImageView channelIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLayout = channelLayout;
    this.channelName = channelName;
    this.channelIcon = channelIcon;
  }

  /**
   * Implementations store the item in mViewModel, which getViewModel returns as is, including
   * null.
   */
  public abstract void setViewModel(@Nullable PlaybackChannelItem viewModel);

  @Nullable
  public PlaybackChannelItem getViewModel() {
    return mViewModel;
  }

  public static RemoteplaybackChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteplaybackChannelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from remoteplayback_channel_item, since the binding built for
    // it is cast to this type.
    return (RemoteplaybackChannelItemBinding)bind(component, view, AppResources.layout.remoteplayback_channel_item);
  }

  @NonNull
  public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the view.
    return (RemoteplaybackChannelItemBinding)inflateInternal(inflater, AppResources.layout.remoteplayback_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RemoteplaybackChannelItemBinding)inflateInternal(inflater, AppResources.layout.remoteplayback_channel_item, null, false, component);
  }
}
