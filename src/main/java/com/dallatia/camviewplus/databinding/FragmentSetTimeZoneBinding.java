/*
 * Gives typed access to the views of the fragment_set_time_zone layout: the included appbar, a
 * MaterialButton, a ViewStub, an AppCompatEditText and a RecyclerView. inflate builds the tree and
 * passes its root to bind. bind finds each required child by id in order, wraps the appbar in its
 * own binding and returns an instance only when all five are present; otherwise it throws naming
 * the first missing id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R_2;

public final class FragmentSetTimeZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Refers to the ViewStub itself. Once the stub is inflated, it removes itself from the
   * hierarchy, so this field no longer points at a view on screen, and the inflated view comes
   * from the stub's inflate() result.
   */
  @NonNull
  public final ViewStub layoutLoadingFailed;

  @NonNull
  public final AppCompatEditText searchTimeZoneEt;

  @NonNull
  public final RecyclerView timeSettingsRv;

  private FragmentSetTimeZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnNext,
      @NonNull ViewStub layoutLoadingFailed, @NonNull AppCompatEditText searchTimeZoneEt,
      @NonNull RecyclerView timeSettingsRv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.layoutLoadingFailed = layoutLoadingFailed;
    this.searchTimeZoneEt = searchTimeZoneEt;
    this.timeSettingsRv = timeSettingsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's ConstraintLayout for bind.
    // When attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R_2.layout.fragment_set_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetTimeZoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was not found; the
    // code after this block turns that id into the exception message.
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

      id = R_2.id.layout_loading_failed;
      ViewStub layoutLoadingFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingFailed == null) {
        break missingId;
      }

      id = R_2.id.search_time_zone_et;
      AppCompatEditText searchTimeZoneEt = ViewBindings.findChildViewById(rootView, id);
      if (searchTimeZoneEt == null) {
        break missingId;
      }

      id = R_2.id.time_settings_rv;
      RecyclerView timeSettingsRv = ViewBindings.findChildViewById(rootView, id);
      if (timeSettingsRv == null) {
        break missingId;
      }

      return new FragmentSetTimeZoneBinding((ConstraintLayout) rootView, binding_appbar, btnNext,
          layoutLoadingFailed, searchTimeZoneEt, timeSettingsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
