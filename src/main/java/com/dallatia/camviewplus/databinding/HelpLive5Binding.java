/*
 * Holds typed references to the views of the help_live5 layout, so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which builds R.layout.help_live5 and
 * passes it on, or from bind, given a view that is already inflated; both routes end in bind. bind
 * resolves every field once, in a fixed order, and hands them all to the private constructor, so
 * an instance exists only when every required view was found with the expected class. The root
 * must be a ConstraintLayout and is exposed both through getRoot and through the clHelpView field.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.RepeatImageView;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

/**
 * Each instance is immutable: the constructor sets every field once, and no method changes them.
 */
public final class HelpLive5Binding implements ViewBinding {
  /**
   * Root view passed to bind; getRoot returns it, and bind stores the same object in clHelpView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set from the view that bind found under the matching ID, for example
   * bottomBar from R.id.bottom_bar, so none is null on a constructed instance.
   */
  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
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
  public final LinearLayout horizontalCenter;

  @NonNull
  public final IndicatorSeekBar isbSpeedup;

  @NonNull
  public final RepeatImageView ivAdjustMinusFocus;

  @NonNull
  public final RepeatImageView ivAdjustMinusIris;

  @NonNull
  public final RepeatImageView ivAdjustMinusZoom;

  @NonNull
  public final RepeatImageView ivAdjustPlusFocus;

  @NonNull
  public final RepeatImageView ivAdjustPlusIris;

  @NonNull
  public final RepeatImageView ivAdjustPlusZoom;

  @NonNull
  public final RepeatImageView ivDown;

  @NonNull
  public final RepeatImageView ivLeft;

  @NonNull
  public final RepeatImageView ivLeftDown;

  @NonNull
  public final RepeatImageView ivLeftUp;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RepeatImageView ivRight;

  @NonNull
  public final RepeatImageView ivRightDown;

  @NonNull
  public final RepeatImageView ivRightUp;

  @NonNull
  public final RepeatImageView ivUp;

  @NonNull
  public final RelativeLayout layoutPtz;

  @NonNull
  public final ImageView live51;

  @NonNull
  public final ImageView live52;

  @NonNull
  public final ImageView live53;

  @NonNull
  public final ImageView live54;

  @NonNull
  public final ImageView liveAutoFocus;

  @NonNull
  public final LinearLayout llSpeedupText;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout rlDirectAndAdjust;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvAdjustFocus;

  @NonNull
  public final TextView tvAdjustIris;

  @NonNull
  public final TextView tvAdjustZoom;

  @NonNull
  public final TextView tvSpeedup;

  @NonNull
  public final TextView tvSpeedupText;

