/*
 * Provides typed access to the record setting layout: a ConstraintLayout root and one FrameLayout
 * found by id. The inflate overloads create the view tree and pass it to bind. bind either returns
 * a binding whose fields are both non-null or throws naming the missing id.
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

import com.dallatia.camviewplus.AppResources;

public final class RemoteSettingActivityRecordSetttingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout remoteSettingRecordSettingFrameLayout;

  private RemoteSettingActivityRecordSetttingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout remoteSettingRecordSettingFrameLayout) {
    this.rootView = rootView;
    this.remoteSettingRecordSettingFrameLayout = remoteSettingRecordSettingFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteSettingActivityRecordSetttingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingActivityRecordSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(AppResources.layout.remote_setting_activity_record_settting, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps one code path for bind; a null parent with attachToParent
      // true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingActivityRecordSetttingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of a required view that is missing.
    int id;
    missingId: {
      id = AppResources.id.remote_setting_record_setting_frame_layout;
      FrameLayout remoteSettingRecordSettingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      // A missing FrameLayout jumps past the return to the exception below, carrying the id in the
      // local variable.
      if (remoteSettingRecordSettingFrameLayout == null) {
        break missingId;
      }

      return new RemoteSettingActivityRecordSetttingBinding((ConstraintLayout) rootView,
          remoteSettingRecordSettingFrameLayout);
    }
    // The id is turned into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
