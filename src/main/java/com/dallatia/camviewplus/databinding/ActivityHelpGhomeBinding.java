/*
 * Binds the help page that holds a single web view. inflate turns the layout into views, and bind
 * looks up the web view by id below the given root and wraps both in a holder whose getRoot
 * returns the root as a LinearLayout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ActivityHelpGhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView ghomeWebview;

  private ActivityHelpGhomeBinding(@NonNull LinearLayout rootView,
      @NonNull WebView ghomeWebview) {
    this.rootView = rootView;
    this.ghomeWebview = ghomeWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpGhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpGhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so it still takes layout parameters
    // from parent; it is added by hand only when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_help_ghome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpGhomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.ghome_webview;
      WebView ghomeWebview = ViewBindings.findChildViewById(rootView, id);
      // A missing web view breaks out of the labeled block, so the thrown error names that id's
      // resource name.
      if (ghomeWebview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityHelpGhomeBinding((LinearLayout) rootView, ghomeWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
