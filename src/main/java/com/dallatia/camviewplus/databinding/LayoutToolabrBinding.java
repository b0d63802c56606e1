/*
 * View binding for the toolbar layout: inflate builds the layout, and bind finds each required
 * child by id and returns a holder with direct references to the title, right-side text, menu icon
 * and two right images. The root view itself also serves as toolbarParent. Lookups run in a fixed
 * order and stop at the first absent child, which is reported by resource name.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class LayoutToolabrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivRightimage1;

  @NonNull
  public final ImageView ivRightimage2;

  @NonNull
  public final ConstraintLayout toolbarParent;

  @NonNull
  public final TextView tvRighttext1;

  @NonNull
  public final TextView tvTitle;

  private LayoutToolabrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenu,
      @NonNull ImageView ivRightimage1, @NonNull ImageView ivRightimage2,
      @NonNull ConstraintLayout toolbarParent, @NonNull TextView tvRighttext1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivRightimage1 = ivRightimage1;
    this.ivRightimage2 = ivRightimage2;
    this.toolbarParent = toolbarParent;
    this.tvRighttext1 = tvRighttext1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolabrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolabrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind receives the layout's
    // own root rather than the parent. Passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.layout_toolabr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolabrBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path while id still holds the
    // missing id; reaching the return means every child was found.
    missingId: {
      id = AppResources.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = AppResources.id.iv_rightimage1;
      ImageView ivRightimage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightimage1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_rightimage2;
      ImageView ivRightimage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightimage2 == null) {
        break missingId;
      }

      // The root is not looked up: it is the toolbar parent itself. This cast and the one in the
      // return throw ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout toolbarParent = (ConstraintLayout) rootView;

      id = AppResources.id.tv_righttext1;
      TextView tvRighttext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRighttext1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolabrBinding((ConstraintLayout) rootView, ivMenu, ivRightimage1,
          ivRightimage2, toolbarParent, tvRighttext1, tvTitle);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing title
    // reports the name of tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
