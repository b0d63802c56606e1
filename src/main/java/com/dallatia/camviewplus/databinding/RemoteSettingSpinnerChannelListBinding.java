/*
 * Gives typed access to one entry of the standard spinner channel list: the ConstraintLayout root,
 * a selection image and a channel name text. inflate builds the view from the list-entry layout
 * and passes it to bind. bind can also be called directly on an inflated view. bind casts the
 * root, finds both children by id, and throws a NullPointerException naming the first one it
 * cannot find.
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
 * channelListCl is the same object that getRoot returns.
 */
public final class RemoteSettingSpinnerChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout channelListCl;

  @NonNull
  public final ImageView ivChannelSelect;

  @NonNull
  public final TextView tvChannelName;

  private RemoteSettingSpinnerChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout spinnerChannelListCl,
      @NonNull ImageView spinnerChannelListIvChannelSelect,
      @NonNull TextView spinnerChannelListTvChannelName) {
    this.rootView = rootView;
    this.channelListCl = spinnerChannelListCl;
    this.ivChannelSelect = spinnerChannelListIvChannelSelect;
    this.tvChannelName = spinnerChannelListTvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteSettingSpinnerChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the entry is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingSpinnerChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false here, so the inflater uses parent only for layout params.
    View root = inflater.inflate(AppResources.layout.remote_setting_spinner_channel_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingSpinnerChannelListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Casting before the lookups means a wrong root type fails with ClassCastException rather
      // than the missing-view error.
      ConstraintLayout spinnerChannelListCl = (ConstraintLayout) rootView;

      id = AppResources.id.spinner_channel_list_iv_channel_select;
      ImageView ivChannelSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelSelect == null) {
        break missingId;
      }

      id = AppResources.id.spinner_channel_list_tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as channelListCl.
      return new RemoteSettingSpinnerChannelListBinding((ConstraintLayout) rootView, spinnerChannelListCl,
          ivChannelSelect, tvChannelName);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
