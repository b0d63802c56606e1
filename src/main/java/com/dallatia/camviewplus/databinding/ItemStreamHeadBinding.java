/*
 * Binds the item_stream_head layout, a RelativeLayout holding two text views, to typed fields. The
 * inflate overloads inflate the layout detached, attach it only on request, and pass the root to
 * bind. bind exposes the root itself as layoutHead, then looks up tv_stream_head and
 * tv_stream_head_value. If either is missing, it throws a NullPointerException that names the
 * first absent id.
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

public final class ItemStreamHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView tvStreamHead;

  @NonNull
  public final TextView tvStreamHeadValue;

  private ItemStreamHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHead, @NonNull TextView tvStreamHead,
      @NonNull TextView tvStreamHeadValue) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.tvStreamHead = tvStreamHead;
    this.tvStreamHeadValue = tvStreamHeadValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added afterwards when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_stream_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      // Taken before any id is set, which is fine because id is assigned before each break. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutHead = (RelativeLayout) rootView;

      id = AppResources.id.tv_stream_head;
      // tv_stream_head is checked first, so it is the one named when both text views are absent.
      TextView tvStreamHead = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamHead == null) {
        break missingId;
      }

      id = AppResources.id.tv_stream_head_value;
      TextView tvStreamHeadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamHeadValue == null) {
        break missingId;
      }

      return new ItemStreamHeadBinding((RelativeLayout) rootView, layoutHead, tvStreamHead,
          tvStreamHeadValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
