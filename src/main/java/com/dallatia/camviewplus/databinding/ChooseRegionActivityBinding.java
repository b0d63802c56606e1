/*
 * Holds typed references to the choose_region_activity layout: the root ConstraintLayout, exposed
 * a second time as container, and one FragmentContainerView. bind needs just one id lookup and
 * throws when that view is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ChooseRegionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView chooseRegionFragment;

  @NonNull
  public final ConstraintLayout container;

  private ChooseRegionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView chooseRegionFragment, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.chooseRegionFragment = chooseRegionFragment;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseRegionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseRegionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.choose_region_activity, parent, false);
    if (attachToParent) {
      // Inflation itself never attaches; this explicit add is the only attach, and it needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseRegionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.choose_region_fragment;
      // The sole lookup; if it fails, id already holds choose_region_fragment for the error
      // message.
      FragmentContainerView chooseRegionFragment = ViewBindings.findChildViewById(rootView, id);
      if (chooseRegionFragment == null) {
        break missingId;
      }

      // container and rootView refer to the same view, so both fields return the same
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ChooseRegionActivityBinding((ConstraintLayout) rootView, chooseRegionFragment,
          container);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
