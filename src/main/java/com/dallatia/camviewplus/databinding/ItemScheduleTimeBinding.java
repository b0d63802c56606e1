/*
 * Holds typed references to the views of the item_schedule_time layout: a delete image, a switch,
 * two inner constraint layouts and two text views. Both inflate overloads end in bind. bind looks
 * up every child by id in a fixed order and builds the instance only when all six are found.
 * Otherwise it throws a NullPointerException that names the first missing id. All fields are final
 * and are set once in the private constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ItemScheduleTimeBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to ConstraintLayout, so a layout whose top element is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScheduleDelete;

  @NonNull
  public final SwitchCompat scheduleSwitch;

  @NonNull
  public final ConstraintLayout timeScheduleItemCl;

  @NonNull
  public final ConstraintLayout timeScheduleToolsCl;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final TextView tvWeekInfo;

  private ItemScheduleTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScheduleDelete, @NonNull SwitchCompat scheduleSwitch,
      @NonNull ConstraintLayout timeScheduleItemCl, @NonNull ConstraintLayout timeScheduleToolsCl,
      @NonNull TextView tvTimeInfo, @NonNull TextView tvWeekInfo) {
    this.rootView = rootView;
    this.ivScheduleDelete = ivScheduleDelete;
    this.scheduleSwitch = scheduleSwitch;
    this.timeScheduleItemCl = timeScheduleItemCl;
    this.timeScheduleToolsCl = timeScheduleToolsCl;
    this.tvTimeInfo = tvTimeInfo;
    this.tvWeekInfo = tvWeekInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build the root's layout
    // params for that parent; attaching is done separately below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.item_schedule_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = AppResources.id.iv_schedule_delete;
      // The lookups run in declaration order, so the first failure decides which id is reported;
      // for example, a layout lacking both schedule_switch and tv_week_info reports
      // schedule_switch.
      ImageView ivScheduleDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleDelete == null) {
        break missingId;
      }

      id = AppResources.id.schedule_switch;
      SwitchCompat scheduleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSwitch == null) {
        break missingId;
      }

      id = AppResources.id.time_schedule_item_cl;
      ConstraintLayout timeScheduleItemCl = ViewBindings.findChildViewById(rootView, id);
      if (timeScheduleItemCl == null) {
        break missingId;
      }

      id = AppResources.id.time_schedule_tools_cl;
      ConstraintLayout timeScheduleToolsCl = ViewBindings.findChildViewById(rootView, id);
      if (timeScheduleToolsCl == null) {
        break missingId;
      }

      id = AppResources.id.tv_time_info;
      TextView tvTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_week_info;
      TextView tvWeekInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemScheduleTimeBinding((ConstraintLayout) rootView, ivScheduleDelete,
          scheduleSwitch, timeScheduleItemCl, timeScheduleToolsCl, tvTimeInfo, tvWeekInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
