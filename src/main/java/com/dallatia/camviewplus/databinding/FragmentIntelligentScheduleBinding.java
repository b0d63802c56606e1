/*
 * Declares the typed views and the view-model slot for a data-bound schedule screen. The screen
 * holds a toolbar with back, refresh and save icons and a marquee title, a channel row with a
 * spinner, a tab strip, a type switch, a scrollable schedule view and a copy row. All inflate and
 * bind overloads end in the ViewDataBinding helpers with the fragment_intelligent_schedule layout,
 * using DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass
 * supplies setViewModel and fills every field through the constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.intelligent.IntelligentScheduleViewModel;

public abstract class FragmentIntelligentScheduleBinding extends ViewDataBinding {
  /**
   * Guideline draws nothing; it is exposed because it carries an id in the layout.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * ScrollSchedulesView and RSSpinner come from the project's customwidget.schedulesview package,
   * so their behaviour is defined there.
   */
  @NonNull
  public final ScrollSchedulesView intelligentSchedule;

  @NonNull
  public final TextView intelligentScheduleChannel;

  @NonNull
  public final ConstraintLayout intelligentScheduleChannelCl;

  @NonNull
  public final RSSpinner intelligentScheduleChannelSpinner;

  @NonNull
  public final ConstraintLayout intelligentScheduleCopy;

  @NonNull
  public final ImageView intelligentScheduleCopyIv;

  @NonNull
  public final TextView intelligentScheduleCopyTv;

  @NonNull
  public final ImageView intelligentScheduleIvBack;

  @NonNull
  public final ImageView intelligentScheduleIvRefresh;

  @NonNull
  public final ImageView intelligentScheduleIvSave;

  @NonNull
  public final TabLayout intelligentScheduleTab;

  /**
   * MarqueeTextView is a project widget from customwidget, not a framework TextView subclass named
   * in the platform.
   */
  @NonNull
  public final MarqueeTextView intelligentScheduleToolbarTextview;

  /**
   * This SwitchCompat is the project's class from customwidget, not the androidx one of the same
   * name, so the import must keep that package.
   */
  @NonNull
  public final SwitchCompat selectTypeSwitch;

  @NonNull
  public final TextView selectTypeSwitchTextview;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final LinearLayoutCompat typeSwitchLayout;

  @Bindable
  protected IntelligentScheduleViewModel mViewModel;

  /**
   * The parameters come in alphabetical field order, not layout order. The subclass picks each one
   * from its bindings slot, so adding a view means changing both this list and that slot mapping.
   */
  protected FragmentIntelligentScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, ScrollSchedulesView intelligentSchedule,
      TextView intelligentScheduleChannel, ConstraintLayout intelligentScheduleChannelCl,
      RSSpinner intelligentScheduleChannelSpinner, ConstraintLayout intelligentScheduleCopy,
      ImageView intelligentScheduleCopyIv, TextView intelligentScheduleCopyTv,
      ImageView intelligentScheduleIvBack, ImageView intelligentScheduleIvRefresh,
      ImageView intelligentScheduleIvSave, TabLayout intelligentScheduleTab,
      MarqueeTextView intelligentScheduleToolbarTextview, SwitchCompat selectTypeSwitch,
      TextView selectTypeSwitchTextview, ConstraintLayout toolbarLayout,
      LinearLayoutCompat typeSwitchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.intelligentSchedule = intelligentSchedule;
    this.intelligentScheduleChannel = intelligentScheduleChannel;
    this.intelligentScheduleChannelCl = intelligentScheduleChannelCl;
    this.intelligentScheduleChannelSpinner = intelligentScheduleChannelSpinner;
    this.intelligentScheduleCopy = intelligentScheduleCopy;
    this.intelligentScheduleCopyIv = intelligentScheduleCopyIv;
    this.intelligentScheduleCopyTv = intelligentScheduleCopyTv;
    this.intelligentScheduleIvBack = intelligentScheduleIvBack;
    this.intelligentScheduleIvRefresh = intelligentScheduleIvRefresh;
    this.intelligentScheduleIvSave = intelligentScheduleIvSave;
    this.intelligentScheduleTab = intelligentScheduleTab;
    this.intelligentScheduleToolbarTextview = intelligentScheduleToolbarTextview;
    this.selectTypeSwitch = selectTypeSwitch;
    this.selectTypeSwitchTextview = selectTypeSwitchTextview;
    this.toolbarLayout = toolbarLayout;
    this.typeSwitchLayout = typeSwitchLayout;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable IntelligentScheduleViewModel viewModel);

  /**
   * Returns the last stored model, or null if none has been set.
   */
  @Nullable
  public IntelligentScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIntelligentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntelligentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the view to root itself when attachToRoot is true.
    return ViewDataBinding.<FragmentIntelligentScheduleBinding>inflateInternal(inflater, AppResources.layout.fragment_intelligent_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntelligentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result is inflated detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntelligentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view is returned detached, and its layout params
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentIntelligentScheduleBinding>inflateInternal(inflater, AppResources.layout.fragment_intelligent_schedule, null, false, component);
  }

  public static FragmentIntelligentScheduleBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntelligentScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding for this view and layout id, and the result is cast down
    // to this type.
    return (FragmentIntelligentScheduleBinding)bind(component, view, AppResources.layout.fragment_intelligent_schedule);
  }
}
