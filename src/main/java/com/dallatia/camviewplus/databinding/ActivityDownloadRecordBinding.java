/*
 * Declares the typed handle to the download-record screen. The constructor stores each view found
 * in the layout in a final field, including the nested toolbar binding. The model is kept in a
 * bindable field that only a subclass sets, through setModel. The static inflate methods build the
 * view tree from activity_download_record, and the bind methods attach to a tree already inflated.
 * The overloads without a component pass the default component from DataBindingUtil.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.playback.downloadrecord.DownloadRecordViewModel;

/**
 * Binding for activity_download_record: the title bar, the start and end times, the download
 * progress, the download button and the mask shown under the time picker. The Impl binds the model.
 */
public abstract class ActivityDownloadRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final LinearLayout downloadProgressLl;

  @NonNull
  public final TextView downloadProgressTv;

  @NonNull
  public final LinearLayout endTimeLl;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout llPlaySetting;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final LinearLayout startTimeLl;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final View viewMask;

  @Bindable
  protected DownloadRecordViewModel mModel;

  protected ActivityDownloadRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button downloadBtn, LinearLayout downloadProgressLl, TextView downloadProgressTv,
      LinearLayout endTimeLl, TextView endTimeTv, LinearLayout llPlaySetting, TextView noteTv,
      LinearLayout startTimeLl, TextView startTimeTv, ToolbarLayoutBinding toolbarLayout,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.downloadProgressLl = downloadProgressLl;
    this.downloadProgressTv = downloadProgressTv;
    this.endTimeLl = endTimeLl;
    this.endTimeTv = endTimeTv;
    this.llPlaySetting = llPlaySetting;
    this.noteTv = noteTv;
    this.startTimeLl = startTimeLl;
    this.startTimeTv = startTimeTv;
    this.toolbarLayout = toolbarLayout;
    this.viewMask = viewMask;
  }

  /**
   * Left to the subclass, which stores the model and schedules the views to be rebound.
   */
  public abstract void setModel(@Nullable DownloadRecordViewModel model);

  @Nullable
  public DownloadRecordViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; attachToRoot
    // decides whether the tree is added to root.
    return ViewDataBinding.<ActivityDownloadRecordBinding>inflateInternal(inflater, AppResources.layout.activity_download_record, root, attachToRoot, component);
  }

  public static ActivityDownloadRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree by layout id and casts it, so the view is
    // expected to be the root of activity_download_record.
    return (ActivityDownloadRecordBinding)bind(component, view, AppResources.layout.activity_download_record);
  }
}
