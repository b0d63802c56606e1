/*
 * Holds direct references to the views of the work Wi-Fi screen, found by id once when the binding
 * is created. The inflate overloads inflate activity_set_work_wifi and defer to bind. bind looks
 * up each required child, wraps the included toolbar in its own binding, and throws with the
 * missing view's resource name if any lookup returns null. No values are pushed into the views;
 * callers read and write them through the public fields.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.customwidget.PasswordView;

public final class ActivitySetWorkWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView swapWifi;

  @NonNull
  public final Button swwNextButton;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView wifiNameEdit;

  @NonNull
  public final PasswordView wifiPwdEdit;

  private ActivitySetWorkWifiBinding(@NonNull RelativeLayout rootView, @NonNull TextView swapWifi,
      @NonNull Button swwNextButton, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull TextView wifiNameEdit, @NonNull PasswordView wifiPwdEdit) {
    this.rootView = rootView;
    this.swapWifi = swapWifi;
    this.swwNextButton = swwNextButton;
    this.toolbarLayout = toolbarLayout;
    this.wifiNameEdit = wifiNameEdit;
    this.wifiPwdEdit = wifiPwdEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWorkWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWorkWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params while
    // this method adds the view itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_set_work_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWorkWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = AppResources.id.swap_wifi;
      TextView swapWifi = ViewBindings.findChildViewById(rootView, id);
      if (swapWifi == null) {
        break missingId;
      }

      id = AppResources.id.sww_next_button;
      Button swwNextButton = ViewBindings.findChildViewById(rootView, id);
      if (swwNextButton == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and wrapped by ToolbarLayoutBinding.bind
      // before the next lookup runs.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = AppResources.id.wifi_name_edit;
      TextView wifiNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameEdit == null) {
        break missingId;
      }

      id = AppResources.id.wifi_pwd_edit;
      PasswordView wifiPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdEdit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySetWorkWifiBinding((RelativeLayout) rootView, swapWifi, swwNextButton,
          binding_toolbarLayout, wifiNameEdit, wifiPwdEdit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
