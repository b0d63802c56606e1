/*
 * Holds typed references to the views of the image_pager_item layout: a PhotoView, a progress bar,
 * a play icon and the RelativeLayout root. The inflate methods create the layout and pass the root
 * to bind, which finds the three children by id and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

import uk.co.senab.photoview.PhotoView;

public final class ImagePagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as the root: bind fills it by casting the root view rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final ImageView videoPlay;

  private ImagePagerItemBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlChannel,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.rlChannel = rlChannel;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so root stays the item's own root; parent, when given, still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.image_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cannot fail and leaves id unchanged; a root that is not a RelativeLayout throws a
      // ClassCastException here, after photo_view and progressBar were found.
      RelativeLayout rlChannel = (RelativeLayout) rootView;

      id = AppResources.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      return new ImagePagerItemBinding((RelativeLayout) rootView, photoView, progressBar,
          rlChannel, videoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
