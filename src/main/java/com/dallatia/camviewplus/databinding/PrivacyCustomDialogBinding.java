/*
 * Binds the privacy_custom_dialog layout to typed references for a checkbox, a notice text and
 * cancel and confirm text views, all under a LinearLayout root. inflate builds the view tree and
 * passes its root to bind, which finds the four views by id in order. bind throws at the first
 * missing view, naming it by resource name; otherwise it returns a binding whose fields are all
 * set.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class PrivacyCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox customdialogCheckbox;

  @NonNull
  public final TextView customdialogPrivacynoticetext;

  @NonNull
  public final TextView customdialogTvCancel;

  @NonNull
  public final TextView customdialogTvConfirm;

  /**
   * Private, so instances come only from bind, after each of the four lookups has returned a view.
   */
  private PrivacyCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox customdialogCheckbox, @NonNull TextView customdialogPrivacynoticetext,
      @NonNull TextView customdialogTvCancel, @NonNull TextView customdialogTvConfirm) {
    this.rootView = rootView;
    this.customdialogCheckbox = customdialogCheckbox;
    this.customdialogPrivacynoticetext = customdialogPrivacynoticetext;
    this.customdialogTvCancel = customdialogTvCancel;
    this.customdialogTvConfirm = customdialogTvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.privacy_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyCustomDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A break from any null check skips the return and falls through to the throw, with id still
    // holding the id just searched.
    missingId: {
      id = AppResources.id.customdialog_checkbox;
      CheckBox customdialogCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (customdialogCheckbox == null) {
        break missingId;
      }

      id = AppResources.id.customdialog_privacynoticetext;
      TextView customdialogPrivacynoticetext = ViewBindings.findChildViewById(rootView, id);
      if (customdialogPrivacynoticetext == null) {
        break missingId;
      }

      id = AppResources.id.customdialog_tv_cancel;
      TextView customdialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (customdialogTvCancel == null) {
        break missingId;
      }

      id = AppResources.id.customdialog_tv_confirm;
      TextView customdialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (customdialogTvConfirm == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or this cast throws
      // ClassCastException.
      return new PrivacyCustomDialogBinding((LinearLayout) rootView, customdialogCheckbox,
          customdialogPrivacynoticetext, customdialogTvCancel, customdialogTvConfirm);
    }
    // For example, if the confirm view is absent, id is customdialog_tv_confirm's id and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
