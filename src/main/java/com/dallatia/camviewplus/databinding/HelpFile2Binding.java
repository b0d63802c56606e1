/*
 * Binds the help_file2 layout, a ConstraintLayout tree, to typed fields. inflate always inflates
 * without attaching, optionally adds the root to a parent by hand, and then defers to bind. bind
 * checks each required child in a set order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the missing ID. Unlike the lookups
 * for the other fields, the root field is not searched for: bind takes it from rootView itself.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpFile2Binding implements ViewBinding {
  /**
   * The tree root returned by getRoot; the public view fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView fast;

  @NonNull
  public final FrameLayout frameThumb;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final ImageView nextFrame;

  @NonNull
  public final LinearLayout playBar;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final ImageView preview;

  /**
   * Holds the same object that getRoot returns, filled from the cast rootView in bind rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final ImageView slow;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvPlayCurrentTime;

  /**
   * Only bind calls this, after every searched view has been found.
   */
  private HelpFile2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ImageView fast, @NonNull FrameLayout frameThumb,
      @NonNull HighLightLayout highlightLayout, @NonNull ImageView ivSnapshot,
      @NonNull ImageView ivVolume, @NonNull ImageView nextFrame, @NonNull LinearLayout playBar,
      @NonNull ImageView playOrPause, @NonNull ImageView preview, @NonNull ConstraintLayout root,
      @NonNull SeekBar sbPlay, @NonNull ImageView slow, @NonNull ImageView thumbnail,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView tvPlayCurrentTime) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.fast = fast;
    this.frameThumb = frameThumb;
    this.highlightLayout = highlightLayout;
    this.ivSnapshot = ivSnapshot;
    this.ivVolume = ivVolume;
    this.nextFrame = nextFrame;
    this.playBar = playBar;
    this.playOrPause = playOrPause;
    this.preview = preview;
    this.root = root;
    this.sbPlay = sbPlay;
    this.slow = slow;
    this.thumbnail = thumbnail;
    this.toolbarLayout = toolbarLayout;
    this.tvPlayCurrentTime = tvPlayCurrentTime;
  }

  /**
   * Exposes the root as a ConstraintLayout; it is the same object as the public root field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching.
   */
  @NonNull
  public static HelpFile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done separately so that the value
    // given to bind is the inflated root and not the parent.
    View root = inflater.inflate(AppResources.layout.help_file2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFile2Binding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; when a check breaks out, this value identifies the missing view
    // in the exception.
    int id;
    // Leaving this labeled block early skips the constructor call and falls through to the throw.
    missingId: {
      id = AppResources.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = AppResources.id.fast;
      // The generic lookup adopts the type of its target variable, so a view with this ID that is
      // not an ImageView causes a ClassCastException.
      ImageView fast = ViewBindings.findChildViewById(rootView, id);
      if (fast == null) {
        break missingId;
      }

      id = AppResources.id.frame_thumb;
      FrameLayout frameThumb = ViewBindings.findChildViewById(rootView, id);
      if (frameThumb == null) {
        break missingId;
      }

      id = AppResources.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = AppResources.id.iv_snapshot;
      ImageView ivSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = AppResources.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = AppResources.id.next_frame;
      ImageView nextFrame = ViewBindings.findChildViewById(rootView, id);
      if (nextFrame == null) {
        break missingId;
      }

      id = AppResources.id.play_bar;
      LinearLayout playBar = ViewBindings.findChildViewById(rootView, id);
      if (playBar == null) {
        break missingId;
      }

      id = AppResources.id.play_or_pause;
      ImageView playOrPause = ViewBindings.findChildViewById(rootView, id);
      if (playOrPause == null) {
        break missingId;
      }

      id = AppResources.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // Because root is cast rather than searched for, it can never be reported missing. A
      // rootView that is not a ConstraintLayout fails here with a ClassCastException, after the
      // earlier lookups and before sb_play is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.id.sb_play;
      SeekBar sbPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbPlay == null) {
        break missingId;
      }

      id = AppResources.id.slow;
      ImageView slow = ViewBindings.findChildViewById(rootView, id);
      if (slow == null) {
        break missingId;
      }

      id = AppResources.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_play_current_time;
      TextView tvPlayCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCurrentTime == null) {
        break missingId;
      }

      // The root argument and the first argument are the same object, so getRoot and the root
      // field agree.
      return new HelpFile2Binding((ConstraintLayout) rootView, bottomBar, fast, frameThumb,
          highlightLayout, ivSnapshot, ivVolume, nextFrame, playBar, playOrPause, preview, root,
          sbPlay, slow, thumbnail, toolbarLayout, tvPlayCurrentTime);
    }
    // getResourceName maps the integer ID to its package:type/entry name, which makes the message
    // point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
