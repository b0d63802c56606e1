/*
 * Wraps the channel motion settings layout, exposing its ConstraintLayout root and a single
 * required FrameLayout. Both inflate overloads end in bind, which looks up the FrameLayout by its
 * ID; if it is missing, bind throws NullPointerException whose message carries the full resource
 * name of that ID instead of returning a partly filled holder.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class RemoteSettingActivityChannelMotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout remoteSettingChannelMotionFrameLayout;

  private RemoteSettingActivityChannelMotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout remoteSettingChannelMotionFrameLayout) {
    this.rootView = rootView;
    this.remoteSettingChannelMotionFrameLayout = remoteSettingChannelMotionFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteSettingActivityChannelMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingActivityChannelMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_setting_activity_channel_motion, parent, false);
    // Only reached when attachToParent is true, so parent must not be null at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingActivityChannelMotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first means that on a failed lookup the exception below reports this exact ID.
      id = R.id.remote_setting_channel_motion_frame_layout;
      FrameLayout remoteSettingChannelMotionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteSettingChannelMotionFrameLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException.
      return new RemoteSettingActivityChannelMotionBinding((ConstraintLayout) rootView,
          remoteSettingChannelMotionFrameLayout);
    }
    // Reached only through the break, when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
