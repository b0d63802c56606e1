/*
 * Holds view-binding references for the privacy-policy screen, whose root is a LinearLayout.
 * inflate turns the layout resource into a view, optionally adds it to a parent, then calls bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that id's resource. When every lookup
 * succeeds it builds the holder, in which the root view also serves as privacyLl.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  /**
   * The view returned by getRoot; it is the same object as privacyLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final LinearLayout privacyLl;

  @NonNull
  public final WebView privacyWebview;

  @NonNull
  public final Button refreshInternet;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreeLayout, @NonNull Button btnAgree, @NonNull Button btnDisagree,
      @NonNull LinearLayout noInternetLayout, @NonNull LinearLayout privacyLl,
      @NonNull WebView privacyWebview, @NonNull Button refreshInternet) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.noInternetLayout = noInternetLayout;
    this.privacyLl = privacyLl;
    this.privacyWebview = privacyWebview;
    this.refreshInternet = refreshInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the inflated root, rather
    // than the parent, as the view passed to bind; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(com.dallatia.camviewplus.AppResources.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the block can name the view
    // that was missing.
    int id;
    // Labelled block: any break skips the return and falls through to the error path.
    missingId: {
      id = com.dallatia.camviewplus.AppResources.id.agree_layout;
      LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = com.dallatia.camviewplus.AppResources.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = com.dallatia.camviewplus.AppResources.id.btn_disagree;
      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = com.dallatia.camviewplus.AppResources.id.no_internet_layout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      // privacyLl is the root itself and needs no lookup, so it cannot be missing; the cast
      // requires the root to be a LinearLayout.
      LinearLayout privacyLl = (LinearLayout) rootView;

      id = com.dallatia.camviewplus.AppResources.id.privacy_webview;
      WebView privacyWebview = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebview == null) {
        break missingId;
      }

      id = com.dallatia.camviewplus.AppResources.id.refresh_internet;
      Button refreshInternet = ViewBindings.findChildViewById(rootView, id);
      if (refreshInternet == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, agreeLayout, btnAgree,
          btnDisagree, noInternetLayout, privacyLl, privacyWebview, refreshInternet);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // btn_agree's lookup returns null, the message names btn_agree's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
