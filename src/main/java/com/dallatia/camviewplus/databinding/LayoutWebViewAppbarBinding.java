/*
 * Holds direct references to the views of the web-view app bar layout: the toolbar, the start,
 * middle and end frames, the two icons and the two texts. Callers reach them without repeated
 * lookups. Both inflate overloads inflate the layout, add it to a parent only when asked, and pass
 * the new root to bind. bind finds each required child by id and builds the instance. The first
 * child it cannot find stops bind with a NullPointerException naming that id, so the layout file
 * and this class must keep the same ids.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dallatia.camviewplus.AppResources;

public final class LayoutWebViewAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, because bind passes the one root view for both constructor
   * parameters.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final FrameLayout layoutEnd;

  @NonNull
  public final FrameLayout layoutMiddle;

  @NonNull
  public final FrameLayout layoutStart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvTitle;

  private LayoutWebViewAppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivEnd, @NonNull ImageView ivStart, @NonNull FrameLayout layoutEnd,
      @NonNull FrameLayout layoutMiddle, @NonNull FrameLayout layoutStart, @NonNull Toolbar toolbar,
      @NonNull TextView tvEnd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBar;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.layoutEnd = layoutEnd;
    this.layoutMiddle = layoutMiddle;
    this.layoutStart = layoutStart;
    this.toolbar = toolbar;
    this.tvEnd = tvEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebViewAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebViewAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // while passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(AppResources.layout.layout_web_view_appbar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebViewAppbarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the code below the block can name
    // the view that was missing.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not an AppBarLayout.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = AppResources.id.iv_end;
      // findChildViewById searches only below rootView, not rootView itself, and each failed
      // lookup breaks straight to the error path.
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = AppResources.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = AppResources.id.layout_end;
      FrameLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = AppResources.id.layout_middle;
      FrameLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = AppResources.id.layout_start;
      FrameLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new LayoutWebViewAppbarBinding((AppBarLayout) rootView, appBar, ivEnd, ivStart,
          layoutEnd, layoutMiddle, layoutStart, toolbar, tvEnd, tvTitle);
    }
    // Turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
