/*
 * Binds the item_voice_prompts_list layout's nine required child views and its ConstraintLayout
 * root to typed fields. The children are a divider, start and end TimeViews, three ImageViews, two
 * containers and an RSSpinner. inflate loads the layout unattached, optionally adds it to the
 * parent, and hands the root to bind. bind looks up every child in a fixed order and fails on the
 * first one it cannot find. The instance only holds references and attaches no listeners or state;
 * callers wire behaviour through the public fields.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.TimeView;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;

public final class ItemVoicePromptsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TimeView endTime;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final ImageView ivDeleteVoice;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutOperate;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RSSpinner spinnerVoiceType;

  @NonNull
  public final TimeView startTime;

  private ItemVoicePromptsListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TimeView endTime, @NonNull ImageView ivDeleteItem, @NonNull ImageView ivDeleteVoice,
      @NonNull ImageView ivPlay, @NonNull ConstraintLayout layoutOperate,
      @NonNull LinearLayout layoutTime, @NonNull RSSpinner spinnerVoiceType,
      @NonNull TimeView startTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.endTime = endTime;
    this.ivDeleteItem = ivDeleteItem;
    this.ivDeleteVoice = ivDeleteVoice;
    this.ivPlay = ivPlay;
    this.layoutOperate = layoutOperate;
    this.layoutTime = layoutTime;
    this.spinnerVoiceType = spinnerVoiceType;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoicePromptsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoicePromptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the returned view the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.item_voice_prompts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoicePromptsListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Labeled block: the first failed lookup breaks out with id set to that view's id. The order
    // decides what is reported: if end_time and start_time are both missing, end_time is named
    // because it is checked earlier.
    missingId: {
      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.end_time;
      // findChildViewById is generic, so the cast happens at this assignment; a view with this id
      // that is not a TimeView throws ClassCastException instead of the missing-view error.
      TimeView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = AppResources.id.iv_delete_item;
      ImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = AppResources.id.iv_delete_voice;
      ImageView ivDeleteVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVoice == null) {
        break missingId;
      }

      id = AppResources.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = AppResources.id.layout_operate;
      ConstraintLayout layoutOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperate == null) {
        break missingId;
      }

      id = AppResources.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = AppResources.id.spinner_voice_type;
      // The same assignment cast applies here: the spinner_voice_type view must be an RSSpinner.
      RSSpinner spinnerVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVoiceType == null) {
        break missingId;
      }

      id = AppResources.id.start_time;
      TimeView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout root has that type; any other root
      // throws ClassCastException here.
      return new ItemVoicePromptsListBinding((ConstraintLayout) rootView, divider, endTime,
          ivDeleteItem, ivDeleteVoice, ivPlay, layoutOperate, layoutTime, spinnerVoiceType,
          startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name, including its type and entry, so the error
    // names the exact missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
