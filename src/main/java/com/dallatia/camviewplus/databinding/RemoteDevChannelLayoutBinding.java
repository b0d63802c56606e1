/*
 * Declares the six views of the remote_dev_channel_layout layout and its bindable playback model,
 * with static factories that inflate that layout or wrap an already-inflated view. Overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which hand the layout id to ViewDataBinding. A concrete subclass provides setPlaybackmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public abstract class RemoteDevChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGoback;

  @NonNull
  public final ExpandableListView expandList;

  @NonNull
  public final LinearLayout llDevStatus;

  @NonNull
  public final RecyclerView recyclerPlay;

  @NonNull
  public final RelativeLayout rlChannelStatus;

  @NonNull
  public final TextView tvSelDev;

  /**
   * Stored by the subclass's setPlaybackmodel and returned by getPlaybackmodel; it stays null
   * until a model is set.
   */
  @Bindable
  protected RemotePlayBackViewModel mPlaybackmodel;

  /**
   * The view arguments are the already-resolved views of the inflated layout, kept in the public
   * final fields; _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected RemoteDevChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGoback, ExpandableListView expandList, LinearLayout llDevStatus,
      RecyclerView recyclerPlay, RelativeLayout rlChannelStatus, TextView tvSelDev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoback = btnGoback;
    this.expandList = expandList;
    this.llDevStatus = llDevStatus;
    this.recyclerPlay = recyclerPlay;
    this.rlChannelStatus = rlChannelStatus;
    this.tvSelDev = tvSelDev;
  }

  public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

  @Nullable
  public RemotePlayBackViewModel getPlaybackmodel() {
    return mPlaybackmodel;
  }

  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteDevChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root.
    return ViewDataBinding.<RemoteDevChannelLayoutBinding>inflateInternal(inflater, AppResources.layout.remote_dev_channel_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is not attached and the caller places it.
    return ViewDataBinding.<RemoteDevChannelLayoutBinding>inflateInternal(inflater, AppResources.layout.remote_dev_channel_layout, null, false, component);
  }

  @Deprecated
  public static RemoteDevChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a remote_dev_channel_layout inflation.
    return (RemoteDevChannelLayoutBinding)bind(component, view, AppResources.layout.remote_dev_channel_layout);
  }
}
