/*
 * Holds typed references to the record schedule screen's fourteen views, including a
 * ScrollSchedulesView, an RSSpinner, a TabLayout and a MarqueeTextView, and offers static
 * factories that build an instance from the remote_setting_fragment_record_schedule layout. Public
 * factories without a component fetch DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads give the layout id to ViewDataBinding, either inflating
 * fresh views or binding an existing tree. The view model is kept in a protected @Bindable field
 * that only a subclass writes through the abstract setViewModel, and getViewModel returns it, null
 * until set.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordScheduleViewModel;

public abstract class RemoteSettingFragmentRecordScheduleBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, its name differs from the constructor parameter guideline1 that it is
   * assigned from.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ScrollSchedulesView recordSchedule;

  @NonNull
  public final TextView recordScheduleChannel;

  @NonNull
  public final ConstraintLayout recordScheduleChannelCl;

  @NonNull
  public final RSSpinner recordScheduleChannelSpinner;

  /**
   * Held as a ConstraintLayout; the ImageView and TextView sharing the copy prefix are kept in
   * separate fields.
   */
  @NonNull
  public final ConstraintLayout recordScheduleCopy;

  @NonNull
  public final ImageView recordScheduleCopyIv;

  @NonNull
  public final TextView recordScheduleCopyTv;

  @NonNull
  public final ImageView recordScheduleIvBack;

  @NonNull
  public final ImageView recordScheduleIvRefresh;

  @NonNull
  public final ImageView recordScheduleIvSave;

  @NonNull
  public final TabLayout recordScheduleTab;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final MarqueeTextView tvTitle;

  @Bindable
  protected RemoteSettingRecordScheduleViewModel viewModel;

  /**
   * The view parameters are ordered by name, not by position in the layout, so a subclass must
   * match each view to its parameter by type and name.
   */
  protected RemoteSettingFragmentRecordScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, ScrollSchedulesView recordSchedule,
      TextView recordScheduleChannel, ConstraintLayout recordScheduleChannelCl,
      RSSpinner recordScheduleChannelSpinner, ConstraintLayout recordScheduleCopy,
      ImageView recordScheduleCopyIv, TextView recordScheduleCopyTv, ImageView recordScheduleIvBack,
      ImageView recordScheduleIvRefresh, ImageView recordScheduleIvSave, TabLayout recordScheduleTab,
      ConstraintLayout toolbarLayout, MarqueeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline1;
    this.recordSchedule = recordSchedule;
    this.recordScheduleChannel = recordScheduleChannel;
    this.recordScheduleChannelCl = recordScheduleChannelCl;
    this.recordScheduleChannelSpinner = recordScheduleChannelSpinner;
    this.recordScheduleCopy = recordScheduleCopy;
    this.recordScheduleCopyIv = recordScheduleCopyIv;
    this.recordScheduleCopyTv = recordScheduleCopyTv;
    this.recordScheduleIvBack = recordScheduleIvBack;
    this.recordScheduleIvRefresh = recordScheduleIvRefresh;
    this.recordScheduleIvSave = recordScheduleIvSave;
    this.recordScheduleTab = recordScheduleTab;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RemoteSettingFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pick one; the deprecated overload
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in every factory, so renaming the layout means updating all three
    // calls that name it.
    return ViewDataBinding.<RemoteSettingFragmentRecordScheduleBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_record_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, whose root layout attributes
    // LayoutInflater cannot apply until it gets a parent.
    return ViewDataBinding.<RemoteSettingFragmentRecordScheduleBinding>inflateInternal(inflater, R_2.layout.remote_setting_fragment_record_schedule, null, false, component);
  }

  public static RemoteSettingFragmentRecordScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentRecordScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library choosing a subclass of this type for the layout id passed.
    return (RemoteSettingFragmentRecordScheduleBinding)bind(component, view, R_2.layout.remote_setting_fragment_record_schedule);
  }

  @Nullable
  public RemoteSettingRecordScheduleViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable RemoteSettingRecordScheduleViewModel viewModel);
}
