/*
 * Wraps the account setting layout in a typed holder: a ConstraintLayout root with a RecyclerView
 * list, an included toolbar exposed through ToolbarLayoutBinding, and a sign-out button. Inflation
 * ends in bind, which looks up each required child in turn and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class FragmentAccountSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountSettingListView;

  /**
   * The toolbar is held as a nested binding rather than a raw view, so its inner views are reached
   * through this field.
   */
  @NonNull
  public final ToolbarLayoutBinding appBar;

  @NonNull
  public final AppCompatButton btnSignOut;

  private FragmentAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountSettingListView, @NonNull ToolbarLayoutBinding appBar,
      @NonNull AppCompatButton btnSignOut) {
    this.rootView = rootView;
    this.accountSettingListView = accountSettingListView;
    this.appBar = appBar;
    this.btnSignOut = btnSignOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the ID that was not
    // found. The code after the block turns that ID into its resource name for the message.
    // Lookups run list, app bar, then button, so only the first missing view is reported.
    missingId: {
      id = AppResources.id.account_setting_list_view;
      RecyclerView accountSettingListView = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingListView == null) {
        break missingId;
      }

      id = AppResources.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found app bar view is wrapped before the button lookup runs, so this nested binding is
      // built even when the button later turns out to be missing.
      ToolbarLayoutBinding binding_appBar = ToolbarLayoutBinding.bind(appBar);

      id = AppResources.id.btn_sign_out;
      AppCompatButton btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      return new FragmentAccountSettingBinding((ConstraintLayout) rootView, accountSettingListView,
          binding_appBar, btnSignOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
