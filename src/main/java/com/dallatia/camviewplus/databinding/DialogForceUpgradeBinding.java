/*
 * Holds typed references to the button, scroll view and two TextViews of the dialog_force_upgrade
 * layout under its ConstraintLayout root. inflate builds the tree, optionally adds it to a parent,
 * and passes it to bind. bind finds each required child by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class DialogForceUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ScrollView scrollText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeDevice;

  private DialogForceUpgradeBinding(@NonNull ConstraintLayout root, @NonNull Button btnPos,
      @NonNull ScrollView scrollText, @NonNull TextView tvTitle, @NonNull TextView tvUpgradeDevice) {
    this.root = root;
    this.btnPos = btnPos;
    this.scrollText = scrollText;
    this.tvTitle = tvTitle;
    this.tvUpgradeDevice = tvUpgradeDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogForceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added with addView only when attachToParent is true, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(AppResources.layout.dialog_force_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in field order, and id is updated before each one. A break therefore leaves
    // id naming the missing view, for example scroll_text when only the scroll view is absent.
    missingId: {
      id = AppResources.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = AppResources.id.scroll_text;
      ScrollView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_upgrade_device;
      TextView tvUpgradeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDevice == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root view is cast to ConstraintLayout.
      return new DialogForceUpgradeBinding((ConstraintLayout) rootView, btnPos, scrollText, tvTitle,
          tvUpgradeDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
