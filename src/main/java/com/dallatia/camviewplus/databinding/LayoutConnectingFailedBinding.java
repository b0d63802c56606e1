/*
 * Wraps the connection-failed layout: a RelativeLayout root holding a retry button, an image, a
 * heading text and four tip texts, exposed as final fields. Both inflate overloads build the view
 * tree and hand it to bind, the only place an instance is created. bind can also wrap a tree
 * inflated elsewhere, and each instance stays tied to the one tree it was bound to.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;

public final class LayoutConnectingFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ImageView ivConnectFailed;

  @NonNull
  public final TextView tvConnectFailed;

  @NonNull
  public final TextView tvConnectFailedTip1;

  @NonNull
  public final TextView tvConnectFailedTip2;

  @NonNull
  public final TextView tvConnectFailedTip3;

  @NonNull
  public final TextView tvConnectFailedTip4;

  private LayoutConnectingFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnTryAgain, @NonNull ImageView ivConnectFailed,
      @NonNull TextView tvConnectFailed, @NonNull TextView tvConnectFailedTip1,
      @NonNull TextView tvConnectFailedTip2, @NonNull TextView tvConnectFailedTip3,
      @NonNull TextView tvConnectFailedTip4) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivConnectFailed = ivConnectFailed;
    this.tvConnectFailed = tvConnectFailed;
    this.tvConnectFailedTip1 = tvConnectFailedTip1;
    this.tvConnectFailedTip2 = tvConnectFailedTip2;
    this.tvConnectFailedTip3 = tvConnectFailedTip3;
    this.tvConnectFailedTip4 = tvConnectFailedTip4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectingFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectingFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done separately because inflate with attach set returns the parent, not the new root that
    // bind needs.
    View root = inflater.inflate(AppResources.layout.layout_connecting_failed, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectingFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Each lookup writes its ID into id before the null check, so a break leaves id naming the
    // missing view. For example, if btn_try_again is found but iv_connect_failed is not, id holds
    // iv_connect_failed and the tip lookups never run.
    missingId: {
      id = AppResources.id.btn_try_again;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when rootView is not a ViewGroup, in which case btn_try_again is reported.
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = AppResources.id.iv_connect_failed;
      ImageView ivConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectFailed == null) {
        break missingId;
      }

      id = AppResources.id.tv_connect_failed;
      TextView tvConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFailed == null) {
        break missingId;
      }

      id = AppResources.id.tv_connect_failed_tip1;
      TextView tvConnectFailedTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFailedTip1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_connect_failed_tip2;
      TextView tvConnectFailedTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFailedTip2 == null) {
        break missingId;
      }

      id = AppResources.id.tv_connect_failed_tip3;
      TextView tvConnectFailedTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFailedTip3 == null) {
        break missingId;
      }

      id = AppResources.id.tv_connect_failed_tip4;
      TextView tvConnectFailedTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectFailedTip4 == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new LayoutConnectingFailedBinding((RelativeLayout) rootView, btnTryAgain,
          ivConnectFailed, tvConnectFailed, tvConnectFailedTip1, tvConnectFailedTip2,
          tvConnectFailedTip3, tvConnectFailedTip4);
    }
    // getResourceName gives the numeric ID's package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
