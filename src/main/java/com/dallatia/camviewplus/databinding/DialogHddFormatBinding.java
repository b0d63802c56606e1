/*
 * Wraps the disk-format dialog layout so callers get its two buttons, password field, divider
 * image and title as typed fields instead of looking each one up by id. Callers either inflate the
 * layout through an inflate overload or pass an existing root to bind, and both paths end in bind.
 * bind looks up every child and builds the object only when all five are present. The root must be
 * a ConstraintLayout, and a missing child stops binding with an exception naming it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PasswordView;

public final class DialogHddFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final PasswordView etFormatPwd;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView tvFormatTitle;

  private DialogHddFormatBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull PasswordView etFormatPwd, @NonNull ImageView imgLine,
      @NonNull TextView tvFormatTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.etFormatPwd = etFormatPwd;
    this.imgLine = imgLine;
    this.tvFormatTitle = tvFormatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHddFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHddFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can give the root layout params from
    // that parent; attaching is done by hand below only when asked.
    View root = inflater.inflate(AppResources.layout.dialog_hdd_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHddFormatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when two views are missing only the first one checked is
    // reported; with both btn_pos and img_line absent, the block breaks at btn_pos and img_line is
    // never looked up.
    missingId: {
      id = AppResources.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = AppResources.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = AppResources.id.et_format_pwd;
      PasswordView etFormatPwd = ViewBindings.findChildViewById(rootView, id);
      if (etFormatPwd == null) {
        break missingId;
      }

      id = AppResources.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = AppResources.id.tv_format_title;
      TextView tvFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogHddFormatBinding((ConstraintLayout) rootView, btnNeg, btnPos, etFormatPwd,
          imgLine, tvFormatTitle);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
