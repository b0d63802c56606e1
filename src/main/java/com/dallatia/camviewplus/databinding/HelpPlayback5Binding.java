/*
 * Gives typed access to the views of the help_playback5 layout. inflate builds the tree and
 * delegates to bind, and bind can also wrap a tree inflated elsewhere. bind checks each required
 * child by ID in a set order and fails at the first one missing, so a returned binding never holds
 * a null field. The root ConstraintLayout is stored both as the value getRoot returns and as
 * clHelpView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpPlayback5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Filled with the root view itself rather than found by ID, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clHelpView;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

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
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout llDevStatus;

  /**
   * A container found by its own ID below the root, separate from clHelpView.
   */
  @NonNull
  public final ConstraintLayout preview;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView video;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored reference is non-null.
   */
  private HelpPlayback5Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ConstraintLayout clHelpView, @NonNull LinearLayout deviceLayout,
      @NonNull HighLightLayout highlightLayout, @NonNull ImageView icBack,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClose, @NonNull ImageView ivDevice,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRecordType, @NonNull ImageView ivSnapshot,
      @NonNull ImageView ivThumbnail, @NonNull ImageView ivVolume,
      @NonNull LinearLayout layoutChannel, @NonNull LinearLayout llDevStatus,
      @NonNull ConstraintLayout preview, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull ImageView video) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.clHelpView = clHelpView;
    this.deviceLayout = deviceLayout;
    this.highlightLayout = highlightLayout;
    this.icBack = icBack;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivDevice = ivDevice;
    this.ivRecord = ivRecord;
    this.ivRecordType = ivRecordType;
    this.ivSnapshot = ivSnapshot;
    this.ivThumbnail = ivThumbnail;
    this.ivVolume = ivVolume;
    this.layoutChannel = layoutChannel;
    this.llDevStatus = llDevStatus;
    this.preview = preview;
    this.toolbarLayout = toolbarLayout;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpPlayback5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is left detached and gets no
    // parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpPlayback5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; the parent, if any, is
    // used only to build layout params.
    View root = inflater.inflate(AppResources.layout.help_playback5, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpPlayback5Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the ID of the missing
    // view.
    int id;
    // Any null lookup breaks here and jumps past the return to the throw, so partial bindings are
    // never built.
    missingId: {
      id = AppResources.id.bottom_bar;
      // Returns null when no view below rootView has this ID; rootView itself is not checked.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Cast after bottom_bar is found; a root of any other type throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.id.device_layout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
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

      id = AppResources.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = AppResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = AppResources.id.layout_channel;
      LinearLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannel == null) {
        break missingId;
      }

      id = AppResources.id.ll_dev_status;
      LinearLayout llDevStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDevStatus == null) {
        break missingId;
      }

      id = AppResources.id.preview;
      ConstraintLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // root and rootView are the same object, passed once as the binding root and once as
      // clHelpView.
      return new HelpPlayback5Binding((ConstraintLayout) rootView, bottomBar, root, deviceLayout,
          highlightLayout, icBack, ivArrow, ivClose, ivDevice, ivRecord, ivRecordType, ivSnapshot,
          ivThumbnail, ivVolume, layoutChannel, llDevStatus, preview, toolbarLayout, tvStatus,
          tvTitle, video);
    }
    // Example: if all views through tv_status are found but tv_title is missing, id still holds
    // the tv_title ID, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, naming the first ID not found in the lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