  /**
   * Only bind calls this, after all its null checks pass; the arguments are positional and many
   * share a type, such as the five help ImageViews or the fourteen RepeatImageViews, so a
   * reordered call would still compile but swap fields.
   */
  private HelpLive5Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ConstraintLayout clHelpView, @NonNull ImageView helpLive21,
      @NonNull ImageView helpLive22, @NonNull ImageView helpLive23, @NonNull ImageView helpLive24,
      @NonNull ImageView helpLive25, @NonNull HighLightLayout highlightLayout,
      @NonNull LinearLayout horizontalCenter, @NonNull IndicatorSeekBar isbSpeedup,
      @NonNull RepeatImageView ivAdjustMinusFocus, @NonNull RepeatImageView ivAdjustMinusIris,
      @NonNull RepeatImageView ivAdjustMinusZoom, @NonNull RepeatImageView ivAdjustPlusFocus,
      @NonNull RepeatImageView ivAdjustPlusIris, @NonNull RepeatImageView ivAdjustPlusZoom,
      @NonNull RepeatImageView ivDown, @NonNull RepeatImageView ivLeft,
      @NonNull RepeatImageView ivLeftDown, @NonNull RepeatImageView ivLeftUp,
      @NonNull ImageView ivRefresh, @NonNull RepeatImageView ivRight,
      @NonNull RepeatImageView ivRightDown, @NonNull RepeatImageView ivRightUp,
      @NonNull RepeatImageView ivUp, @NonNull RelativeLayout layoutPtz, @NonNull ImageView live51,
      @NonNull ImageView live52, @NonNull ImageView live53, @NonNull ImageView live54,
      @NonNull ImageView liveAutoFocus, @NonNull LinearLayout llSpeedupText,
      @NonNull ImageView preview, @NonNull RelativeLayout rlDirectAndAdjust,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView tvAdjustFocus,
      @NonNull TextView tvAdjustIris, @NonNull TextView tvAdjustZoom, @NonNull TextView tvSpeedup,
      @NonNull TextView tvSpeedupText) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.clHelpView = clHelpView;
    this.helpLive21 = helpLive21;
    this.helpLive22 = helpLive22;
    this.helpLive23 = helpLive23;
    this.helpLive24 = helpLive24;
    this.helpLive25 = helpLive25;
    this.highlightLayout = highlightLayout;
    this.horizontalCenter = horizontalCenter;
    this.isbSpeedup = isbSpeedup;
    this.ivAdjustMinusFocus = ivAdjustMinusFocus;
    this.ivAdjustMinusIris = ivAdjustMinusIris;
    this.ivAdjustMinusZoom = ivAdjustMinusZoom;
    this.ivAdjustPlusFocus = ivAdjustPlusFocus;
    this.ivAdjustPlusIris = ivAdjustPlusIris;
    this.ivAdjustPlusZoom = ivAdjustPlusZoom;
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.ivLeftDown = ivLeftDown;
    this.ivLeftUp = ivLeftUp;
    this.ivRefresh = ivRefresh;
    this.ivRight = ivRight;
    this.ivRightDown = ivRightDown;
    this.ivRightUp = ivRightUp;
    this.ivUp = ivUp;
    this.layoutPtz = layoutPtz;
    this.live51 = live51;
    this.live52 = live52;
    this.live53 = live53;
    this.live54 = live54;
    this.liveAutoFocus = liveAutoFocus;
    this.llSpeedupText = llSpeedupText;
    this.preview = preview;
    this.rlDirectAndAdjust = rlDirectAndAdjust;
    this.toolbarLayout = toolbarLayout;
    this.tvAdjustFocus = tvAdjustFocus;
    this.tvAdjustIris = tvAdjustIris;
    this.tvAdjustZoom = tvAdjustZoom;
    this.tvSpeedup = tvSpeedup;
    this.tvSpeedupText = tvSpeedupText;
  }

  /**
   * Returns the ConstraintLayout given to bind, the same object as clHelpView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching; with a null parent the
   * inflater has no parent to build layout parameters for the root.
   */
  @NonNull
  public static HelpLive5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLive5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not the
    // layout's root, when it is true, and bind needs the layout's root; a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.help_live5, parent, false);
    // Attaching is done by hand instead, so attachToParent true requires a non-null parent or
    // addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms end here, so the same checks apply to freshly inflated and existing
    // views.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and builds the binding, or throws
   * if one is absent; lookups stop at the first missing ID, so only that ID is reported even when
   * several are missing.
   */
  @NonNull
  public static HelpLive5Binding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so when a check fails the code after the
    // block knows which view was missing.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw;
    // the return at its end is the only normal exit.
    missingId: {
      id = R.id.bottom_bar;
      // findChildViewById searches the views under rootView; its result is cast to the declared
      // variable type, so a view with this ID but another class throws ClassCastException here
      // instead of being reported as missing.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, but only after bottom_bar was found, since a missing
      // bottom_bar breaks out first.
      ConstraintLayout clHelpView = (ConstraintLayout) rootView;

      // The order of these blocks decides which ID is reported: if help_live_23 and live52 were
      // both absent, bottom_bar, help_live_21 and help_live_22 would be found, id would be set to
      // R.id.help_live_23, that lookup would return null and the break would report help_live_23
      // alone.
      id = R.id.help_live_21;
      ImageView helpLive21 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive21 == null) {
        break missingId;
      }

      id = R.id.help_live_22;
      ImageView helpLive22 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive22 == null) {
        break missingId;
      }

      id = R.id.help_live_23;
      ImageView helpLive23 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive23 == null) {
        break missingId;
      }

      id = R.id.help_live_24;
      ImageView helpLive24 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive24 == null) {
        break missingId;
      }

      id = R.id.help_live_25;
      ImageView helpLive25 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive25 == null) {
        break missingId;
      }

      id = R.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_center;
      LinearLayout horizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = R.id.isb_speedup;
      IndicatorSeekBar isbSpeedup = ViewBindings.findChildViewById(rootView, id);
      if (isbSpeedup == null) {
        break missingId;
      }

      id = R.id.iv_adjust_minus_focus;
      RepeatImageView ivAdjustMinusFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjustMinusFocus == null) {
        break missingId;
      }

      id = R.id.iv_adjust_minus_iris;
      RepeatImageView ivAdjustMinusIris = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjustMinusIris == null) {
        break missingId;
      }

      id = R.id.iv_adjust_minus_zoom;
      RepeatImageView ivAdjustMinusZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjustMinusZoom == null) {
        break missingId;
      }

      id = R.id.iv_adjust_plus_focus;
      RepeatImageView ivAdjustPlusFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjustPlusFocus == null) {
        break missingId;
      }

      id = R.id.iv_adjust_plus_iris;
      RepeatImageView ivAdjustPlusIris = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjustPlusIris == null) {
        break missingId;
      }

      id = R.id.iv_adjust_plus_zoom;
      RepeatImageView ivAdjustPlusZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjustPlusZoom == null) {
        break missingId;
      }

      id = R.id.iv_down;
      RepeatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_left;
      RepeatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_down;
      RepeatImageView ivLeftDown = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDown == null) {
        break missingId;
      }

      id = R.id.iv_left_up;
      RepeatImageView ivLeftUp = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftUp == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_right;
      RepeatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_down;
      RepeatImageView ivRightDown = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDown == null) {
        break missingId;
      }

      id = R.id.iv_right_up;
      RepeatImageView ivRightUp = ViewBindings.findChildViewById(rootView, id);
      if (ivRightUp == null) {
        break missingId;
      }

      id = R.id.iv_up;
      RepeatImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.layout_ptz;
      RelativeLayout layoutPtz = ViewBindings.findChildViewById(rootView, id);
      if (layoutPtz == null) {
        break missingId;
      }

      id = R.id.live51;
      ImageView live51 = ViewBindings.findChildViewById(rootView, id);
      if (live51 == null) {
        break missingId;
      }

      id = R.id.live52;
      ImageView live52 = ViewBindings.findChildViewById(rootView, id);
      if (live52 == null) {
        break missingId;
      }

      id = R.id.live53;
      ImageView live53 = ViewBindings.findChildViewById(rootView, id);
      if (live53 == null) {
        break missingId;
      }

      id = R.id.live54;
      ImageView live54 = ViewBindings.findChildViewById(rootView, id);
      if (live54 == null) {
        break missingId;
      }

      id = R.id.live_auto_focus;
      ImageView liveAutoFocus = ViewBindings.findChildViewById(rootView, id);
      if (liveAutoFocus == null) {
        break missingId;
      }

      id = R.id.ll_speedup_text;
      LinearLayout llSpeedupText = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedupText == null) {
        break missingId;
      }

      // Bound as an ImageView here, while HelpLive6Binding binds R.id.preview as a
      // ConstraintLayout; each binding casts to the class used in its own layout.
      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rl_direct_and_adjust;
      RelativeLayout rlDirectAndAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rlDirectAndAdjust == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_adjust_focus;
      TextView tvAdjustFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustFocus == null) {
        break missingId;
      }

      id = R.id.tv_adjust_iris;
      TextView tvAdjustIris = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustIris == null) {
        break missingId;
      }

      id = R.id.tv_adjust_zoom;
      TextView tvAdjustZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustZoom == null) {
        break missingId;
      }

      id = R.id.tv_speedup;
      TextView tvSpeedup = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedup == null) {
        break missingId;
      }

      id = R.id.tv_speedup_text;
      TextView tvSpeedupText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedupText == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; rootView is cast again for the private
      // root field and is the same object as clHelpView.
      return new HelpLive5Binding((ConstraintLayout) rootView, bottomBar, clHelpView, helpLive21,
          helpLive22, helpLive23, helpLive24, helpLive25, highlightLayout, horizontalCenter,
          isbSpeedup, ivAdjustMinusFocus, ivAdjustMinusIris, ivAdjustMinusZoom, ivAdjustPlusFocus,
          ivAdjustPlusIris, ivAdjustPlusZoom, ivDown, ivLeft, ivLeftDown, ivLeftUp, ivRefresh,
          ivRight, ivRightDown, ivRightUp, ivUp, layoutPtz, live51, live52, live53, live54,
          liveAutoFocus, llSpeedupText, preview, rlDirectAndAdjust, toolbarLayout, tvAdjustFocus,
          tvAdjustIris, tvAdjustZoom, tvSpeedup, tvSpeedupText);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, such as one
    // ending in id/help_live_23, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an incomplete layout must catch NullPointerException, which is
    // what a missing view raises here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
