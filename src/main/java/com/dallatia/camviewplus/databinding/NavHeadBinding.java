/*
 * Wraps the nav_head layout: inflate builds the view tree and bind turns the root and its img_logo
 * child into typed fields, throwing if the child is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class NavHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView imgLogo;

  private NavHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headLayout,
      @NonNull ImageView imgLogo) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent can still supply layout params, then added by
    // hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.nav_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeadBinding bind(@NonNull View rootView) {
    // The root itself serves as headLayout, so rootView and headLayout are the same LinearLayout;
    // a root of another type throws ClassCastException here.
    LinearLayout headLayout = (LinearLayout)rootView;

    int id = AppResources.id.img_logo;
    ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
    // A missing logo raises NullPointerException naming the resource, so a layout mismatch fails
    // at bind time and not on first use of the field.
    if (imgLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NavHeadBinding((LinearLayout) rootView, headLayout, imgLogo);
  }
}
