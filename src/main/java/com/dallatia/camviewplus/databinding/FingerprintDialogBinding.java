/*
 * Binds the fingerprint_dialog layout to typed fields. The root is a RelativeLayout holding a
 * cancel button, a password-login button, a divider view and two message text views. Both inflate
 * overloads inflate the layout and pass it to bind, and bind also accepts a view inflated
 * elsewhere. bind looks up all five children in a fixed order and either returns a binding holding
 * every one of them or throws, naming the first id it could not find.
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

public final class FingerprintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  /**
   * Typed as plain View, so the layout element may be of any view class; only the id lookup
   * matters.
   */
  @NonNull
  public final View dividerline;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message1;

  @NonNull
  public final Button passwordloginBtn;

  private FingerprintDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull View dividerline, @NonNull TextView message, @NonNull TextView message1,
      @NonNull Button passwordloginBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dividerline = dividerline;
    this.message = message;
    this.message1 = message1;
    this.passwordloginBtn = passwordloginBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the XML root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added by hand
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.fingerprint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id set to that view's id, so the check order decides which
    // missing view gets reported when several are absent.
    missingId: {
      id = AppResources.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = AppResources.id.dividerline;
      View dividerline = ViewBindings.findChildViewById(rootView, id);
      if (dividerline == null) {
        break missingId;
      }

      id = AppResources.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = AppResources.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = AppResources.id.passwordloginBtn;
      Button passwordloginBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordloginBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a view of another type throws
      // ClassCastException here.
      return new FingerprintDialogBinding((RelativeLayout) rootView, cancelBtn, dividerline,
          message, message1, passwordloginBtn);
    }
    // Only the break path reaches this line. The resource name replaces the raw integer in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
