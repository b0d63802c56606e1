/*
 * Gives typed access to the views of the help_playback1234 layout, so callers do not repeat ID
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind can also
 * wrap a tree that was inflated elsewhere. It looks up each required child by ID in a fixed order,
 * stops at the first one missing, and only passes the views to the private constructor when all
 * were found. The root ConstraintLayout is held twice: once as the value getRoot returns and once
 * as clHelpView.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;
import com.dallatia.camviewplus.help.view.HelpTimeBarView;

public final class HelpPlayback1234Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the one method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Not found by ID: bind fills this with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clHelpView;

  @NonNull
  public final ImageView closeAll;

  @NonNull
  public final ImageView fast;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordType;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final FrameLayout layoutCalender;

  @NonNull
  public final ImageView nextFrame;

  @NonNull
  public final LinearLayout playBar;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ImageView slow;

  @NonNull
  public final HelpTimeBarView timeBar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvOpenedTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor just stores each reference.
   */
  private HelpPlayback1234Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ConstraintLayout clHelpView, @NonNull ImageView closeAll, @NonNull ImageView fast,
      @NonNull HighLightLayout highlightLayout, @NonNull ImageView icBack,
      @NonNull ImageView ivDevice, @NonNull ImageView ivRecord, @NonNull ImageView ivRecordType,
      @NonNull ImageView ivSnapshot, @NonNull ImageView ivThumbnail, @NonNull ImageView ivVolume,
      @NonNull FrameLayout layoutCalender, @NonNull ImageView nextFrame,
      @NonNull LinearLayout playBar, @NonNull ImageView playOrPause, @NonNull ImageView preview,
      @NonNull ImageView slow, @NonNull HelpTimeBarView timeBar,
      @NonNull RelativeLayout toolbarLayout, @NonNull AppCompatTextView tvOpenedTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.clHelpView = clHelpView;
    this.closeAll = closeAll;
    this.fast = fast;
    this.highlightLayout = highlightLayout;
    this.icBack = icBack;
    this.ivDevice = ivDevice;
    this.ivRecord = ivRecord;
    this.ivRecordType = ivRecordType;
    this.ivSnapshot = ivSnapshot;
    this.ivThumbnail = ivThumbnail;
    this.ivVolume = ivVolume;
    this.layoutCalender = layoutCalender;
    this.nextFrame = nextFrame;
    this.playBar = playBar;
    this.playOrPause = playOrPause;
    this.preview = preview;
    this.slow = slow;
    this.timeBar = timeBar;
    this.toolbarLayout = toolbarLayout;
    this.tvOpenedTime = tvOpenedTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpPlayback1234Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpPlayback1234Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false, so the returned view is the layout's own root
    // rather than the parent. The parent is still passed so the root's layout params are built for
    // it.
    View root = inflater.inflate(AppResources.layout.help_playback1234, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, and it needs a non-null parent: if attachToParent is true
      // and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpPlayback1234Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and the code after the block reads it for the error message.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw. Only a complete set of views reaches the return.
    missingId: {
      id = AppResources.id.bottom_bar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the ID.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The cast comes after the bottom_bar lookup, so a missing bottom_bar is reported before a
      // wrong root type. A root that is not a ConstraintLayout makes this throw
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.id.close_all;
      ImageView closeAll = ViewBindings.findChildViewById(rootView, id);
      if (closeAll == null) {
        break missingId;
      }

      id = AppResources.id.fast;
      ImageView fast = ViewBindings.findChildViewById(rootView, id);
      if (fast == null) {
        break missingId;
      }

      id = AppResources.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = AppResources.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = AppResources.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = AppResources.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = AppResources.id.iv_record_type;
      ImageView ivRecordType = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordType == null) {
        break missingId;
      }

      id = AppResources.id.iv_snapshot;
      ImageView ivSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshot == null) {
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

      id = AppResources.id.layout_calender;
      FrameLayout layoutCalender = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalender == null) {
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

      id = AppResources.id.slow;
      ImageView slow = ViewBindings.findChildViewById(rootView, id);
      if (slow == null) {
        break missingId;
      }

      id = AppResources.id.time_bar;
      HelpTimeBarView timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_opened_time;
      AppCompatTextView tvOpenedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedTime == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView appears twice in this call: once directly as the binding root and once, through
      // root, as clHelpView.
      return new HelpPlayback1234Binding((ConstraintLayout) rootView, bottomBar, root, closeAll,
          fast, highlightLayout, icBack, ivDevice, ivRecord, ivRecordType, ivSnapshot, ivThumbnail,
          ivVolume, layoutCalender, nextFrame, playBar, playOrPause, preview, slow, timeBar,
          toolbarLayout, tvOpenedTime, tvTitle);
    }
    // Trace: if every lookup up to fast succeeds but fast is missing, id still holds the fast ID,
    // and the message carries its full resource name ending in id/fast.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever built with a null field, which keeps the @NonNull
    // annotations on the fields accurate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
