/*
 * Holds typed references to the views of the help_playback6 layout that this screen needs, so
 * callers reach each child through a final field instead of searching by id. A caller either
 * inflates the layout through one of the two inflate methods, which both hand the fresh root to
 * bind, or passes a root it already has to bind. bind searches for each child in a fixed order and
 * builds the object only when all of them are present; otherwise it throws a NullPointerException
 * naming the first id it could not find.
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
import com.dallatia.camviewplus.help.view.HelpCalendarView;

public final class HelpPlayback6Binding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind also stores the same object in clHelpView, so
   * both names point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final HelpCalendarView calendar;

  /**
   * Never looked up by id: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clHelpView;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView icBack;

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
  public final LinearLayout layoutCalender;

  @NonNull
  public final LinearLayout llDevStatus;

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
   * Called only from bind, after every lookup has succeeded, so each argument is already known to
   * be non-null.
   */
  private HelpPlayback6Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull HelpCalendarView calendar, @NonNull ConstraintLayout clHelpView,
      @NonNull HighLightLayout highlightLayout, @NonNull ImageView icBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivDevice, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRecordType, @NonNull ImageView ivSnapshot, @NonNull ImageView ivThumbnail,
      @NonNull ImageView ivVolume, @NonNull LinearLayout layoutCalender,
      @NonNull LinearLayout llDevStatus, @NonNull ConstraintLayout preview,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.calendar = calendar;
    this.clHelpView = clHelpView;
    this.highlightLayout = highlightLayout;
    this.icBack = icBack;
    this.ivClose = ivClose;
    this.ivDevice = ivDevice;
    this.ivRecord = ivRecord;
    this.ivRecordType = ivRecordType;
    this.ivSnapshot = ivSnapshot;
    this.ivThumbnail = ivThumbnail;
    this.ivVolume = ivVolume;
    this.layoutCalender = layoutCalender;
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

  /**
   * Builds the layout with no parent, so the root carries no container layout params and is
   * attached nowhere.
   */
  @NonNull
  public static HelpPlayback6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is then used to add the root.
   */
  @NonNull
  public static HelpPlayback6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, while the addView
    // below does the attaching; inflating with attach set to true would return the parent instead,
    // and bind would search the wrong view.
    View root = inflater.inflate(AppResources.layout.help_playback6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast twice below; any other root type ends in
   * a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static HelpPlayback6Binding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails this still holds the id that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw after it; the block ends
    // in a return, so success never reaches the throw.
    missingId: {
      id = AppResources.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = AppResources.id.calendar;
      HelpCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // The root stands in for clHelpView, so this step cannot fail and id is left unchanged.
      ConstraintLayout clHelpView = (ConstraintLayout) rootView;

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

      id = AppResources.id.layout_calender;
      LinearLayout layoutCalender = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalender == null) {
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

      // Reached only after all eighteen lookups found their view; the root is passed twice, as
      // rootView and as clHelpView.
      return new HelpPlayback6Binding((ConstraintLayout) rootView, bottomBar, calendar,
          clHelpView, highlightLayout, icBack, ivClose, ivDevice, ivRecord, ivRecordType,
          ivSnapshot, ivThumbnail, ivVolume, layoutCalender, llDevStatus, preview, toolbarLayout,
          tvStatus, tvTitle, video);
    }
    // Turns the numeric id into its resource name for the message; with no ic_back in the layout,
    // for example, the name ends in id/ic_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
