/*
 * Binds the indicator-light layout. inflate inflates it, and bind looks up an app bar include and
 * four status-row includes by id, wrapping each in its own nested binding. The five lookups run in
 * a fixed order, and the object is built only when all succeed, so each nested binding is non-null
 * once construction completes. A missing include ends bind with a NullPointerException naming it;
 * nested bindings can also throw while resolving their own children.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class FragmentIndicatorLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  /**
   * The four status fields share the LayoutIndicatorStatusBinding type, one per included row, and
   * each is bound separately to its own copy of that layout.
   */
  @NonNull
  public final LayoutIndicatorStatusBinding layoutBlue;

  @NonNull
  public final LayoutIndicatorStatusBinding layoutBlueRedFlashing;

  @NonNull
  public final LayoutIndicatorStatusBinding layoutOther;

  @NonNull
  public final LayoutIndicatorStatusBinding layoutRedFlashing;

  private FragmentIndicatorLightBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull LayoutIndicatorStatusBinding layoutBlue,
      @NonNull LayoutIndicatorStatusBinding layoutBlueRedFlashing,
      @NonNull LayoutIndicatorStatusBinding layoutOther,
      @NonNull LayoutIndicatorStatusBinding layoutRedFlashing) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutBlue = layoutBlue;
    this.layoutBlueRedFlashing = layoutBlueRedFlashing;
    this.layoutOther = layoutOther;
    this.layoutRedFlashing = layoutRedFlashing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicatorLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(AppResources.layout.fragment_indicator_light, parent, false);
    // Attaches by hand when asked; a null parent with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorLightBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. On the first miss the break skips the remaining includes and
    // leaves id pointing at the missing one.
    missingId: {
      id = AppResources.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Each include is wrapped right after it is found, so a failure inside the app bar include
      // happens before the status rows are searched.
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = AppResources.id.layout_blue;
      View layoutBlue = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlue == null) {
        break missingId;
      }
      LayoutIndicatorStatusBinding binding_layoutBlue = LayoutIndicatorStatusBinding.bind(layoutBlue);

      id = AppResources.id.layout_blue_red_flashing;
      View layoutBlueRedFlashing = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlueRedFlashing == null) {
        break missingId;
      }
      LayoutIndicatorStatusBinding binding_layoutBlueRedFlashing = LayoutIndicatorStatusBinding.bind(layoutBlueRedFlashing);

      id = AppResources.id.layout_other;
      View layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }
      LayoutIndicatorStatusBinding binding_layoutOther = LayoutIndicatorStatusBinding.bind(layoutOther);

      id = AppResources.id.layout_red_flashing;
      View layoutRedFlashing = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedFlashing == null) {
        break missingId;
      }
      LayoutIndicatorStatusBinding binding_layoutRedFlashing = LayoutIndicatorStatusBinding.bind(layoutRedFlashing);

      // The root must be a LinearLayout for this cast to succeed, otherwise it throws
      // ClassCastException.
      return new FragmentIndicatorLightBinding((LinearLayout) rootView, binding_appbar,
          binding_layoutBlue, binding_layoutBlueRedFlashing, binding_layoutOther,
          binding_layoutRedFlashing);
    }
    // The error gives the include's full resource name, for example one ending in
    // layout_red_flashing when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
