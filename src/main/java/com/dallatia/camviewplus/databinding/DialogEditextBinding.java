/*
 * Holds typed references to the button, PasswordView and title TextView of the dialog_editext
 * layout under its ConstraintLayout root. inflate builds the view tree, attaching it to a parent
 * only when asked, and bind resolves each child by id, returning the holder only when all three
 * are found.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PasswordView;

public final class DialogEditextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final PasswordView etPwd;

  @NonNull
  public final TextView tvFormatTitle;

  private DialogEditextBinding(@NonNull ConstraintLayout root, @NonNull Button btnPos,
      @NonNull PasswordView etPwd, @NonNull TextView tvFormatTitle) {
    this.root = root;
    this.btnPos = btnPos;
    this.etPwd = etPwd;
    this.tvFormatTitle = tvFormatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogEditextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which gives a detached root with no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_editext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_pos, et_pwd, tv_format_title, and the first null result breaks
    // out with id still set to that view's id.
    missingId: {
      id = AppResources.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = AppResources.id.et_pwd;
      PasswordView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = AppResources.id.tv_format_title;
      TextView tvFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatTitle == null) {
        break missingId;
      }

      return new DialogEditextBinding((ConstraintLayout) rootView, btnPos, etPwd, tvFormatTitle);
    }
    // Reached only after a break. The message names the missing view's resource, for example the
    // et_pwd entry when the PasswordView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
