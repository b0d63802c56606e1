/*
 * Binds the views of the QR code scan layout into typed fields so an activity can reach them
 * without repeated lookups. Both inflate overloads end in bind, and a root that is already
 * inflated can also be passed to bind directly. bind looks up each required child by id in a fixed
 * order and builds the included toolbar's own binding. It creates the instance only after every
 * lookup succeeds; the first id not found raises an exception naming that id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;
import com.dallatia.camviewplus.R_2;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addDevice;

  @NonNull
  public final LinearLayout explain;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final ImageView openThumbnail;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView qrList;

  @NonNull
  public final Button searchOnline;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private, so instances come only from bind, where every argument is a non-null view found under
   * rootView.
   */
  private ActivityQrcodeScanBinding(@NonNull RelativeLayout rootView, @NonNull Button addDevice,
      @NonNull LinearLayout explain, @NonNull ImageView ivTorch, @NonNull ImageView openThumbnail,
      @NonNull PreviewView previewView, @NonNull TextView qrList, @NonNull Button searchOnline,
      @NonNull TextView statusView, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.explain = explain;
    this.ivTorch = ivTorch;
    this.openThumbnail = openThumbnail;
    this.previewView = previewView;
    this.qrList = qrList;
    this.searchOnline = searchOnline;
    this.statusView = statusView;
    this.toolbarLayout = toolbarLayout;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Every field is a descendant of this view, so this is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the layout's own root comes back rather than the parent,
    // while parent still supplies layout params. Attaching happens by hand afterwards, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R_2.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so the code after it can report exactly which view was missing. For example, if
    // explain is absent, id is R_2.id.explain and the add_device already found is discarded.
    missingId: {
      id = R_2.id.add_device;
      Button add_device = ViewBindings.findChildViewById(rootView, id);
      if (add_device == null) {
        break missingId;
      }

      id = R_2.id.explain;
      LinearLayout explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R_2.id.ivTorch;
      ImageView ivTorch = ViewBindings.findChildViewById(rootView, id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R_2.id.open_thumbnail;
      ImageView open_thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (open_thumbnail == null) {
        break missingId;
      }

      id = R_2.id.preview_view;
      PreviewView preview_view = ViewBindings.findChildViewById(rootView, id);
      if (preview_view == null) {
        break missingId;
      }

      id = R_2.id.qr_list;
      TextView qr_list = ViewBindings.findChildViewById(rootView, id);
      if (qr_list == null) {
        break missingId;
      }

      id = R_2.id.search_online;
      Button search_online = ViewBindings.findChildViewById(rootView, id);
      if (search_online == null) {
        break missingId;
      }

      id = R_2.id.status_view;
      TextView status_view = ViewBindings.findChildViewById(rootView, id);
      if (status_view == null) {
        break missingId;
      }

      id = R_2.id.toolbar_layout;
      View toolbar_layout = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_layout == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it gets a nested binding built from the found view
      // instead of a plain view field.
      ToolbarLayoutBinding binding_toolbar_layout = ToolbarLayoutBinding.bind(toolbar_layout);

      id = R_2.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout; any other root throws ClassCastException.
      return new ActivityQrcodeScanBinding((RelativeLayout) rootView, add_device, explain, ivTorch,
          open_thumbnail, preview_view, qr_list, search_online, status_view,
          binding_toolbar_layout, viewfinderView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
