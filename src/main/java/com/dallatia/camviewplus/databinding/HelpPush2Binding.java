/*
 * Collects typed references to the views of the help_push2 layout, so callers use final fields
 * instead of searching by id. Both inflate methods create the layout and pass its root to bind,
 * which callers may also call on a root they inflated themselves. bind looks up seventeen children
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names its id. The switch, device image and device name fields come in four numbered sets, the
 * unnumbered field being the first of each set, and each is found by its own id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpPush2Binding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat alarmSettingSwitch;

  @NonNull
  public final SwitchCompat alarmSettingSwitch2;

  @NonNull
  public final SwitchCompat alarmSettingSwitch3;

  @NonNull
  public final SwitchCompat alarmSettingSwitch4;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView ivAlarmTypeSetting;

  @NonNull
  public final ImageView ivAlarmsettingDevice;

  @NonNull
  public final ImageView ivAlarmsettingDevice2;

  @NonNull
  public final ImageView ivAlarmsettingDevice3;

  @NonNull
  public final ImageView ivAlarmsettingDevice4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvAlarmsettingDevicename;

  @NonNull
  public final TextView tvAlarmsettingDevicename2;

  @NonNull
  public final TextView tvAlarmsettingDevicename3;

  @NonNull
  public final TextView tvAlarmsettingDevicename4;

  /**
   * Only bind calls this constructor, and only after every child has been found, so no argument is
   * null.
   */
  private HelpPush2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat alarmSettingSwitch, @NonNull SwitchCompat alarmSettingSwitch2,
      @NonNull SwitchCompat alarmSettingSwitch3, @NonNull SwitchCompat alarmSettingSwitch4,
      @NonNull HighLightLayout highlightLayout, @NonNull ImageView ivAlarmTypeSetting,
      @NonNull ImageView ivAlarmsettingDevice, @NonNull ImageView ivAlarmsettingDevice2,
      @NonNull ImageView ivAlarmsettingDevice3, @NonNull ImageView ivAlarmsettingDevice4,
      @NonNull ImageView ivBack, @NonNull ImageView ivSchedule,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView tvAlarmsettingDevicename,
      @NonNull TextView tvAlarmsettingDevicename2, @NonNull TextView tvAlarmsettingDevicename3,
      @NonNull TextView tvAlarmsettingDevicename4) {
    this.rootView = rootView;
    this.alarmSettingSwitch = alarmSettingSwitch;
    this.alarmSettingSwitch2 = alarmSettingSwitch2;
    this.alarmSettingSwitch3 = alarmSettingSwitch3;
    this.alarmSettingSwitch4 = alarmSettingSwitch4;
    this.highlightLayout = highlightLayout;
    this.ivAlarmTypeSetting = ivAlarmTypeSetting;
    this.ivAlarmsettingDevice = ivAlarmsettingDevice;
    this.ivAlarmsettingDevice2 = ivAlarmsettingDevice2;
    this.ivAlarmsettingDevice3 = ivAlarmsettingDevice3;
    this.ivAlarmsettingDevice4 = ivAlarmsettingDevice4;
    this.ivBack = ivBack;
    this.ivSchedule = ivSchedule;
    this.toolbarLayout = toolbarLayout;
    this.tvAlarmsettingDevicename = tvAlarmsettingDevicename;
    this.tvAlarmsettingDevicename2 = tvAlarmsettingDevicename2;
    this.tvAlarmsettingDevicename3 = tvAlarmsettingDevicename3;
    this.tvAlarmsettingDevicename4 = tvAlarmsettingDevicename4;
  }

  /**
   * Returns the root stored at construction, the view a caller places on screen or in a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root then has no layout params
   * from any container.
   */
  @NonNull
  public static HelpPush2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true it receives the root through
   * addView.
   */
  @NonNull
  public static HelpPush2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks for it, because attaching
    // through inflate would return the parent; adding by hand keeps root as the layout's own root,
    // which is what bind must search.
    View root = inflater.inflate(AppResources.layout.help_push2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the missing id when a child is absent, and with a
   * ClassCastException when all are present but the root is not a ConstraintLayout, since the root
   * is cast only at construction.
   */
  @NonNull
  public static HelpPush2Binding bind(@NonNull View rootView) {
    // Updated before each search so that, after a break, it identifies the view that was not
    // found.
    int id;
    // A failed search breaks from this labelled block straight to the throw below; success leaves
    // it through the return at its end.
    missingId: {
      id = AppResources.id.alarm_setting_switch;
      SwitchCompat alarmSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingSwitch == null) {
        break missingId;
      }

      id = AppResources.id.alarm_setting_switch2;
      SwitchCompat alarmSettingSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingSwitch2 == null) {
        break missingId;
      }

      id = AppResources.id.alarm_setting_switch3;
      SwitchCompat alarmSettingSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingSwitch3 == null) {
        break missingId;
      }

      id = AppResources.id.alarm_setting_switch4;
      SwitchCompat alarmSettingSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingSwitch4 == null) {
        break missingId;
      }

      // highlightLayout is searched for after the four switches, so a layout missing both a switch
      // and this view reports the switch.
      id = AppResources.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = AppResources.id.iv_alarm_type_setting;
      ImageView ivAlarmTypeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmTypeSetting == null) {
        break missingId;
      }

      id = AppResources.id.iv_alarmsetting_device;
      ImageView ivAlarmsettingDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmsettingDevice == null) {
        break missingId;
      }

      id = AppResources.id.iv_alarmsetting_device2;
      ImageView ivAlarmsettingDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmsettingDevice2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_alarmsetting_device3;
      ImageView ivAlarmsettingDevice3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmsettingDevice3 == null) {
        break missingId;
      }

      id = AppResources.id.iv_alarmsetting_device4;
      ImageView ivAlarmsettingDevice4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmsettingDevice4 == null) {
        break missingId;
      }

      id = AppResources.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.iv_schedule;
      ImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_alarmsetting_devicename;
      TextView tvAlarmsettingDevicename = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmsettingDevicename == null) {
        break missingId;
      }

      id = AppResources.id.tv_alarmsetting_devicename2;
      TextView tvAlarmsettingDevicename2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmsettingDevicename2 == null) {
        break missingId;
      }

      id = AppResources.id.tv_alarmsetting_devicename3;
      TextView tvAlarmsettingDevicename3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmsettingDevicename3 == null) {
        break missingId;
      }

      id = AppResources.id.tv_alarmsetting_devicename4;
      TextView tvAlarmsettingDevicename4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmsettingDevicename4 == null) {
        break missingId;
      }

      // Reached only when all seventeen searches found a view; here the root is cast for the first
      // time.
      return new HelpPush2Binding((ConstraintLayout) rootView, alarmSettingSwitch,
          alarmSettingSwitch2, alarmSettingSwitch3, alarmSettingSwitch4, highlightLayout,
          ivAlarmTypeSetting, ivAlarmsettingDevice, ivAlarmsettingDevice2, ivAlarmsettingDevice3,
          ivAlarmsettingDevice4, ivBack, ivSchedule, toolbarLayout, tvAlarmsettingDevicename,
          tvAlarmsettingDevicename2, tvAlarmsettingDevicename3, tvAlarmsettingDevicename4);
    }
    // Resolves the numeric id to its full resource name; for example, a layout lacking iv_schedule
    // yields a name ending in id/iv_schedule.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id in search order, even if later views are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
