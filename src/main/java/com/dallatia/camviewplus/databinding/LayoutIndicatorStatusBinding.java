package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

/**
 * A view binding class for the layout file 'layout_indicator_status.xml'.
 */
public final class LayoutIndicatorStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout mRootView;

  @NonNull
  public final ImageView ivCollapsed;

  /**
   * This is the same object as mRootView, because the root itself carries this id.
   */
  @NonNull
  public final ConstraintLayout layoutIndicatorStatus;

  @NonNull
  public final TextView tvCurrentStatus;

  private LayoutIndicatorStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollapsed, @NonNull ConstraintLayout layoutIndicatorStatus,
      @NonNull TextView tvCurrentStatus) {
    this.mRootView = rootView;
    this.ivCollapsed = ivCollapsed;
    this.layoutIndicatorStatus = layoutIndicatorStatus;
    this.tvCurrentStatus = tvCurrentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mRootView;
  }

  /**
   * Inflates a new instance of this view binding for the layout file
   * 'layout_indicator_status.xml', from inflater's context.
   * @param inflater The non-null LayoutInflater used to inflate the binding layout.
   * @return a new instance of this view binding class.
   * @throws NullPointerException if inflater is null.
   */
  @NonNull
  public static LayoutIndicatorStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding for the layout file
   * 'layout_indicator_status.xml', from inflater's context.
   * @param inflater The non-null LayoutInflater used to inflate the binding layout.
   * @param parent Optional view that will be the parent for the binding root.
   * @param attachToParent Controls if the binding layout should be attached to the parent.
   * @return a new instance of this view binding class.
   * @throws NullPointerException if inflater is null.
   */
  @NonNull
  public static LayoutIndicatorStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind() receives the layout root, not the parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.layout_indicator_status, parent, false);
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
  public static LayoutIndicatorStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_collapsed is checked before tv_current_status, so a layout missing both reports only
      // iv_collapsed.
      id = AppResources.id.iv_collapsed;
      ImageView ivCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsed == null) {
        break missingId;
      }

      // the root view itself is the layout_indicator_status container
      ConstraintLayout layoutIndicatorStatus = (ConstraintLayout) rootView;

      // id is updated before each lookup so that a break names the view that was just searched
      // for.
      id = AppResources.id.tv_current_status;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and layoutIndicatorStatus refer to one view. A root
      // that is not a ConstraintLayout throws ClassCastException earlier, at the cast above.
      return new LayoutIndicatorStatusBinding((ConstraintLayout) rootView, ivCollapsed,
          layoutIndicatorStatus, tvCurrentStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
