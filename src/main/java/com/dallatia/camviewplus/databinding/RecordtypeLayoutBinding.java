/*
 * Declares the views and the playbackmodel variable for bindings of the recordtype_layout layout,
 * along with static factories that inflate that layout or attach to an already-inflated view. Each
 * factory without a component argument passes DataBindingUtil's default component to the
 * deprecated overload, which hands the layout id to ViewDataBinding's inflateInternal or bind. A
 * concrete subclass supplies setPlaybackmodel and the change tracking.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class RecordtypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGoback;

  @NonNull
  public final RecyclerView recordtypeList;

  @NonNull
  public final RelativeLayout rlChannelStatus;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Written by the subclass's setPlaybackmodel and returned by getPlaybackmodel; it stays null
   * until a model is set.
   */
  @Bindable
  protected RemotePlayBackViewModel playbackmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already resolved from the inflated layout.
   */
  protected RecordtypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGoback, RecyclerView recordtypeList, RelativeLayout rlChannelStatus,
      TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoback = btnGoback;
    this.recordtypeList = recordtypeList;
    this.rlChannelStatus = rlChannelStatus;
    this.tvSearchTitle = tvSearchTitle;
  }

  public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

  @Nullable
  public RemotePlayBackViewModel getPlaybackmodel() {
    return playbackmodel;
  }

  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecordtypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root.
    return ViewDataBinding.<RecordtypeLayoutBinding>inflateInternal(inflater, AppResources.layout.recordtype_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is left unattached for the caller to place.
    return ViewDataBinding.<RecordtypeLayoutBinding>inflateInternal(inflater, AppResources.layout.recordtype_layout, null, false, component);
  }

  @Deprecated
  public static RecordtypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a recordtype_layout inflation.
    return (RecordtypeLayoutBinding)bind(component, view, AppResources.layout.recordtype_layout);
  }
}
