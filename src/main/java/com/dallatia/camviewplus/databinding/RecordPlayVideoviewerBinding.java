/*
 * Declares the data-binding type for record_play_videoviewer, exposing a
 * RecordPlayVideoViewViewModel variable. Its static inflate and bind methods delegate to
 * ViewDataBinding with this layout's id, which returns the binding class registered for the
 * layout. setViewModel is left abstract so the implementing subclass can mark the binding dirty
 * and schedule a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;

public abstract class RecordPlayVideoviewerBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back both by getViewModel and by the subclass
   * when it rebinds.
   */
  @Bindable
  protected RecordPlayVideoViewViewModel mViewModel;

  protected RecordPlayVideoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RecordPlayVideoViewViewModel viewModel);

  @Nullable
  public RecordPlayVideoViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent kept by DataBindingUtil, which is null unless one was
    // installed there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params and, with attachToRoot true, receives the inflated
    // view.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.record_play_videoviewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordPlayVideoviewerBinding>inflateInternal(inflater, AppResources.layout.record_play_videoviewer, null, false, component);
  }

  public static RecordPlayVideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordPlayVideoviewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a record_play_videoviewer layout, since the
    // binding class is chosen by that layout id.
    return (RecordPlayVideoviewerBinding)bind(component, view, AppResources.layout.record_play_videoviewer);
  }
}
