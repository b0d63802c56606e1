/*
 * Binds the views of the fragment_electronic_chime_pair layout, whose root is a ConstraintLayout,
 * to typed fields: an included app bar binding, a MaterialButton, three LinearLayout step
 * containers, an ImageView and a TextView. Both inflate overloads inflate the layout detached and
 * pass its root to bind. bind looks up each child by id in a fixed order and either builds the
 * holder or throws a NullPointerException naming the first missing id. All fields are final and
 * set once, so a binding reflects the views found at bind time.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.AppResources;

/**
 * A view binding implementation for the {@code fragment_electronic_chime_pair} layout.
 */
public final class FragmentElectronicChimePairBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included app bar layout, built from the child view with id appbar.
   */
  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * One of three step containers (layout_chime_pair_step_1 to _3). This class only exposes them;
   * showing or hiding them is left to whoever holds the binding.
   */
  @NonNull
  public final LinearLayout layoutChimePairStep1;

  @NonNull
  public final LinearLayout layoutChimePairStep2;

  @NonNull
  public final LinearLayout layoutChimePairStep3;

  @NonNull
  public final ImageView poeDoorbellPairStep2;

  @NonNull
  public final TextView tvNoResponse;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private FragmentElectronicChimePairBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnNext,
      @NonNull LinearLayout layoutChimePairStep1, @NonNull LinearLayout layoutChimePairStep2,
      @NonNull LinearLayout layoutChimePairStep3, @NonNull ImageView poeDoorbellPairStep2,
      @NonNull TextView tvNoResponse) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.layoutChimePairStep1 = layoutChimePairStep1;
    this.layoutChimePairStep2 = layoutChimePairStep2;
    this.layoutChimePairStep3 = layoutChimePairStep3;
    this.poeDoorbellPairStep2 = poeDoorbellPairStep2;
    this.tvNoResponse = tvNoResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectronicChimePairBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached, and the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectronicChimePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand, so bind always receives this layout's
    // root and never parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.fragment_electronic_chime_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectronicChimePairBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a lookup returns null the break leaves id
    // naming that view.
    missingId: {
      id = AppResources.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is bound before btn_next is looked up, so a missing appbar is reported before
      // any other id.
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = AppResources.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.id.layout_chime_pair_step_1;
      LinearLayout layoutChimePairStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChimePairStep1 == null) {
        break missingId;
      }

      id = AppResources.id.layout_chime_pair_step_2;
      LinearLayout layoutChimePairStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChimePairStep2 == null) {
        break missingId;
      }

      id = AppResources.id.layout_chime_pair_step_3;
      LinearLayout layoutChimePairStep3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChimePairStep3 == null) {
        break missingId;
      }

      id = AppResources.id.poe_doorbell_pair_step_2;
      ImageView poeDoorbellPairStep2 = ViewBindings.findChildViewById(rootView, id);
      if (poeDoorbellPairStep2 == null) {
        break missingId;
      }

      id = AppResources.id.tv_no_response;
      TextView tvNoResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResponse == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root; any other view type
      // throws ClassCastException.
      return new FragmentElectronicChimePairBinding((ConstraintLayout) rootView, binding_appbar,
          btnNext, layoutChimePairStep1, layoutChimePairStep2, layoutChimePairStep3,
          poeDoorbellPairStep2, tvNoResponse);
    }
    // getResourceName expands the numeric id to its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
