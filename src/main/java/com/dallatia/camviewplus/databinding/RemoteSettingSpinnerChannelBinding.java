/*
 * Gives typed access to the standard spinner channel row: a ConstraintLayout root holding an arrow
 * image and a channel name text. inflate builds the view from the standard-size layout and passes
 * it to bind, and bind can also wrap a view that is already inflated. It uses the same child ids
 * as the small-text-size row. A missing child ends bind with a NullPointerException that names
 * that resource.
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

/**
 * The private constructor means the only way to get an instance is through bind.
 */
public final class RemoteSettingSpinnerChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvChannelName;

  private RemoteSettingSpinnerChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView spinnerChannelIvArrow, @NonNull TextView spinnerChannelTvChannelName) {
    this.rootView = rootView;
    this.ivArrow = spinnerChannelIvArrow;
    this.tvChannelName = spinnerChannelTvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteSettingSpinnerChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingSpinnerChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below if it was requested.
    View root = inflater.inflate(AppResources.layout.remote_setting_spinner_channel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingSpinnerChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = AppResources.id.spinner_channel_iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = AppResources.id.spinner_channel_tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RemoteSettingSpinnerChannelBinding((ConstraintLayout) rootView, ivArrow,
          tvChannelName);
    }
    // id names whichever lookup failed last, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
