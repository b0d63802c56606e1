/*
 * Gives typed access to the views of the help_file1 layout, whose root is a ConstraintLayout.
 * inflate always inflates without attaching and then hands the new root to bind. bind resolves
 * every required child in a fixed order before building the instance, so no field can be null. If
 * any ID is absent, bind throws a NullPointerException naming it instead of returning.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class HelpFile1Binding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; getRoot returns it, and all public fields are views found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivSelectedAll;

  @NonNull
  public final ImageView ivSelectedGroup;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView lvSelected;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvChannelDevice;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGroupTime;

  /**
   * Reached only from bind, once each lookup has produced a non-null view.
   */
  private HelpFile1Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomBar,
      @NonNull EditText etSearch, @NonNull HighLightLayout highlightLayout,
      @NonNull ImageView ivCover, @NonNull ImageView ivDelete, @NonNull ImageView ivMode,
      @NonNull ImageView ivSelectedAll, @NonNull ImageView ivSelectedGroup,
      @NonNull ImageView ivShare, @NonNull ImageView lvSelected,
      @NonNull RelativeLayout toolbarLayout, @NonNull LinearLayout topBar,
      @NonNull TextView tvChannelDevice, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGroupTime) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.etSearch = etSearch;
    this.highlightLayout = highlightLayout;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivMode = ivMode;
    this.ivSelectedAll = ivSelectedAll;
    this.ivSelectedGroup = ivSelectedGroup;
    this.ivShare = ivShare;
    this.lvSelected = lvSelected;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
    this.tvChannelDevice = tvChannelDevice;
    this.tvCreateTime = tvCreateTime;
    this.tvGroupTime = tvGroupTime;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root gets no layout params from
   * a container.
   */
  @NonNull
  public static HelpFile1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build matching layout params
    // while still returning the inflated root, which bind needs. With attach true it would return
    // the parent instead.
    View root = inflater.inflate(AppResources.layout.help_file1, parent, false);
    // A true attachToParent with a null parent makes addView run on null, so callers that attach
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFile1Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that could not be found.
    int id;
    // Breaking out of this block is the only way to reach the exception below; finishing the block
    // always returns.
    missingId: {
      id = AppResources.id.bottom_bar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = AppResources.id.et_search;
      // The EditText type is taken from the variable; a view with id et_search of another class
      // raises a ClassCastException here rather than a break.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = AppResources.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = AppResources.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Checks run top to bottom, so if both iv_delete and tv_group_time are missing, only
      // iv_delete is reported.
      id = AppResources.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = AppResources.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = AppResources.id.iv_selected_all;
      ImageView ivSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedAll == null) {
        break missingId;
      }

      id = AppResources.id.iv_selected_group;
      ImageView ivSelectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedGroup == null) {
        break missingId;
      }

      id = AppResources.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = AppResources.id.lv_selected;
      ImageView lvSelected = ViewBindings.findChildViewById(rootView, id);
      if (lvSelected == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = AppResources.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = AppResources.id.tv_channel_device;
      TextView tvChannelDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDevice == null) {
        break missingId;
      }

      id = AppResources.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = AppResources.id.tv_group_time;
      TextView tvGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTime == null) {
        break missingId;
      }

      // Casting rootView means a root that is not a ConstraintLayout fails with a
      // ClassCastException only after every child lookup has passed.
      return new HelpFile1Binding((ConstraintLayout) rootView, bottomBar, etSearch, highlightLayout,
          ivCover, ivDelete, ivMode, ivSelectedAll, ivSelectedGroup, ivShare, lvSelected,
          toolbarLayout, topBar, tvChannelDevice, tvCreateTime, tvGroupTime);
    }
    // Converts the failing numeric ID into a readable package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
