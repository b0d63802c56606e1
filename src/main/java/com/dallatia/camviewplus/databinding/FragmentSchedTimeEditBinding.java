/*
 * Declares the view fields and the bindable title view model for the schedule time edit layout:
 * seven weekday buttons, from and to time labels, a repeat label and a title bar held as a nested
 * binding. Subclasses fill the fields through the constructor and implement setTitleViewModel.
 * Every static inflate and bind overload resolves to fragment_sched_time_edit; they differ only in
 * parent, attach flag and binding component. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;

public abstract class FragmentSchedTimeEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFri;

  @NonNull
  public final TextView btnMon;

  @NonNull
  public final TextView btnSat;

  @NonNull
  public final TextView btnSun;

  @NonNull
  public final TextView btnThu;

  @NonNull
  public final TextView btnTue;

  @NonNull
  public final TextView btnWed;

  @NonNull
  public final ConstraintLayout scheduleTimeCl;

  @NonNull
  public final View timeDivider;

  /**
   * The title bar is an included layout with its own binding, so its views are reached through
   * this object rather than as direct fields.
   */
  @NonNull
  public final LayoutRemoteTitleBinding toolbarLayout;

  @NonNull
  public final TextView tvActivationTime;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTime;

  @NonNull
  public final ConstraintLayout weekCl;

  /**
   * Read through getTitleViewModel and written only by the subclass setter, so it stays null until
   * that setter is called.
   */
  @Bindable
  protected NatSettingPage titleViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views are
   * assigned in parameter order, so swapping two arguments of the same type would bind the wrong
   * widgets without any error.
   */
  protected FragmentSchedTimeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFri, TextView btnMon, TextView btnSat, TextView btnSun, TextView btnThu,
      TextView btnTue, TextView btnWed, ConstraintLayout scheduleTimeCl, View timeDivider,
      LayoutRemoteTitleBinding toolbarLayout, TextView tvActivationTime, TextView tvFrom,
      TextView tvFromTime, TextView tvRepeat, TextView tvTo, TextView tvToTime,
      ConstraintLayout weekCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFri = btnFri;
    this.btnMon = btnMon;
    this.btnSat = btnSat;
    this.btnSun = btnSun;
    this.btnThu = btnThu;
    this.btnTue = btnTue;
    this.btnWed = btnWed;
    this.scheduleTimeCl = scheduleTimeCl;
    this.timeDivider = timeDivider;
    this.toolbarLayout = toolbarLayout;
    this.tvActivationTime = tvActivationTime;
    this.tvFrom = tvFrom;
    this.tvFromTime = tvFromTime;
    this.tvRepeat = tvRepeat;
    this.tvTo = tvTo;
    this.tvToTime = tvToTime;
    this.weekCl = weekCl;
  }

  public abstract void setTitleViewModel(@Nullable NatSettingPage titleViewModel);

  @Nullable
  public NatSettingPage getTitleViewModel() {
    return titleViewModel;
  }

  @NonNull
  public static FragmentSchedTimeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchedTimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchedTimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding inflateInternal creates; the type argument only fixes
    // the declared return type.
    return ViewDataBinding.<FragmentSchedTimeEditBinding>inflateInternal(inflater, AppResources.layout.fragment_sched_time_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSchedTimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchedTimeEditBinding>inflateInternal(inflater, AppResources.layout.fragment_sched_time_edit, null, false, component);
  }

  public static FragmentSchedTimeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchedTimeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class, and the cast narrows the base-class result to this
    // type.
    return (FragmentSchedTimeEditBinding)bind(component, view, AppResources.layout.fragment_sched_time_edit);
  }
}
