package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;

/**
 * A view binding class for the layout file 'layout_init_device_loading_failed.xml'.
 */
public final class LayoutInitDeviceLoadingFailedBinding implements ViewBinding {
  /**
   * Root found by bind(), typed RelativeLayout; getRoot() returns this same view.
   */
  @NonNull
  private final RelativeLayout mRootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final TextView tvStatus;

  private LayoutInitDeviceLoadingFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull TextView tvStatus) {
    this.mRootView = rootView;
    this.btnRetry = btnRetry;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return mRootView;
  }

  /**
   * Inflates a new instance of this view binding for the layout file
   * 'layout_init_device_loading_failed.xml', from inflater's context.
   * @param inflater The non-null LayoutInflater used to inflate the binding layout.
   * @return a new instance of this view binding class.
   * @throws NullPointerException if inflater is null.
   */
  @NonNull
  public static LayoutInitDeviceLoadingFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding for the layout file
   * 'layout_init_device_loading_failed.xml', from inflater's context.
   * @param inflater The non-null LayoutInflater used to inflate the binding layout.
   * @param parent Optional view that will be the parent for the binding root.
   * @param attachToParent Controls if the binding layout should be attached to the parent.
   * @return a new instance of this view binding class.
   * @throws NullPointerException if inflater is null.
   */
  @NonNull
  public static LayoutInitDeviceLoadingFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind() receives the layout root, not the parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.layout_init_device_loading_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view binding class to the given rootview.
   * @param rootView The non-null rootView, usually the rootview from the inflate method or
   * layout binding class.
   * @return a new instance of the binding class using rootView.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static LayoutInitDeviceLoadingFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_retry is checked before tv_status, so a layout missing both reports btn_retry.
      id = AppResources.id.btn_retry;
      // The view found under btn_retry must be a MaterialButton; a plain Button there fails the
      // cast.
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = AppResources.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutInitDeviceLoadingFailedBinding((RelativeLayout) rootView, btnRetry,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
