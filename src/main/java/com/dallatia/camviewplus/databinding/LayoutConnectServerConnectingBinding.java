/*
 * Holds typed references to the views of the connecting-to-server layout: a RelativeLayout root
 * holding a CircleProgress and a TextView. inflate builds the view tree and passes it to bind,
 * which looks up each child by id and throws as soon as one is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.obrora.uikit.progress.CircleProgress;

public final class LayoutConnectServerConnectingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgress progressBind;

  @NonNull
  public final TextView tvWaiting;

  private LayoutConnectServerConnectingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgress progressBind, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.progressBind = progressBind;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectServerConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectServerConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind receives the layout's own root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.layout_connect_server_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectServerConnectingBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a null lookup breaks out with id still holding the id of the view
    // that was not found.
    missingId: {
      id = AppResources.id.progress_bind;
      CircleProgress progressBind = ViewBindings.findChildViewById(rootView, id);
      if (progressBind == null) {
        break missingId;
      }

      id = AppResources.id.tv_waiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a RelativeLayout.
      return new LayoutConnectServerConnectingBinding((RelativeLayout) rootView, progressBind,
          tvWaiting);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
