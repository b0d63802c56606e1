/*
 * Declares the views and two bindable variables for the schedule time home layout: a tab row, a
 * channel spinner, a copy section, a schedule list and a title bar held as a nested binding.
 * Subclasses assign the views through the constructor and implement setTitleViewModel and setVm,
 * while the getters return the stored fields. Every static inflate and bind overload resolves to
 * fragment_sched_time_home, and those without a component use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivityViewModel;

public abstract class FragmentSchedTimeHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ConstraintLayout layoutChannelSpinner;

  @NonNull
  public final ConstraintLayout layoutCopy;

  @NonNull
  public final RSSpinner multiSpinner;

  @NonNull
  public final RecyclerView scheduleRv;

  @NonNull
  public final LayoutRemoteTitleBinding timeScheduleHomeToolbar;

  @NonNull
  public final TabLayout timeScheduleTab;

  @NonNull
  public final TextView tvLabel;

  /**
   * Both bindable fields stay null until the subclass setters store a value.
   */
  @Bindable
  protected NatSettingPage mTitleViewModel;

  @Bindable
  protected SchedTimeActivityViewModel mVm;

  /**
   * Views are assigned in parameter order. labelTv and tvLabel are separate TextViews, so their
   * positions must not be swapped.
   */
  protected FragmentSchedTimeHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNext, TextView labelTv,
      ConstraintLayout layoutChannelSpinner, ConstraintLayout layoutCopy, RSSpinner multiSpinner,
      RecyclerView scheduleRv, LayoutRemoteTitleBinding timeScheduleHomeToolbar,
      TabLayout timeScheduleTab, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.labelTv = labelTv;
    this.layoutChannelSpinner = layoutChannelSpinner;
    this.layoutCopy = layoutCopy;
    this.multiSpinner = multiSpinner;
    this.scheduleRv = scheduleRv;
    this.timeScheduleHomeToolbar = timeScheduleHomeToolbar;
    this.timeScheduleTab = timeScheduleTab;
    this.tvLabel = tvLabel;
  }

  public abstract void setTitleViewModel(@Nullable NatSettingPage titleViewModel);

  @Nullable
  public NatSettingPage getTitleViewModel() {
    return mTitleViewModel;
  }

  public abstract void setVm(@Nullable SchedTimeActivityViewModel vm);

  @Nullable
  public SchedTimeActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSchedTimeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchedTimeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchedTimeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end here, and the layout ID picks which binding
    // class inflateInternal creates.
    return ViewDataBinding.<FragmentSchedTimeHomeBinding>inflateInternal(inflater, AppResources.layout.fragment_sched_time_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSchedTimeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchedTimeHomeBinding>inflateInternal(inflater, AppResources.layout.fragment_sched_time_home, null, false, component);
  }

  public static FragmentSchedTimeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchedTimeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type for the fragment_sched_time_home layout.
    return (FragmentSchedTimeHomeBinding)bind(component, view, AppResources.layout.fragment_sched_time_home);
  }
}
