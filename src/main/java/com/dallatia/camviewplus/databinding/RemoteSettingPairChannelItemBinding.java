/*
 * Holds the root LinearLayout and the tv_pair_channel TextView of the
 * remote_setting_pair_channel_item layout. inflate creates the view without attaching it, adds it
 * to the parent if asked, and passes it to bind. bind looks up the required child and throws with
 * the resource name when it is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R_2;

/**
 * View binding for the remote_setting_pair_channel_item layout.
 *
 * <p>Required views are stored as fields for direct access.
 */
public final class RemoteSettingPairChannelItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvPairChannel;

  private RemoteSettingPairChannelItemBinding(@NonNull LinearLayout root,
      @NonNull TextView tvPairChannel) {
    this.root = root;
    this.tvPairChannel = tvPairChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RemoteSettingPairChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingPairChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand with addView afterwards; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R_2.layout.remote_setting_pair_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingPairChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break when the child is not found, falling through to build
    // the error from the missing id's resource name.
    missingId: {
      id = R_2.id.tv_pair_channel;TextView tvPairChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPairChannel == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout.
      return new RemoteSettingPairChannelItemBinding((LinearLayout) rootView, tvPairChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
