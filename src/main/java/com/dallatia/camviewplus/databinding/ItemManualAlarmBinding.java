/*
 * Wraps the item_manual_alarm layout, a ConstraintLayout root holding a SwitchCompat, a TextView
 * and a Guideline, in typed fields. inflate builds the view tree and hands it to bind. bind looks
 * up each child by id and either builds the binding or throws an exception naming the first id it
 * could not find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R_2;

public final class ItemManualAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat alarmOutSwitch;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final Guideline line;

  private ItemManualAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat alarmOutSwitch, @NonNull TextView channelTitle,
      @NonNull Guideline line) {
    this.rootView = rootView;
    this.alarmOutSwitch = alarmOutSwitch;
    this.channelTitle = channelTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attaching, when
    // asked for, happens in the addView call that follows.
    View root = inflater.inflate(R_2.layout.item_manual_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualAlarmBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id pointing at that view. The checks run
    // switch, then title, then guideline, so the first missing view in that order is the one
    // reported.
    missingId: {
      id = R_2.id.alarm_out_switch;
      SwitchCompat alarmOutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmOutSwitch == null) {
        break missingId;
      }

      id = R_2.id.channel_title;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R_2.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ItemManualAlarmBinding((ConstraintLayout) rootView, alarmOutSwitch, channelTitle,
          line);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
