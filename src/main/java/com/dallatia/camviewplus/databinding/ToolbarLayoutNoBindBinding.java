/*
 * Holds typed references to the views of the toolbar_layout_no_bind layout, whose root is an
 * AppBarLayout; it has no variables or observers. inflate builds the view tree and passes it to
 * bind. bind looks up each of the nine required children by id and builds the holder only when all
 * of them are found; otherwise it throws with the resource name of the first missing id. All
 * fields are final, so the references stay fixed for the holder's life.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dallatia.camviewplus.R_2;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;

public final class ToolbarLayoutNoBindBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final FrameLayout flTitleMenu;

  @NonNull
  public final FrameLayout flTitleNext;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final ImageView ivTitleNext;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final TextView tvTitleNext;

  private ToolbarLayoutNoBindBinding(@NonNull AppBarLayout rootView,
      @NonNull FrameLayout flTitleMenu, @NonNull FrameLayout flTitleNext,
      @NonNull ImageView ivTitle, @NonNull ImageView ivTitleMenu, @NonNull ImageView ivTitleNext,
      @NonNull LinearLayout llTitle, @NonNull Toolbar toolbar, @NonNull MarqueeTextView tvTitle,
      @NonNull TextView tvTitleNext) {
    this.rootView = rootView;
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.ivTitle = ivTitle;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleNext = tvTitleNext;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutNoBindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutNoBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself, so bind receives the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R_2.layout.toolbar_layout_no_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutNoBindBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the exception below.
    missingId: {
      id = R_2.id.fl_title_menu;
      FrameLayout flTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (flTitleMenu == null) {
        break missingId;
      }

      id = R_2.id.fl_title_next;
      FrameLayout flTitleNext = ViewBindings.findChildViewById(rootView, id);
      if (flTitleNext == null) {
        break missingId;
      }

      id = R_2.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R_2.id.iv_title_menu;
      ImageView ivTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMenu == null) {
        break missingId;
      }

      id = R_2.id.iv_title_next;
      ImageView ivTitleNext = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleNext == null) {
        break missingId;
      }

      id = R_2.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R_2.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R_2.id.tv_title_next;
      TextView tvTitleNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNext == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout root to be an AppBarLayout, and any
      // other type throws ClassCastException.
      return new ToolbarLayoutNoBindBinding((AppBarLayout) rootView, flTitleMenu, flTitleNext,
          ivTitle, ivTitleMenu, ivTitleNext, llTitle, toolbar, tvTitle, tvTitleNext);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
