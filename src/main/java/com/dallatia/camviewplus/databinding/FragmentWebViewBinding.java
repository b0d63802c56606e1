/*
 * Holds typed references to the views of the fragment_web_view layout, so callers do not need
 * their own id lookups. Either inflate overload creates the view tree and hands its root to bind.
 * bind looks up each required child by id and wraps the app bar in its own nested binding. It
 * throws a NullPointerException naming the first id it cannot find. A successful bind yields a
 * fixed set of non-null view references, and getRoot returns the same root that was passed in.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutWebViewAppbarBinding appbar;

  /**
   * This is not a child lookup: bind assigns the root LinearLayout itself here, so this field and
   * getRoot refer to the same view.
   */
  @NonNull
  public final LinearLayout baseWebview;

  @NonNull
  public final ViewStub layoutLoadingFailed;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final FrameLayout webViewContent;

  private FragmentWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWebViewAppbarBinding appbar, @NonNull LinearLayout baseWebview,
      @NonNull ViewStub layoutLoadingFailed, @NonNull ProgressBar loadingProgress,
      @NonNull FrameLayout webViewContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.baseWebview = baseWebview;
    this.layoutLoadingFailed = layoutLoadingFailed;
    this.loadingProgress = loadingProgress;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. It also keeps
    // the returned view the layout's own root rather than parent, which is the view bind must
    // receive.
    View root = inflater.inflate(AppResources.layout.fragment_web_view, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutWebViewAppbarBinding binding_appbar = LayoutWebViewAppbarBinding.bind(appbar);

      LinearLayout baseWebview = (LinearLayout) rootView;

      id = AppResources.id.layout_loading_failed;
      ViewStub layoutLoadingFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingFailed == null) {
        break missingId;
      }

      id = AppResources.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = AppResources.id.web_view_content;
      FrameLayout webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((LinearLayout) rootView, binding_appbar, baseWebview,
          layoutLoadingFailed, loadingProgress, webViewContent);
    }
    // Reached only by a break, so id holds the resource id of the lookup that failed; it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
