/*
 * Gives typed access to the views of the fragment_test_chime layout, including its included app
 * bar and a ViewPager. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each child by ID in a fixed order and builds a holder of final fields, or throws naming
 * the first view it cannot find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R_2;

public final class FragmentTestChimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate binding for the included app bar, created from the view with ID appbar.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Bound from the layout ID guideline1, not from an ID matching the field name.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llIndicatorLayout;

  @NonNull
  public final TextView tvNoResponse;

  @NonNull
  public final ViewPager vpPager;

  private FragmentTestChimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnNext,
      @NonNull Guideline guideline, @NonNull LinearLayout llIndicatorLayout,
      @NonNull TextView tvNoResponse, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.guideline = guideline;
    this.llIndicatorLayout = llIndicatorLayout;
    this.tvNoResponse = tvNoResponse;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestChimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestChimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, then adds the root manually; the parent still
    // supplies layout params, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R_2.layout.fragment_test_chime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestChimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id naming
    // the missing view for the message below.
    missingId: {
      id = R_2.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R_2.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R_2.id.guideline1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R_2.id.ll_indicator_layout;
      LinearLayout llIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llIndicatorLayout == null) {
        break missingId;
      }

      id = R_2.id.tv_no_response;
      TextView tvNoResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResponse == null) {
        break missingId;
      }

      id = R_2.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentTestChimeBinding((ConstraintLayout) rootView, binding_appbar, btnNext,
          guideline, llIndicatorLayout, tvNoResponse, vpPager);
    }
    // getResourceName turns the numeric ID into a readable name for the error, and only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
