/*
 * Holds typed references to the views of the help_live6 layout, created either by inflate, which
 * builds R.layout.help_live6 and passes it on, or by bind, given an already inflated view. bind
 * looks up fourteen views by ID in a fixed order and passes them with the root to the private
 * constructor; clHelpView is the root itself rather than a lookup. The first ID not found stops
 * the lookups and raises a NullPointerException that names it, so an instance exists only when
 * every required view is present.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpLive6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout clHelpView;

  @NonNull
  public final RelativeLayout delLayout;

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
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout llDevStatus;

  /**
   * Bound as a ConstraintLayout here, unlike the ImageView that HelpLive5Binding binds under the
   * same ID, so code shared between the two bindings cannot treat preview as one type.
   */
  @NonNull
  public final ConstraintLayout preview;

  @NonNull
  public final ImageView snap;

  @NonNull
  public final ImageView video;

  /**
   * Called only from bind once every lookup succeeded; arguments are positional, and swapping two
   * of the same type, such as snap and video, would still compile.
   */
  private HelpLive6Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ConstraintLayout clHelpView, @NonNull RelativeLayout delLayout,
      @NonNull LinearLayout deviceLayout, @NonNull ImageView helpLive21,
      @NonNull ImageView helpLive22, @NonNull ImageView helpLive23, @NonNull ImageView helpLive24,
      @NonNull ImageView helpLive25, @NonNull HighLightLayout highlightLayout,
      @NonNull LinearLayout layoutChannel, @NonNull LinearLayout llDevStatus,
      @NonNull ConstraintLayout preview, @NonNull ImageView snap, @NonNull ImageView video) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.clHelpView = clHelpView;
    this.delLayout = delLayout;
    this.deviceLayout = deviceLayout;
    this.helpLive21 = helpLive21;
    this.helpLive22 = helpLive22;
    this.helpLive23 = helpLive23;
    this.helpLive24 = helpLive24;
    this.helpLive25 = helpLive25;
    this.highlightLayout = highlightLayout;
    this.layoutChannel = layoutChannel;
    this.llDevStatus = llDevStatus;
    this.preview = preview;
    this.snap = snap;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpLive6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLive6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent;
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.help_live6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both inflate forms end here, so existing and newly inflated views pass the same checks.
   */
  @NonNull
  public static HelpLive6Binding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so the throw after the labeled block can name the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after bottom_bar
      // was found.
      ConstraintLayout clHelpView = (ConstraintLayout) rootView;

      id = R.id.del_layout;
      RelativeLayout delLayout = ViewBindings.findChildViewById(rootView, id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.device_layout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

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

      id = R.id.layout_channel;
      LinearLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannel == null) {
        break missingId;
      }

      id = R.id.ll_dev_status;
      LinearLayout llDevStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDevStatus == null) {
        break missingId;
      }

      id = R.id.preview;
      // A view found under this ID but of another class raises ClassCastException on assignment
      // instead of the missing-view error.
      ConstraintLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.snap;
      ImageView snap = ViewBindings.findChildViewById(rootView, id);
      if (snap == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new HelpLive6Binding((ConstraintLayout) rootView, bottomBar, clHelpView, delLayout,
          deviceLayout, helpLive21, helpLive22, helpLive23, helpLive24, helpLive25, highlightLayout,
          layoutChannel, llDevStatus, preview, snap, video);
    }
    // For example, if del_layout is absent, bottom_bar is found, id becomes R.id.del_layout, the
    // lookup returns null and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
