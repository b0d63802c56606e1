/*
 * Gives typed access to one entry of the small-text-size channel list: the root ConstraintLayout,
 * a selection image and a channel name text. inflate builds the view from the matching layout and
 * passes it to bind. bind can also take a view that is already inflated. bind casts the root first
 * and then looks up each child, throwing a NullPointerException with the resource name of the
 * first one it cannot find.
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
 * channelListCl and getRoot return the same object, because bind passes the root for both.
 */
public final class RemoteSettingSmallTextSizeSpinnerChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout channelListCl;

  @NonNull
  public final ImageView ivChannelSelect;

  @NonNull
  public final TextView tvChannelName;

  private RemoteSettingSmallTextSizeSpinnerChannelListBinding(@NonNull ConstraintLayout rootView,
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
  public static RemoteSettingSmallTextSizeSpinnerChannelListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSettingSmallTextSizeSpinnerChannelListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the addView call below, so the inflater only uses the parent
    // to derive layout params.
    View root = inflater.inflate(AppResources.layout.remote_setting_small_text_size_spinner_channel_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSettingSmallTextSizeSpinnerChannelListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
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

      // The root is passed twice, once as the root view and once as channelListCl.
      return new RemoteSettingSmallTextSizeSpinnerChannelListBinding((ConstraintLayout) rootView,
          spinnerChannelListCl, ivChannelSelect, tvChannelName);
    }
    // id is the last value assigned before the break; for example, it is the channel name id if
    // only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
