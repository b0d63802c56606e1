/*
 * Gives typed access to the views of the help_live4 layout. Either inflate overload ends in bind,
 * which resolves each required child by ID in a fixed order. It returns a binding only when all of
 * them resolve, and otherwise throws a NullPointerException that names the first missing ID. The
 * layout root is reachable twice, through getRoot and through clHelpView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

/**
 * Only bind creates instances, and the private constructor receives views that bind has already
 * checked for null.
 */
public final class HelpLive4Binding implements ViewBinding {
  /**
   * Same object as clHelpView; both come from casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout clHelpView;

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
  public final ImageView ivCeil;

  @NonNull
  public final ImageView ivDesktop;

  @NonNull
  public final ImageView ivTilt;

  @NonNull
  public final ImageView ivWall;

  @NonNull
  public final RelativeLayout layoutPtz;

  @NonNull
  public final ImageView live41;

  @NonNull
  public final ImageView live42;

  @NonNull
  public final ImageView live43;

  @NonNull
  public final ImageView live44;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private HelpLive4Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ConstraintLayout clHelpView, @NonNull ImageView helpLive21,
      @NonNull ImageView helpLive22, @NonNull ImageView helpLive23, @NonNull ImageView helpLive24,
      @NonNull ImageView helpLive25, @NonNull HighLightLayout highlightLayout,
      @NonNull ImageView ivCeil, @NonNull ImageView ivDesktop, @NonNull ImageView ivTilt,
      @NonNull ImageView ivWall, @NonNull RelativeLayout layoutPtz, @NonNull ImageView live41,
      @NonNull ImageView live42, @NonNull ImageView live43, @NonNull ImageView live44,
      @NonNull ImageView preview, @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.clHelpView = clHelpView;
    this.helpLive21 = helpLive21;
    this.helpLive22 = helpLive22;
    this.helpLive23 = helpLive23;
    this.helpLive24 = helpLive24;
    this.helpLive25 = helpLive25;
    this.highlightLayout = highlightLayout;
    this.ivCeil = ivCeil;
    this.ivDesktop = ivDesktop;
    this.ivTilt = ivTilt;
    this.ivWall = ivWall;
    this.layoutPtz = layoutPtz;
    this.live41 = live41;
    this.live42 = live42;
    this.live43 = live43;
    this.live44 = live44;
    this.preview = preview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no parent-made LayoutParams and nothing is
   * attached.
   */
  @NonNull
  public static HelpLive4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLive4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies LayoutParams here, and adding
    // to it happens by hand below.
    View root = inflater.inflate(R_2.layout.help_live4, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every ID below; a wrong root class gives
   * ClassCastException, and a missing child gives the NullPointerException at the end.
   */
  @NonNull
  public static HelpLive4Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path can report which ID failed.
    int id;
    // Any null lookup jumps past the return to the error path; only a full set of views reaches
    // the constructor.
    missingId: {
      id = R_2.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root is not found by ID, because lookups cover only its descendants, so it is cast
      // directly and reused as clHelpView.
      ConstraintLayout clHelpView = (ConstraintLayout) rootView;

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

      id = R_2.id.iv_ceil;
      ImageView ivCeil = ViewBindings.findChildViewById(rootView, id);
      if (ivCeil == null) {
        break missingId;
      }

      id = R_2.id.iv_desktop;
      ImageView ivDesktop = ViewBindings.findChildViewById(rootView, id);
      if (ivDesktop == null) {
        break missingId;
      }

      id = R_2.id.iv_tilt;
      ImageView ivTilt = ViewBindings.findChildViewById(rootView, id);
      if (ivTilt == null) {
        break missingId;
      }

      id = R_2.id.iv_wall;
      ImageView ivWall = ViewBindings.findChildViewById(rootView, id);
      if (ivWall == null) {
        break missingId;
      }

      id = R_2.id.layout_ptz;
      // A view with this ID that is not a RelativeLayout fails with ClassCastException here rather
      // than breaking out.
      RelativeLayout layoutPtz = ViewBindings.findChildViewById(rootView, id);
      if (layoutPtz == null) {
        break missingId;
      }

      id = R_2.id.live41;
      ImageView live41 = ViewBindings.findChildViewById(rootView, id);
      if (live41 == null) {
        break missingId;
      }

      id = R_2.id.live42;
      ImageView live42 = ViewBindings.findChildViewById(rootView, id);
      if (live42 == null) {
        break missingId;
      }

      id = R_2.id.live43;
      ImageView live43 = ViewBindings.findChildViewById(rootView, id);
      if (live43 == null) {
        break missingId;
      }

      id = R_2.id.live44;
      ImageView live44 = ViewBindings.findChildViewById(rootView, id);
      if (live44 == null) {
        break missingId;
      }

      id = R_2.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // Final lookup; past this check every field passed to the constructor is non-null.
      id = R_2.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The same root is cast once more for the private root field.
      return new HelpLive4Binding((ConstraintLayout) rootView, bottomBar, clHelpView, helpLive21,
          helpLive22, helpLive23, helpLive24, helpLive25, highlightLayout, ivCeil, ivDesktop,
          ivTilt, ivWall, layoutPtz, live41, live42, live43, live44, preview, toolbarLayout);
    }
    // For example, if iv_ceil is the first ID absent, the message ends in package:id/iv_ceil, and
    // the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
