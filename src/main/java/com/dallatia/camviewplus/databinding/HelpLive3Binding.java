/*
 * Holds typed references to the views of the help_live3 layout, so callers reach each child
 * without their own lookups. Both inflate overloads end in bind. bind looks up every required
 * child by resource ID in a fixed order and builds an instance only when all of them are found.
 * The first ID that is not found aborts with a NullPointerException naming that resource. The root
 * and clHelpView are one ConstraintLayout, and every field is final, so a binding always describes
 * the one view tree it was built from.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

/**
 * Instances come only from bind, because the constructor is private; getRoot hands back the view
 * that was passed to bind.
 */
public final class HelpLive3Binding implements ViewBinding {
  /**
   * Same object as clHelpView, since bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat alarmSettingSwitch;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout clHelpView;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final ImageView helpLive21;

  @NonNull
  public final ImageView helpLive22;

  @NonNull
  public final ImageView helpLive23;

  @NonNull
  public final ImageView helpLive24;

  @NonNull
  public final ImageView helpLive25;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView ivAlarmTypeSetting;

  @NonNull
  public final ImageView ivLightSiren;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final ImageView live31;

  @NonNull
  public final ImageView live32;

  @NonNull
  public final ImageView live33;

  @NonNull
  public final ImageView live34;

  @NonNull
  public final ImageView live35;

  @NonNull
  public final ImageView live36;

  @NonNull
  public final ImageView live37;

  @NonNull
  public final ImageView live38;

  @NonNull
  public final LinearLayout llDevStatus;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private HelpLive3Binding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat alarmSettingSwitch, @NonNull LinearLayout bottomBar,
      @NonNull ConstraintLayout clHelpView, @NonNull LinearLayout deviceLayout,
      @NonNull ImageView helpLive21, @NonNull ImageView helpLive22, @NonNull ImageView helpLive23,
      @NonNull ImageView helpLive24, @NonNull ImageView helpLive25,
      @NonNull HighLightLayout highlightLayout, @NonNull ImageView ivAlarmTypeSetting,
      @NonNull ImageView ivLightSiren, @NonNull ImageView ivSpeaker,
      @NonNull LinearLayout layoutChannel, @NonNull ImageView live31, @NonNull ImageView live32,
      @NonNull ImageView live33, @NonNull ImageView live34, @NonNull ImageView live35,
      @NonNull ImageView live36, @NonNull ImageView live37, @NonNull ImageView live38,
      @NonNull LinearLayout llDevStatus, @NonNull ImageView preview,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.alarmSettingSwitch = alarmSettingSwitch;
    this.bottomBar = bottomBar;
    this.clHelpView = clHelpView;
    this.deviceLayout = deviceLayout;
    this.helpLive21 = helpLive21;
    this.helpLive22 = helpLive22;
    this.helpLive23 = helpLive23;
    this.helpLive24 = helpLive24;
    this.helpLive25 = helpLive25;
    this.highlightLayout = highlightLayout;
    this.ivAlarmTypeSetting = ivAlarmTypeSetting;
    this.ivLightSiren = ivLightSiren;
    this.ivSpeaker = ivSpeaker;
    this.layoutChannel = layoutChannel;
    this.live31 = live31;
    this.live32 = live32;
    this.live33 = live33;
    this.live34 = live34;
    this.live35 = live35;
    this.live36 = live36;
    this.live37 = live37;
    this.live38 = live38;
    this.llDevStatus = llDevStatus;
    this.preview = preview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no LayoutParams from a parent and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static HelpLive3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLive3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent still lets it build LayoutParams for
    // the root from the parent's type, and attaching is done by hand below.
    View root = inflater.inflate(R_2.layout.help_live3, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of help_live3: it has to be a ConstraintLayout, or the casts below
   * throw ClassCastException, and it has to contain every ID looked up below.
   */
  @NonNull
  public static HelpLive3Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labelled block straight to the error path below; reaching
    // the return means every view was found.
    missingId: {
      id = R_2.id.alarm_setting_switch;
      // The result is cast to the variable's type, so a view that has this ID but is of another
      // class fails here with ClassCastException rather than yielding null.
      SwitchCompat alarmSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingSwitch == null) {
        break missingId;
      }

      id = R_2.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // A lookup by ID searches only the root's descendants, so the root is taken directly
      // instead; this cast fails if the root is not a ConstraintLayout.
      ConstraintLayout clHelpView = (ConstraintLayout) rootView;

      id = R_2.id.device_layout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R_2.id.help_live_21;
      ImageView helpLive21 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive21 == null) {
        break missingId;
      }

      id = R_2.id.help_live_22;
      ImageView helpLive22 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive22 == null) {
        break missingId;
      }

      id = R_2.id.help_live_23;
      ImageView helpLive23 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive23 == null) {
        break missingId;
      }

      id = R_2.id.help_live_24;
      ImageView helpLive24 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive24 == null) {
        break missingId;
      }

      id = R_2.id.help_live_25;
      ImageView helpLive25 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive25 == null) {
        break missingId;
      }

      id = R_2.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = R_2.id.iv_alarm_type_setting;
      ImageView ivAlarmTypeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmTypeSetting == null) {
        break missingId;
      }

      id = R_2.id.iv_light_siren;
      ImageView ivLightSiren = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSiren == null) {
        break missingId;
      }

      id = R_2.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R_2.id.layout_channel;
      LinearLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannel == null) {
        break missingId;
      }

      id = R_2.id.live31;
      ImageView live31 = ViewBindings.findChildViewById(rootView, id);
      if (live31 == null) {
        break missingId;
      }

      id = R_2.id.live32;
      ImageView live32 = ViewBindings.findChildViewById(rootView, id);
      if (live32 == null) {
        break missingId;
      }

      id = R_2.id.live33;
      ImageView live33 = ViewBindings.findChildViewById(rootView, id);
      if (live33 == null) {
        break missingId;
      }

      id = R_2.id.live34;
      ImageView live34 = ViewBindings.findChildViewById(rootView, id);
      if (live34 == null) {
        break missingId;
      }

      id = R_2.id.live35;
      ImageView live35 = ViewBindings.findChildViewById(rootView, id);
      if (live35 == null) {
        break missingId;
      }

      id = R_2.id.live36;
      ImageView live36 = ViewBindings.findChildViewById(rootView, id);
      if (live36 == null) {
        break missingId;
      }

      id = R_2.id.live37;
      ImageView live37 = ViewBindings.findChildViewById(rootView, id);
      if (live37 == null) {
        break missingId;
      }

      id = R_2.id.live38;
      ImageView live38 = ViewBindings.findChildViewById(rootView, id);
      if (live38 == null) {
        break missingId;
      }

      id = R_2.id.ll_dev_status;
      LinearLayout llDevStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDevStatus == null) {
        break missingId;
      }

      id = R_2.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds, all of the view fields are known to be non-null.
      id = R_2.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving the same object as clHelpView.
      return new HelpLive3Binding((ConstraintLayout) rootView, alarmSettingSwitch, bottomBar,
          clHelpView, deviceLayout, helpLive21, helpLive22, helpLive23, helpLive24, helpLive25,
          highlightLayout, ivAlarmTypeSetting, ivLightSiren, ivSpeaker, layoutChannel, live31,
          live32, live33, live34, live35, live36, live37, live38, llDevStatus, preview,
          toolbarLayout);
    }
    // getResourceName returns the full name, for example package:id/bottom_bar if the second
    // lookup failed, so the message points at the exact layout entry that is absent or mistyped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
