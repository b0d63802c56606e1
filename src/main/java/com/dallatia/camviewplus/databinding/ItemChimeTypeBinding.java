/*
 * Gives typed access to a chime type row from the item_chime_type layout: a right icon, a
 * description text and a type text inside a ConstraintLayout root. inflate builds the views
 * unattached and hands them to bind. bind resolves the children by id and throws if any of them is
 * absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R_2;

public final class ItemChimeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final ConstraintLayout selectChimeTypeLayout;

  @NonNull
  public final AppCompatTextView tvChimeDesc;

  @NonNull
  public final AppCompatTextView tvChimeType;

  private ItemChimeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRightIcon, @NonNull ConstraintLayout selectChimeTypeLayout,
      @NonNull AppCompatTextView tvChimeDesc, @NonNull AppCompatTextView tvChimeType) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.selectChimeTypeLayout = selectChimeTypeLayout;
    this.tvChimeDesc = tvChimeDesc;
    this.tvChimeType = tvChimeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChimeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChimeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps bind on the same path
    // whether or not the row is attached; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R_2.layout.item_chime_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChimeTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it identifies the first missing view for the
    // exception message.
    missingId: {
      id = R_2.id.iv_right_icon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // the root view itself is the chime type layout
      ConstraintLayout selectChimeTypeLayout = (ConstraintLayout) rootView;

      id = R_2.id.tv_chime_desc;
      AppCompatTextView tvChimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChimeDesc == null) {
        break missingId;
      }

      id = R_2.id.tv_chime_type;
      AppCompatTextView tvChimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChimeType == null) {
        break missingId;
      }

      // rootView and selectChimeTypeLayout end up as the same object, so either field reaches the
      // row's container; the casts throw if the root is not a ConstraintLayout.
      return new ItemChimeTypeBinding((ConstraintLayout) rootView, ivRightIcon,
          selectChimeTypeLayout, tvChimeDesc, tvChimeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the readable package:type/name form of the id, for example one ending
    // in id/tv_chime_desc when the description view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
