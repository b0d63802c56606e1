/*
 * Holds typed references to every view with an id in the AI schedule screen's layout, plus the
 * view model bound to that layout. Callers get an instance from the static inflate or bind
 * factories. All of them target the fragment_ai_schedule layout and pass either a supplied
 * component or the default binding component to the ViewDataBinding helpers, then cast the result
 * to this type. The view fields are final and set once in the constructor. The view model is
 * stored by the concrete subclass through setViewModel and read back with getViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.customwidget.SwitchCompat;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollMutexTypeSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.AiScheduleViewModel;

/**
 * Abstract so that the concrete subclass decides how a stored view model is applied; this class
 * only fixes the set of views and the factory entry points.
 */
public abstract class FragmentAiScheduleBinding extends ViewDataBinding {
  /**
   * The schedule grid view. Like every view field here it is filled once at construction and
   * marked non-null, so callers can use it without null checks.
   */
  @NonNull
  public final ScrollMutexTypeSchedulesView aiSchedule;

  @NonNull
  public final TextView aiScheduleChannel;

  @NonNull
  public final ConstraintLayout aiScheduleChannelCl;

  @NonNull
  public final RSSpinner aiScheduleChannelSpinner;

  @NonNull
  public final ConstraintLayout aiScheduleCopy;

  @NonNull
  public final ImageView aiScheduleCopyIv;

  @NonNull
  public final TextView aiScheduleCopyTv;

  @NonNull
  public final ImageView aiScheduleIvBack;

  @NonNull
  public final ImageView aiScheduleIvRefresh;

  @NonNull
  public final ImageView aiScheduleIvSave;

  @NonNull
  public final TabLayout aiScheduleTab;

  @NonNull
  public final MarqueeTextView aiScheduleToolbarTextview;

  @NonNull
  public final FrameLayout guideFragContainer;

  /**
   * Receives the layout's guideline1 view. The constructor parameter and the field have different
   * names, so keep them matched if either is renamed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SwitchCompat selectTypeSwitch;

  @NonNull
  public final TextView selectTypeSwitchTextview;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final LinearLayoutCompat typeSwitchLayout;

  @Bindable
  protected AiScheduleViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The remaining
   * arguments are the views already located in the hierarchy, assigned in the same order as the
   * declared fields.
   */
  protected FragmentAiScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollMutexTypeSchedulesView aiSchedule, TextView aiScheduleChannel,
      ConstraintLayout aiScheduleChannelCl, RSSpinner aiScheduleChannelSpinner,
      ConstraintLayout aiScheduleCopy, ImageView aiScheduleCopyIv, TextView aiScheduleCopyTv,
      ImageView aiScheduleIvBack, ImageView aiScheduleIvRefresh, ImageView aiScheduleIvSave,
      TabLayout aiScheduleTab, MarqueeTextView aiScheduleToolbarTextview,
      FrameLayout guideFragContainer, Guideline guideline1, SwitchCompat selectTypeSwitch,
      TextView selectTypeSwitchTextview, ConstraintLayout toolbarLayout,
      LinearLayoutCompat typeSwitchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiSchedule = aiSchedule;
    this.aiScheduleChannel = aiScheduleChannel;
    this.aiScheduleChannelCl = aiScheduleChannelCl;
    this.aiScheduleChannelSpinner = aiScheduleChannelSpinner;
    this.aiScheduleCopy = aiScheduleCopy;
    this.aiScheduleCopyIv = aiScheduleCopyIv;
    this.aiScheduleCopyTv = aiScheduleCopyTv;
    this.aiScheduleIvBack = aiScheduleIvBack;
    this.aiScheduleIvRefresh = aiScheduleIvRefresh;
    this.aiScheduleIvSave = aiScheduleIvSave;
    this.aiScheduleTab = aiScheduleTab;
    this.aiScheduleToolbarTextview = aiScheduleToolbarTextview;
    this.guideFragContainer = guideFragContainer;
    this.guideline = guideline1;
    this.selectTypeSwitch = selectTypeSwitch;
    this.selectTypeSwitchTextview = selectTypeSwitchTextview;
    this.toolbarLayout = toolbarLayout;
    this.typeSwitchLayout = typeSwitchLayout;
  }

  /**
   * Wraps an already-inflated view hierarchy using the default component; the view is expected to
   * be the root of fragment_ai_schedule.
   */
  public static FragmentAiScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAiScheduleBinding)bind(component, view, AppResources.layout.fragment_ai_schedule);
  }

  @NonNull
  public static FragmentAiScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated hierarchy is added to
    // root, and when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAiScheduleBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ai_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (FragmentAiScheduleBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ai_schedule, null, false, component);
  }

  /**
   * Implemented by the concrete binding, which decides whether storing a model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AiScheduleViewModel viewModel);

  @Nullable
  public AiScheduleViewModel getViewModel() {
    return mViewModel;
  }
}
