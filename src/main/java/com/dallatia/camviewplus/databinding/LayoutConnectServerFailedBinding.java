/*
 * Holds typed references to the views of the connection-failed layout: a RelativeLayout root with
 * a retry MaterialButton, an image, a ScrollView and two text views. inflate builds the tree and
 * calls bind, which resolves each view by id in a fixed order. It returns a binding only when all
 * five views are found.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;

public final class LayoutConnectServerFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ImageView ivConnectFailed;

  @NonNull
  public final ScrollView svConnectFailed;

  @NonNull
  public final TextView tvConnectFailed;

  @NonNull
  public final TextView tvConnectFailedTip1;

  private LayoutConnectServerFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnTryAgain, @NonNull ImageView ivConnectFailed,
      @NonNull ScrollView svConnectFailed, @NonNull TextView tvConnectFailed,
      @NonNull TextView tvConnectFailedTip1) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivConnectFailed = ivConnectFailed;
    this.svConnectFailed = svConnectFailed;
    this.tvConnectFailed = tvConnectFailed;
    this.tvConnectFailedTip1 = tvConnectFailedTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectServerFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectServerFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView follows only when requested, so bind always receives the
    // layout root. A null parent with attachToParent true throws.
    View root = inflater.inflate(AppResources.layout.layout_connect_server_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectServerFailedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id set to that view's id. Lookups run in
    // field order, so only the first absent view is reported. For example, with btn_try_again
    // present and iv_connect_failed absent, the message names iv_connect_failed.
    missingId: {
      id = AppResources.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = AppResources.id.iv_connect_failed;
      ImageView ivConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectFailed == null) {
        break missingId;
      }

      id = AppResources.id.sv_connect_failed;
      ScrollView svConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (svConnectFailed == null) {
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

      // The cast fails if the layout root is not a RelativeLayout.
      return new LayoutConnectServerFailedBinding((RelativeLayout) rootView, btnTryAgain,
          ivConnectFailed, svConnectFailed, tvConnectFailed, tvConnectFailedTip1);
    }
    // Callers see a NullPointerException whose message carries the resource name of the missing
    // view, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
