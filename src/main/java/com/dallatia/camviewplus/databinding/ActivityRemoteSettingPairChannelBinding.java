/*
 * Exposes a binding over the pair channel layout with four public views: a back image, a
 * RecyclerView, a toolbar and a title text. It also has one bindable viewModel slot of type
 * RemoteSettingDeviceViewModel2. The view fields are final and set once by the constructor. The
 * model is stored through the abstract setter that the concrete subclass implements, and it is
 * read back through getViewModel. The static inflate and bind overloads resolve the layout by its
 * id and fall back to the default component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel2;

public abstract class ActivityRemoteSettingPairChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPairChannel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass's setViewModel can assign it; it stays null until a model is set.
   */
  @Bindable
  protected RemoteSettingDeviceViewModel2 viewModel;

  protected ActivityRemoteSettingPairChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvPairChannel, Toolbar toolbar,
      TextView tvTitle) {
    // The local field count is passed through unchanged; the subclass decides how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvPairChannel = rvPairChannel;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also routes setVariable for the matching id to this method.
   */
  public abstract void setViewModel(@Nullable RemoteSettingDeviceViewModel2 viewModel);

  @Nullable
  public RemoteSettingDeviceViewModel2 getViewModel() {
    // Returns whatever was last set, or null before any call.
    return viewModel;
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingPairChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding for this layout id and returns it already bound to
    // the inflated views.
    return ViewDataBinding.<ActivityRemoteSettingPairChannelBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_pair_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingPairChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so the caller is responsible
    // for placing it.
    return ViewDataBinding.<ActivityRemoteSettingPairChannelBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_pair_channel, null, false, component);
  }

  public static ActivityRemoteSettingPairChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingPairChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this type.
    return (ActivityRemoteSettingPairChannelBinding)bind(component, view, AppResources.layout.activity_remote_setting_pair_channel);
  }
}
