/*
 * Holds typed references to the custom_dialog layout: two buttons, two text views and an icon
 * under a LinearLayout root. bind looks them up in a fixed order and stops at the first one that
 * is absent, so the exception names only that first missing view even when several are gone.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonNag;

  @NonNull
  public final AppCompatButton buttonPos;

  @NonNull
  public final TextView tilteMessage;

  @NonNull
  public final TextView tilteText;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Each argument is stored unchanged in the public field of the same name; the constructor is
   * reachable only through bind.
   */
  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buttonNag,
      @NonNull AppCompatButton buttonPos, @NonNull TextView tilteMessage,
      @NonNull TextView tilteText, @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.buttonNag = buttonNag;
    this.buttonPos = buttonPos;
    this.tilteMessage = tilteMessage;
    this.tilteText = tilteText;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.custom_dialog, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it here rather than
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id set to that view's id, skipping every
    // later lookup.
    missingId: {
      id = AppResources.id.button_nag;
      AppCompatButton buttonNag = ViewBindings.findChildViewById(rootView, id);
      if (buttonNag == null) {
        break missingId;
      }

      id = AppResources.id.button_pos;
      AppCompatButton buttonPos = ViewBindings.findChildViewById(rootView, id);
      if (buttonPos == null) {
        break missingId;
      }

      id = AppResources.id.tilte_message;
      TextView tilteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilteMessage == null) {
        break missingId;
      }

      id = AppResources.id.tilte_text;
      TextView tilteText = ViewBindings.findChildViewById(rootView, id);
      if (tilteText == null) {
        break missingId;
      }

      id = AppResources.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException rather than
      // the missing-view exception.
      return new CustomDialogBinding((LinearLayout) rootView, buttonNag, buttonPos, tilteMessage,
          tilteText, titleIcon);
    }
    // For example, if button_pos is missing, button_nag was already found, and the message names
    // button_pos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
