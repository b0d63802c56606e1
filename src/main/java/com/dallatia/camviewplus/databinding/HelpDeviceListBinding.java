/*
 * Wraps an inflated help_device_list layout so callers reach its views through typed final fields
 * instead of repeated lookups. A caller either calls inflate, which inflates the layout and passes
 * the new root to bind, or calls bind on a view tree it already has. bind finds every required
 * child in a fixed order and only then runs the private constructor, so a built instance never
 * holds a null view. A missing ID ends in a NullPointerException that names the first ID that
 * failed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpDeviceListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; every public field below is a descendant that
   * bind found under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGhome;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeviceQrCode;

  @NonNull
  public final ImageView ivDeviceQrCode2;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivGoogleHome;

  @NonNull
  public final ImageView ivGoogleHomeIcon;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSticky;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvDevConnectionText;

  @NonNull
  public final TextView tvDevConnectionText2;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevName2;

  /**
   * Private so that instances come only from bind, after each child lookup has succeeded.
   */
  private HelpDeviceListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGhome,
      @NonNull HighLightLayout highlightLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDeviceQrCode,
      @NonNull ImageView ivDeviceQrCode2, @NonNull ImageView ivEdit, @NonNull ImageView ivExport,
      @NonNull ImageView ivGoogleHome, @NonNull ImageView ivGoogleHomeIcon,
      @NonNull ImageView ivPreview, @NonNull ImageView ivSticky, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView tvDevConnectionText, @NonNull TextView tvDevConnectionText2,
      @NonNull TextView tvDevName, @NonNull TextView tvDevName2) {
    this.rootView = rootView;
    this.flGhome = flGhome;
    this.highlightLayout = highlightLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivDeviceQrCode = ivDeviceQrCode;
    this.ivDeviceQrCode2 = ivDeviceQrCode2;
    this.ivEdit = ivEdit;
    this.ivExport = ivExport;
    this.ivGoogleHome = ivGoogleHome;
    this.ivGoogleHomeIcon = ivGoogleHomeIcon;
    this.ivPreview = ivPreview;
    this.ivSticky = ivSticky;
    this.toolbarLayout = toolbarLayout;
    this.tvDevConnectionText = tvDevConnectionText;
    this.tvDevConnectionText2 = tvDevConnectionText2;
    this.tvDevName = tvDevName;
    this.tvDevName2 = tvDevName2;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, the type that bind casts the root
   * to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HelpDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and LayoutInflater uses the parent, when present, only to
    // build layout params for the root. Attaching happens by hand afterwards because inflating
    // with attach set would return the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(AppResources.layout.help_device_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDeviceListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a lookup fails, the break leaves it set to that ID, so
    // the message after the block names exactly the view that was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception;
    // only a full pass of every lookup reaches the constructor.
    missingId: {
      id = AppResources.id.fl_ghome;
      // findChildViewById searches below rootView and not rootView itself. The result type is
      // inferred from the variable, so a view with this ID but a different class fails with a
      // ClassCastException rather than returning null.
      FrameLayout flGhome = ViewBindings.findChildViewById(rootView, id);
      if (flGhome == null) {
        break missingId;
      }

      id = AppResources.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are absent: if both iv_add and
      // tv_dev_name are missing, iv_add is named because it is checked first.
      id = AppResources.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = AppResources.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = AppResources.id.iv_device_qr_code;
      ImageView ivDeviceQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceQrCode == null) {
        break missingId;
      }

      id = AppResources.id.iv_device_qr_code2;
      ImageView ivDeviceQrCode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceQrCode2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = AppResources.id.iv_export;
      ImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = AppResources.id.iv_google_home;
      ImageView ivGoogleHome = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleHome == null) {
        break missingId;
      }

      id = AppResources.id.iv_google_home_icon;
      ImageView ivGoogleHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleHomeIcon == null) {
        break missingId;
      }

      id = AppResources.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = AppResources.id.iv_sticky;
      ImageView ivSticky = ViewBindings.findChildViewById(rootView, id);
      if (ivSticky == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_dev_connection_text;
      TextView tvDevConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDevConnectionText == null) {
        break missingId;
      }

      id = AppResources.id.tv_dev_connection_text2;
      TextView tvDevConnectionText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevConnectionText2 == null) {
        break missingId;
      }

      id = AppResources.id.tv_dev_name;
      TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName == null) {
        break missingId;
      }

      id = AppResources.id.tv_dev_name2;
      TextView tvDevName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName2 == null) {
        break missingId;
      }

      // The cast makes bind throw a ClassCastException for a root that is not a FrameLayout, even
      // when every child was found.
      return new HelpDeviceListBinding((FrameLayout) rootView, flGhome, highlightLayout, ivAdd,
          ivBack, ivDelete, ivDeviceQrCode, ivDeviceQrCode2, ivEdit, ivExport, ivGoogleHome,
          ivGoogleHomeIcon, ivPreview, ivSticky, toolbarLayout, tvDevConnectionText,
          tvDevConnectionText2, tvDevName, tvDevName2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing iv_add
    // is reported with the entry iv_add instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
