/*
 * Abstract data-binding base for a video viewer layout; it exposes the layout's progress bar and a
 * bindable view model. The bind and inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those ask ViewDataBinding to build the concrete
 * binding for remote_setting_videoviewer and cast it to this type. Subclasses store the model in
 * mViewModel through setViewModel and apply it when bindings run.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;

public abstract class RemoteSettingVideoviewerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar videoProgress;

  @Bindable
  protected RemoteSettingVideoViewViewModel mViewModel;

  protected RemoteSettingVideoviewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar videoProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoProgress = videoProgress;
  }

  /**
   * Implementations record the model and schedule a rebind. getViewModel returns the last value
   * stored, including null.
   */
  public abstract void setViewModel(@Nullable RemoteSettingVideoViewViewModel viewModel);

  @Nullable
  public RemoteSettingVideoViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view must come from remote_setting_videoviewer, because the binding built for it is cast
   * to this type.
   */
  public static RemoteSettingVideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingVideoviewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RemoteSettingVideoviewerBinding)bind(component, view, AppResources.layout.remote_setting_videoviewer);
  }

  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RemoteSettingVideoviewerBinding)inflateInternal(inflater, AppResources.layout.remote_setting_videoviewer, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RemoteSettingVideoviewerBinding)inflateInternal(inflater, AppResources.layout.remote_setting_videoviewer, null, false, component);
  }
}
