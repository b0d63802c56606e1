/*
 * View binding for the help_live2 layout: it inflates the layout and exposes its ConstraintLayout
 * root together with twelve children that must all be present. bind looks each child up by id in a
 * fixed order inside a labeled block, and the first missing one stops the lookups and leads to an
 * exception naming its resource. The private constructor only stores the references, so a returned
 * binding has every field set.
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

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpLive2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Not looked up: bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout clHelpView;

  @NonNull
  public final LinearLayout deviceLayout;

  /**
   * One of five image views, help_live_21 to help_live_25, each required by bind.
   */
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

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private HelpLive2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ConstraintLayout clHelpView, @NonNull LinearLayout deviceLayout,
      @NonNull ImageView helpLive21, @NonNull ImageView helpLive22, @NonNull ImageView helpLive23,
      @NonNull ImageView helpLive24, @NonNull ImageView helpLive25,
      @NonNull HighLightLayout highlightLayout, @NonNull LinearLayout layoutChannel,
      @NonNull LinearLayout llDevStatus, @NonNull ImageView preview,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.clHelpView = clHelpView;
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
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpLive2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so bind always sees
    // a view tree rooted at this layout.
    View root = inflater.inflate(AppResources.layout.help_live2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpLive2Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path can name it.
    int id;
    // A break leaves the block with id pointing at the first missing view; reaching the return
    // means all twelve were found.
    missingId: {
      id = AppResources.id.bottom_bar;
      // Searches the root's children; null means no view with this id.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root doubles as the help view; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout clHelpView = (ConstraintLayout) rootView;

      id = AppResources.id.device_layout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      // The five numbered image views are looked up in order, 21 to 25; a missing 23 stops the
      // lookups before 24 and 25.
      id = AppResources.id.help_live_21;
      ImageView helpLive21 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive21 == null) {
        break missingId;
      }

      id = AppResources.id.help_live_22;
      ImageView helpLive22 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive22 == null) {
        break missingId;
      }

      id = AppResources.id.help_live_23;
      ImageView helpLive23 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive23 == null) {
        break missingId;
      }

      id = AppResources.id.help_live_24;
      ImageView helpLive24 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive24 == null) {
        break missingId;
      }

      id = AppResources.id.help_live_25;
      ImageView helpLive25 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive25 == null) {
        break missingId;
      }

      id = AppResources.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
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

      id = AppResources.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is passed as both rootView and clHelpView.
      return new HelpLive2Binding((ConstraintLayout) rootView, bottomBar, clHelpView, deviceLayout,
          helpLive21, helpLive22, helpLive23, helpLive24, helpLive25, highlightLayout,
          layoutChannel, llDevStatus, preview, toolbarLayout);
    }
    // id still names the failed lookup; getResourceName expands it to a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException rather than a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
