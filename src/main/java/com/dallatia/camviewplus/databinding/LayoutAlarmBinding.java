/*
 * Declares the data-binding holder for one alarm entry: the views of the alarm layout, from the
 * swipe menu container and the play and playback frames to the type, time and two content text
 * views, plus the bound RSAlarmInfo kept in mData. setData is abstract, so a concrete subclass
 * decides how a new alarm is pushed into the views, while getData only returns the stored field.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * layout_alarm resource. Each uses DataBindingUtil's default component unless one is passed in,
 * and returns the binding instance the library builds for that layout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;

public abstract class LayoutAlarmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flPlayback;

  @NonNull
  public final ConstraintLayout clAlarmContent;

  @NonNull
  public final EasySwipeMenuLayout easylayoutAlarm;

  @NonNull
  public final Guideline guideline1;

  /**
   * Typed as a TextView by the layout despite its prefix.
   */
  @NonNull
  public final TextView ivAlarmDeleted;

  @NonNull
  public final ImageView ivAlarmLive;

  @NonNull
  public final ImageView ivAlarmPlayback;

  @NonNull
  public final RelativeLayout rlAlarmRight;

  @NonNull
  public final AppCompatTextView tvAlarmContent;

  @NonNull
  public final AppCompatTextView tvAlarmContent2;

  @NonNull
  public final TextView tvAlarmEventtime;

  @NonNull
  public final TextView tvAlarmType;

  @Bindable
  protected RSAlarmInfo mData;

  /**
   * _localFieldCount is the number of observable slots the subclass registers for change tracking;
   * the view arguments must arrive in exactly this order.
   */
  protected LayoutAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPlay, FrameLayout flPlayback,
      ConstraintLayout clAlarmContent, EasySwipeMenuLayout easylayoutAlarm, Guideline guideline1,
      TextView ivAlarmDeleted, ImageView ivAlarmLive, ImageView ivAlarmPlayback,
      RelativeLayout rlAlarmRight, AppCompatTextView tvAlarmContent,
      AppCompatTextView tvAlarmContent2, TextView tvAlarmEventtime, TextView tvAlarmType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPlay = flPlay;
    this.flPlayback = flPlayback;
    this.clAlarmContent = clAlarmContent;
    this.easylayoutAlarm = easylayoutAlarm;
    this.guideline1 = guideline1;
    this.ivAlarmDeleted = ivAlarmDeleted;
    this.ivAlarmLive = ivAlarmLive;
    this.ivAlarmPlayback = ivAlarmPlayback;
    this.rlAlarmRight = rlAlarmRight;
    this.tvAlarmContent = tvAlarmContent;
    this.tvAlarmContent2 = tvAlarmContent2;
    this.tvAlarmEventtime = tvAlarmEventtime;
    this.tvAlarmType = tvAlarmType;
  }

  /**
   * getData reads only mData, so an implementation that does not store the value there leaves
   * getData returning the previous alarm.
   */
  public abstract void setData(@Nullable RSAlarmInfo data);

  @Nullable
  public RSAlarmInfo getData() {
    return mData;
  }

  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_alarm and maps its views in one step; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<LayoutAlarmBinding>inflateInternal(inflater, AppResources.layout.layout_alarm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlarmBinding>inflateInternal(inflater, AppResources.layout.layout_alarm, null, false, component);
  }

  /**
   * Uses the default component; view must be the root of a hierarchy inflated from layout_alarm.
   */
  public static LayoutAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a ViewDataBinding for the given layout id, and the cast assumes
    // that id is layout_alarm.
    return (LayoutAlarmBinding)bind(component, view, AppResources.layout.layout_alarm);
  }
}
