/*
 * Gives typed access to the views of the account_setting_list layout: one switch, one image and
 * three text views under a FrameLayout root. A binding comes from either inflate overload, which
 * inflates the layout and hands the root to bind, or from bind on a view that already exists. bind
 * looks up every child by ID and builds the binding only when all five are found; otherwise it
 * throws naming the first ID it could not find. All fields are final, so a binding stays tied to
 * the views found when it was built.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class AccountSettingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat fingerPrintSwitch;

  @NonNull
  public final ImageView goToIv;

  @NonNull
  public final TextView itemContentTv;

  @NonNull
  public final TextView itemIntroduceTv;

  @NonNull
  public final TextView itemTv;

  private AccountSettingListBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat fingerPrintSwitch, @NonNull ImageView goToIv,
      @NonNull TextView itemContentTv, @NonNull TextView itemIntroduceTv,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.fingerPrintSwitch = fingerPrintSwitch;
    this.goToIv = goToIv;
    this.itemContentTv = itemContentTv;
    this.itemIntroduceTv = itemIntroduceTv;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, though parent still supplies layout parameters; the view is
    // added explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.account_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the ID that failed for
    // the error below; lookups run in order, so only the first missing view is reported.
    missingId: {
      id = AppResources.id.finger_print_switch;
      SwitchCompat fingerPrintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintSwitch == null) {
        break missingId;
      }

      id = AppResources.id.go_to_iv;
      ImageView goToIv = ViewBindings.findChildViewById(rootView, id);
      if (goToIv == null) {
        break missingId;
      }

      id = AppResources.id.item_content_tv;
      TextView itemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContentTv == null) {
        break missingId;
      }

      id = AppResources.id.item_introduce_tv;
      TextView itemIntroduceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroduceTv == null) {
        break missingId;
      }

      id = AppResources.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout fails here
      // with a ClassCastException rather than the missing-view error.
      return new AccountSettingListBinding((FrameLayout) rootView, fingerPrintSwitch, goToIv,
          itemContentTv, itemIntroduceTv, itemTv);
    }
    // Reached only through a break; the numeric ID is turned into its full resource name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
