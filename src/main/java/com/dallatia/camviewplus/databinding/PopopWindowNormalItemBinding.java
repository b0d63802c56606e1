/*
 * Binds the popop_window_normal_item layout and exposes its ConstraintLayout root twice, through
 * getRoot() and as popWindowNormalItem, next to a required ImageView and TextView. bind casts the
 * root, then looks up the two children in order and throws on the first one that is missing.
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

public final class PopopWindowNormalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, the layout's root, and not to a separate child.
   */
  @NonNull
  public final ConstraintLayout popWindowNormalItem;

  @NonNull
  public final ImageView popWindowNormalItemIv;

  @NonNull
  public final TextView popWindowNormalItemTv;

  private PopopWindowNormalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popWindowNormalItem, @NonNull ImageView popWindowNormalItemIv,
      @NonNull TextView popWindowNormalItemTv) {
    this.rootView = rootView;
    this.popWindowNormalItem = popWindowNormalItem;
    this.popWindowNormalItemIv = popWindowNormalItemIv;
    this.popWindowNormalItemTv = popWindowNormalItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopopWindowNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopopWindowNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.popop_window_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopopWindowNormalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child can be reported.
      ConstraintLayout popWindowNormalItem = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so after a break it names the child that failed; if
      // the ImageView is missing, the TextView is never looked up.
      id = AppResources.id.pop_window_normal_item_iv;
      ImageView popWindowNormalItemIv = ViewBindings.findChildViewById(rootView, id);
      if (popWindowNormalItemIv == null) {
        break missingId;
      }

      id = AppResources.id.pop_window_normal_item_tv;
      TextView popWindowNormalItemTv = ViewBindings.findChildViewById(rootView, id);
      if (popWindowNormalItemTv == null) {
        break missingId;
      }

      // The root cast is passed twice, once as rootView and once as popWindowNormalItem.
      return new PopopWindowNormalItemBinding((ConstraintLayout) rootView, popWindowNormalItem,
          popWindowNormalItemIv, popWindowNormalItemTv);
    }
    // Builds the message from the resource name of the failed id, so it shows which of the two
    // children the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
