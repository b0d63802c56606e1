/*
 * Binds the PoE indicator-light layout, made of an app bar, a list view and one text. Either
 * inflate overload creates the tree and calls bind. bind finds the three children in order and
 * builds the binding only when all of them exist. The first missing child causes an exception that
 * names its id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class FragmentPoeIndicatorLightBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  /**
   * Only located here; the binding does not set an adapter or a layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvIndicatorLight;

  @NonNull
  public final TextView tvIndicatorLight;

  private FragmentPoeIndicatorLightBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull RecyclerView rvIndicatorLight,
      @NonNull TextView tvIndicatorLight) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rvIndicatorLight = rvIndicatorLight;
    this.tvIndicatorLight = tvIndicatorLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoeIndicatorLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoeIndicatorLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; the root is added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_poe_indicator_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoeIndicatorLightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // view that was not found.
    missingId: {
      id = AppResources.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = AppResources.id.rv_indicator_light;
      RecyclerView rvIndicatorLight = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicatorLight == null) {
        break missingId;
      }

      id = AppResources.id.tv_indicator_light;
      TextView tvIndicatorLight = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorLight == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new FragmentPoeIndicatorLightBinding((LinearLayout) rootView, binding_appbar,
          rvIndicatorLight, tvIndicatorLight);
    }
    // Reports the missing view by resource name; for example, an absent rv_indicator_light
    // produces an exception that names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
