/*
 * Data binding for the activity_playback_setting layout. It exposes three views and a bindable
 * PlaybackItemProvider model. The model field is written only by a subclass through the abstract
 * setModel, and getModel reads it back. The inflate and bind overloads all route through
 * ViewDataBinding with that layout id. Those without a component argument use DataBindingUtil's
 * default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.PlaybackItemProvider;

public abstract class ActivityPlaybackSettingBinding extends ViewDataBinding {

  @Bindable
  protected PlaybackItemProvider model;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView configRecycler;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Maps the layout-named views llPlaySetting and recyclerConfig onto the fields rootLayout and
   * configRecycler. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivityPlaybackSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPlaySetting, RecyclerView recyclerConfig,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = llPlaySetting;
    this.configRecycler = recyclerConfig;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setModel(@Nullable PlaybackItemProvider model);

  @Nullable
  public PlaybackItemProvider getModel() {
    return model;
  }

  @NonNull
  public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Relies on generic inference of inflateInternal's return type instead of a cast; the result
    // is still the library-created subclass.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_playback_setting,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the explicit type argument plays the role of a
    // cast.
    return ViewDataBinding.<ActivityPlaybackSettingBinding>inflateInternal(inflater, AppResources.layout.activity_playback_setting, null, false, component);
  }

  public static ActivityPlaybackSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaybackSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_playback_setting, since this layout id selects the binding
    // class that is returned.
    return (ActivityPlaybackSettingBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_playback_setting);
  }
}
