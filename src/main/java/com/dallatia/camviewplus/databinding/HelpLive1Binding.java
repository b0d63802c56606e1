/*
 * View binding for the help_live1 layout: it inflates the layout, then resolves fifteen required
 * child views by id plus the root, and fails fast if any is absent. bind runs the lookups in a
 * fixed order inside a labeled block; the first lookup that returns null breaks out with its id
 * still held, and that id is turned into a resource name for the exception message. The
 * constructor only stores references, so each field is set once and none is null after bind
 * succeeds.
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

public final class HelpLive1Binding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as clHelpView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView btnPlayback;

  /**
   * The root view itself, cast in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout clHelpView;

  @NonNull
  public final LinearLayout deviceLayout;

  /**
   * A project view type, found by id like the other children.
   */
  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivResolution;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout llDevStatus;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView textView;

  /**
   * A plain RelativeLayout here, not a nested binding.
   */
  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvSelDev;

  private HelpLive1Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ImageView btnPlayback, @NonNull ConstraintLayout clHelpView,
      @NonNull LinearLayout deviceLayout, @NonNull HighLightLayout highlightLayout,
      @NonNull ImageView icMenu, @NonNull ImageView ivArrow, @NonNull ImageView ivFavor,
      @NonNull ImageView ivFull, @NonNull ImageView ivResolution,
      @NonNull LinearLayout layoutChannel, @NonNull LinearLayout llDevStatus,
      @NonNull ImageView preview, @NonNull TextView textView, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView tvSelDev) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnPlayback = btnPlayback;
    this.clHelpView = clHelpView;
    this.deviceLayout = deviceLayout;
    this.highlightLayout = highlightLayout;
    this.icMenu = icMenu;
    this.ivArrow = ivArrow;
    this.ivFavor = ivFavor;
    this.ivFull = ivFull;
    this.ivResolution = ivResolution;
    this.layoutChannel = layoutChannel;
    this.llDevStatus = llDevStatus;
    this.preview = preview;
    this.textView = textView;
    this.toolbarLayout = toolbarLayout;
    this.tvSelDev = tvSelDev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpLive1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLive1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params while
    // the view stays detached; attaching is done by addView afterwards.
    View root = inflater.inflate(AppResources.layout.help_live1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpLive1Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can report which view failed.
    int id;
    // Every break leaves this block with id naming the missing view; the return at its end is
    // reached only when all lookups succeed.
    missingId: {
      id = AppResources.id.bottom_bar;
      // findChildViewById searches the root's children for the id and returns null when nothing
      // matches.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = AppResources.id.btn_playback;
      ImageView btnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback == null) {
        break missingId;
      }

      // No lookup here: the root is the help view, and the cast throws ClassCastException if it is
      // not a ConstraintLayout.
      ConstraintLayout clHelpView = (ConstraintLayout) rootView;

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

      id = AppResources.id.ic_menu;
      ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = AppResources.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = AppResources.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = AppResources.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = AppResources.id.iv_resolution;
      ImageView ivResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivResolution == null) {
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
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = AppResources.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_sel_dev;
      TextView tvSelDev = ViewBindings.findChildViewById(rootView, id);
      if (tvSelDev == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clHelpView.
      return new HelpLive1Binding((ConstraintLayout) rootView, bottomBar, btnPlayback, clHelpView,
          deviceLayout, highlightLayout, icMenu, ivArrow, ivFavor, ivFull, ivResolution,
          layoutChannel, llDevStatus, preview, textView, toolbarLayout, tvSelDev);
    }
    // If, say, the preview lookup failed, id still holds the preview id here and getResourceName
    // gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException; bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
