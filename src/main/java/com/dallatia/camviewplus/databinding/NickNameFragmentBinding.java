/*
 * Wraps the nick_name_fragment layout, resolving a nested toolbar binding, the nickname editor, a
 * save button and an error tip view from an inflated or existing root. bind looks up each required
 * child in turn inside a labeled block. The first missing one breaks out to a single error that
 * names its resource id, and the binding is built only when all four are found.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.obrora.uikit.edittext.CustomEditText;

public final class NickNameFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding appBar;

  @NonNull
  public final CustomEditText nicknameEdit;

  @NonNull
  public final AppCompatButton saveTv;

  @NonNull
  public final TextView textinputErrorTip;

  private NickNameFragmentBinding(@NonNull LinearLayout rootView, @NonNull ToolbarLayoutBinding appBar,
      @NonNull CustomEditText nicknameEdit, @NonNull AppCompatButton saveTv,
      @NonNull TextView textinputErrorTip) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.nicknameEdit = nicknameEdit;
    this.saveTv = saveTv;
    this.textinputErrorTip = textinputErrorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NickNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NickNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params still apply, then added by hand; a null
    // parent with attachToParent true fails on addView.
    View root = inflater.inflate(AppResources.layout.nick_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NickNameFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the view that is missing
    int id;
    // Each break skips the constructor call and reaches the throw below, with id still holding the
    // view that was not found.
    missingId: {
      id = AppResources.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app_bar child is bound in turn as a ToolbarLayoutBinding, and that nested binding is
      // what appBar exposes.
      ToolbarLayoutBinding binding_appBar = ToolbarLayoutBinding.bind(appBar);

      id = AppResources.id.nickname_edit;
      CustomEditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = AppResources.id.save_tv;
      AppCompatButton saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = AppResources.id.textinput_error_tip;
      TextView textinputErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (textinputErrorTip == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new NickNameFragmentBinding((LinearLayout) rootView, binding_appBar, nicknameEdit,
          saveTv, textinputErrorTip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
