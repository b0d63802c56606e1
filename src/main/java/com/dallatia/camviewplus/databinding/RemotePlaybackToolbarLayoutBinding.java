/*
 * Holds typed references to the six views of the remote playback toolbar and to its RelativeLayout
 * root. inflate builds the view tree from the layout resource and hands it to bind, which looks up
 * each required child by ID and then constructs the holder. If any child is absent, bind throws
 * NullPointerException that names the missing ID, so a caller either gets every field filled or
 * gets no binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class RemotePlaybackToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTitleThumbnailsView;

  @NonNull
  public final ImageView ivTitleGoback;

  @NonNull
  public final ImageView ivTitleThumbnailsView;

  @NonNull
  public final FrameLayout llTitleGoback;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleRemotePlayback;

  private RemotePlaybackToolbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTitleThumbnailsView, @NonNull ImageView ivTitleGoback,
      @NonNull ImageView ivTitleThumbnailsView, @NonNull FrameLayout llTitleGoback,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitleRemotePlayback) {
    this.rootView = rootView;
    this.flTitleThumbnailsView = flTitleThumbnailsView;
    this.ivTitleGoback = ivTitleGoback;
    this.ivTitleThumbnailsView = ivTitleThumbnailsView;
    this.llTitleGoback = llTitleGoback;
    this.toolbar = toolbar;
    this.tvTitleRemotePlayback = tvTitleRemotePlayback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemotePlaybackToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemotePlaybackToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater create layout params from the
    // parent, and the attach step is left to the code below; parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.remote_playback_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemotePlaybackToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so when the block is left early id still
    // holds the ID that failed; if the first two views are found but iv_title_thumbnails_view is
    // not, id equals R.id.iv_title_thumbnails_view on exit.
    missingId: {
      id = R.id.fl_title_thumbnails_view;
      FrameLayout flTitleThumbnailsView = ViewBindings.findChildViewById(rootView, id);
      if (flTitleThumbnailsView == null) {
        break missingId;
      }

      id = R.id.iv_title_goback;
      ImageView ivTitleGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleGoback == null) {
        break missingId;
      }

      id = R.id.iv_title_thumbnails_view;
      ImageView ivTitleThumbnailsView = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleThumbnailsView == null) {
        break missingId;
      }

      id = R.id.ll_title_goback;
      FrameLayout llTitleGoback = ViewBindings.findChildViewById(rootView, id);
      if (llTitleGoback == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_remote_playback;
      TextView tvTitleRemotePlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRemotePlayback == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new RemotePlaybackToolbarLayoutBinding((RelativeLayout) rootView, flTitleThumbnailsView,
          ivTitleGoback, ivTitleThumbnailsView, llTitleGoback, toolbar, tvTitleRemotePlayback);
    }
    // getResourceName turns the failing ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
