/*
 * Exposes a binding over the pair channel detail layout. It holds public references to two
 * ConstraintLayout sections, an EditText for the channel name, a TextView for the version, a
 * RecyclerView, three other TextViews and a nested ToolbarLayoutChannelPairBinding for an included
 * toolbar. One bindable slot holds a RemoteSettingChannelPairViewModel, which is written through
 * the abstract setViewModel and read through getViewModel. The static inflate and bind overloads
 * resolve the layout by its id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairViewModel;

public abstract class ActivityRemoteSettingPairChannelDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChannelName;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final EditText etChannelName;

  /**
   * Declared as a TextView, so callers get no editing API from this reference despite the prefix.
   */
  @NonNull
  public final TextView etVersion;

  @NonNull
  public final RecyclerView rvPairChannelDetail;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so its own views
   * are reached through this object's fields.
   */
  @NonNull
  public final ToolbarLayoutChannelPairBinding toolbarLayout;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvPairChannel;

  @NonNull
  public final TextView tvVersion;

  /**
   * Protected so the subclass can assign it; it stays null until setViewModel is called.
   */
  @Bindable
  protected RemoteSettingChannelPairViewModel mViewModel;

  protected ActivityRemoteSettingPairChannelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChannelName, ConstraintLayout clVersion,
      EditText etChannelName, TextView etVersion, RecyclerView rvPairChannelDetail,
      ToolbarLayoutChannelPairBinding toolbarLayout, TextView tvChannelName, TextView tvPairChannel,
      TextView tvVersion) {
    // Each argument is stored unchanged, and the constructor parameters follow alphabetical field
    // order. A subclass must pass its views in exactly this order, or a view would land in the
    // wrong field or fail its cast earlier.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChannelName = clChannelName;
    this.clVersion = clVersion;
    this.etChannelName = etChannelName;
    this.etVersion = etVersion;
    this.rvPairChannelDetail = rvPairChannelDetail;
    this.toolbarLayout = toolbarLayout;
    this.tvChannelName = tvChannelName;
    this.tvPairChannel = tvPairChannel;
    this.tvVersion = tvVersion;
  }

  /**
   * The subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingChannelPairViewModel viewModel);

  @Nullable
  public RemoteSettingChannelPairViewModel getViewModel() {
    // Returns null if no model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the same concrete binding is chosen as with the explicit
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated root becomes a child of root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityRemoteSettingPairChannelDetailBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_pair_channel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<ActivityRemoteSettingPairChannelDetailBinding>inflateInternal(inflater, AppResources.layout.activity_remote_setting_pair_channel_detail, null, false, component);
  }

  public static ActivityRemoteSettingPairChannelDetailBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingPairChannelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id; a view from another layout does not yield this type.
    return (ActivityRemoteSettingPairChannelDetailBinding)bind(component, view, AppResources.layout.activity_remote_setting_pair_channel_detail);
  }
}
