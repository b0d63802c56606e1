/*
 * Binds the views of the help_ai2 layout: an alarm switch, bottom and play bars, a
 * HighLightLayout, a row of ImageViews, a preview, a toolbar, a title and the root itself. Both
 * inflate overloads build the view tree and hand its root to bind, which resolves every child by
 * id in one fixed sequence and either builds the binding or throws a NullPointerException naming
 * the first id not found. helpView is not looked up but is the root cast to ConstraintLayout, so
 * it and getRoot return the same object.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class HelpAi2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat alarmSettingSwitch;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout helpView;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivCc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFigureVehicle;

  @NonNull
  public final ImageView ivHeatMap;

  @NonNull
  public final ImageView ivPidLcd;

  @NonNull
  public final ImageView ivSod;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout playBar;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  private HelpAi2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat alarmSettingSwitch, @NonNull LinearLayout bottomBar,
      @NonNull ConstraintLayout helpView, @NonNull HighLightLayout highlightLayout,
      @NonNull ImageView icBack, @NonNull ImageView ivCc, @NonNull ImageView ivClose,
      @NonNull ImageView ivFace, @NonNull ImageView ivFigureVehicle, @NonNull ImageView ivHeatMap,
      @NonNull ImageView ivPidLcd, @NonNull ImageView ivSod, @NonNull ImageView ivThumbnail,
      @NonNull ImageView ivVolume, @NonNull LinearLayout playBar, @NonNull ImageView preview,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alarmSettingSwitch = alarmSettingSwitch;
    this.bottomBar = bottomBar;
    this.helpView = helpView;
    this.highlightLayout = highlightLayout;
    this.icBack = icBack;
    this.ivCc = ivCc;
    this.ivClose = ivClose;
    this.ivFace = ivFace;
    this.ivFigureVehicle = ivFigureVehicle;
    this.ivHeatMap = ivHeatMap;
    this.ivPidLcd = ivPidLcd;
    this.ivSod = ivSod;
    this.ivThumbnail = ivThumbnail;
    this.ivVolume = ivVolume;
    this.playBar = playBar;
    this.preview = preview;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAi2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAi2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent here while giving false lets the parent shape the layout parameters, with
    // attaching done only by addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.help_ai2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAi2Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, leaving id at the failed resource id;
    // since the sequence is fixed, with several views missing only the first in this order,
    // alarm_setting_switch first, is reported.
    missingId: {
      id = AppResources.id.alarm_setting_switch;
      // findChildViewById is generic, so the result is cast to SwitchCompat on assignment; a view
      // with this id of an unrelated type throws ClassCastException instead of reaching the
      // missing-view report.
      SwitchCompat alarmSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingSwitch == null) {
        break missingId;
      }

      id = AppResources.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root is used directly without a lookup, so this step cannot break out and leaves id
      // unchanged.
      ConstraintLayout helpView = (ConstraintLayout) rootView;

      id = AppResources.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      // The id searched is ic_back and the field takes that name, unlike the iv_ prefix of the
      // ImageViews that follow.
      id = AppResources.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = AppResources.id.iv_cc;
      ImageView ivCc = ViewBindings.findChildViewById(rootView, id);
      if (ivCc == null) {
        break missingId;
      }

      id = AppResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = AppResources.id.iv_figure_vehicle;
      ImageView ivFigureVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivFigureVehicle == null) {
        break missingId;
      }

      id = AppResources.id.iv_heat_map;
      ImageView ivHeatMap = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatMap == null) {
        break missingId;
      }

      id = AppResources.id.iv_pid_lcd;
      ImageView ivPidLcd = ViewBindings.findChildViewById(rootView, id);
      if (ivPidLcd == null) {
        break missingId;
      }

      id = AppResources.id.iv_sod;
      ImageView ivSod = ViewBindings.findChildViewById(rootView, id);
      if (ivSod == null) {
        break missingId;
      }

      id = AppResources.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = AppResources.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = AppResources.id.play_bar;
      LinearLayout playBar = ViewBindings.findChildViewById(rootView, id);
      if (playBar == null) {
        break missingId;
      }

      id = AppResources.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here too, yielding the same object as helpView; both fields and getRoot
      // share one view.
      return new HelpAi2Binding((ConstraintLayout) rootView, alarmSettingSwitch, bottomBar,
          helpView, highlightLayout, icBack, ivCc, ivClose, ivFace, ivFigureVehicle, ivHeatMap,
          ivPidLcd, ivSod, ivThumbnail, ivVolume, playBar, preview, toolbarLayout, tvTitle);
    }
    // Reached only after a break, never after a successful construction, since that path returns;
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
