/*
 * Gives typed access to the views of the fragment_remote_setting_rtmp layout, including a tip
 * TextView, and to the RemoteSettingRTMPViewModel bound to it. An instance comes from an inflate
 * overload, or from bind for a view that is already inflated, and the caller then assigns the
 * model with setViewModel. The constructor only stores the views it is given. The abstract
 * setViewModel leaves it to a subclass to decide how the model drives those views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingRTMPViewModel;

public abstract class FragmentRemoteSettingRtmpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView networkRtmpIvBack;

  @NonNull
  public final ImageView networkRtmpIvRefresh;

  @NonNull
  public final ImageButton networkRtmpIvSave;

  @NonNull
  public final RecyclerView rtmpRv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @Bindable
  protected RemoteSettingRTMPViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and each view
   * comes already resolved from the inflated layout.
   */
  protected FragmentRemoteSettingRtmpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView networkRtmpIvBack, ImageView networkRtmpIvRefresh,
      ImageButton networkRtmpIvSave, RecyclerView rtmpRv, TextView tipTv,
      ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkRtmpIvBack = networkRtmpIvBack;
    this.networkRtmpIvRefresh = networkRtmpIvRefresh;
    this.networkRtmpIvSave = networkRtmpIvSave;
    this.rtmpRv = rtmpRv;
    this.tipTv = tipTv;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The implementing subclass must store the model and bring the views up to date; null is allowed
   * by the annotation.
   */
  public abstract void setViewModel(@Nullable RemoteSettingRTMPViewModel viewModel);

  @Nullable
  public RemoteSettingRTMPViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemoteSettingRtmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters, and the view is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteSettingRtmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the resource inflated and the binding type returned.
    return ViewDataBinding.<FragmentRemoteSettingRtmpBinding>inflateInternal(inflater, R_2.layout.fragment_remote_setting_rtmp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteSettingRtmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteSettingRtmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is left detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentRemoteSettingRtmpBinding>inflateInternal(inflater, R_2.layout.fragment_remote_setting_rtmp, null, false, component);
  }

  public static FragmentRemoteSettingRtmpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteSettingRtmpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_remote_setting_rtmp hierarchy for the result to be
    // this binding type.
    return (FragmentRemoteSettingRtmpBinding)bind(component, view, R_2.layout.fragment_remote_setting_rtmp);
  }
}
