/*
 * Binds the fragment_connecting_device layout, holding an image, a LinearLayout group, a ViewStub
 * for the empty state, a progress bar, two text views and a title bar wrapped in
 * LayoutAddDeviceAppbarBinding. inflate creates the root and delegates to bind. bind resolves the
 * views one by one in field order and stops at the first missing one, throwing with that view's
 * resource name. The object only holds references; showing or hiding the connecting group,
 * progress bar and empty stub is left to the code that uses it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class FragmentConnectingDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivConnectingDevice;

  @NonNull
  public final LinearLayout layoutConnecting;

  /**
   * This field stays the ViewStub after ViewStub.inflate replaces it in the layout. Use the View
   * returned by inflate to reach the empty-state content.
   */
  @NonNull
  public final ViewStub layoutEmpty;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LayoutAddDeviceAppbarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvConnectingDevice;

  @NonNull
  public final AppCompatTextView tvWaitMoment;

  private FragmentConnectingDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivConnectingDevice, @NonNull LinearLayout layoutConnecting,
      @NonNull ViewStub layoutEmpty, @NonNull ProgressBar loadingProgress,
      @NonNull LayoutAddDeviceAppbarBinding titleBar, @NonNull AppCompatTextView tvConnectingDevice,
      @NonNull AppCompatTextView tvWaitMoment) {
    this.rootView = rootView;
    this.ivConnectingDevice = ivConnectingDevice;
    this.layoutConnecting = layoutConnecting;
    this.layoutEmpty = layoutEmpty;
    this.loadingProgress = loadingProgress;
    this.titleBar = titleBar;
    this.tvConnectingDevice = tvConnectingDevice;
    this.tvWaitMoment = tvWaitMoment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connecting_device, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, because the
    // inflation above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectingDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found.
    // For example, a layout without tv_wait_moment passes six lookups and then reports
    // tv_wait_moment.
    missingId: {
      id = R.id.iv_connecting_device;
      AppCompatImageView ivConnectingDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectingDevice == null) {
        break missingId;
      }

      id = R.id.layout_connecting;
      LinearLayout layoutConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnecting == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ViewStub layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped right after its lookup, so its binding exists before the two text
      // views are checked. If either text view is missing, the binding is discarded along with the
      // throw.
      LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

      id = R.id.tv_connecting_device;
      AppCompatTextView tvConnectingDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingDevice == null) {
        break missingId;
      }

      id = R.id.tv_wait_moment;
      AppCompatTextView tvWaitMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMoment == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown.
      return new FragmentConnectingDeviceBinding((RelativeLayout) rootView, ivConnectingDevice,
          layoutConnecting, layoutEmpty, loadingProgress, binding_titleBar, tvConnectingDevice,
          tvWaitMoment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
