/*
 * Binds the fragment_device_has_been_added layout, exposing an OK button, an image, a heading text
 * and three tip texts as typed fields. inflate inflates the layout unattached and delegates to
 * bind. bind finds each view in field order and throws NullPointerException with the resource name
 * of the first ID it cannot find.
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
import com.dallatia.camviewplus.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set to
 * a found view once built.
 */
public final class FragmentDeviceHasBeenAddedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivConnectFailed;

  @NonNull
  public final TextView tvHasBeenAdded;

  @NonNull
  public final TextView tvHasBeenAddedTip1;

  @NonNull
  public final TextView tvHasBeenAddedTip2;

  @NonNull
  public final TextView tvHasBeenAddedTip3;

  private FragmentDeviceHasBeenAddedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull ImageView ivConnectFailed,
      @NonNull TextView tvHasBeenAdded, @NonNull TextView tvHasBeenAddedTip1,
      @NonNull TextView tvHasBeenAddedTip2, @NonNull TextView tvHasBeenAddedTip3) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivConnectFailed = ivConnectFailed;
    this.tvHasBeenAdded = tvHasBeenAdded;
    this.tvHasBeenAddedTip1 = tvHasBeenAddedTip1;
    this.tvHasBeenAddedTip2 = tvHasBeenAddedTip2;
    this.tvHasBeenAddedTip3 = tvHasBeenAddedTip3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceHasBeenAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceHasBeenAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root view rather than the parent is returned. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_device_has_been_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceHasBeenAddedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break carries the failing ID out of this block. For
    // example, without tv_has_been_added_tip2 the checks stop after four successes, and the
    // message names tv_has_been_added_tip2.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_connect_failed;
      ImageView ivConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectFailed == null) {
        break missingId;
      }

      id = R.id.tv_has_been_added;
      TextView tvHasBeenAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBeenAdded == null) {
        break missingId;
      }

      id = R.id.tv_has_been_added_tip1;
      TextView tvHasBeenAddedTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBeenAddedTip1 == null) {
        break missingId;
      }

      id = R.id.tv_has_been_added_tip2;
      TextView tvHasBeenAddedTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBeenAddedTip2 == null) {
        break missingId;
      }

      id = R.id.tv_has_been_added_tip3;
      TextView tvHasBeenAddedTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBeenAddedTip3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentDeviceHasBeenAddedBinding((RelativeLayout) rootView, btnOk,
          ivConnectFailed, tvHasBeenAdded, tvHasBeenAddedTip1, tvHasBeenAddedTip2,
          tvHasBeenAddedTip3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means a required view was absent. The message is "Missing required view with
    // ID: " followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
