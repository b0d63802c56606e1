/*
 * View binding for the show_fragment layout. inflate loads the layout and hands it to bind, which
 * looks up each required child by id and throws a NullPointerException naming the first id it
 * cannot find. The root LinearLayout is stored both as rootView and as showRegion, and the
 * included app bar view is wrapped in its own LayoutAppbarBinding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.obrora.uikit.edittext.CustomEditText;

public final class ShowFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  /**
   * Bound to the view with id line.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final CustomEditText searchLocationName;

  @NonNull
  public final LinearLayout showRegion;

  private ShowFragmentBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar,
      @NonNull View line, @NonNull RecyclerView regionList,
      @NonNull CustomEditText searchLocationName, @NonNull LinearLayout showRegion) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.divider = line;
    this.regionList = regionList;
    this.searchLocationName = searchLocationName;
    this.showRegion = showRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself when asked, so the returned
    // binding's root is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.show_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before checking its result, so after a break id holds the first id
    // that was not found.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar view is bound through its own binding, so its children are checked there as
      // well.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.region_list;
      RecyclerView regionList = ViewBindings.findChildViewById(rootView, id);
      if (regionList == null) {
        break missingId;
      }
      id = R.id.search_location_name;
      CustomEditText searchLocationName = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationName == null) {
        break missingId;
      }
      // The root itself serves as showRegion, so no lookup is needed.
      LinearLayout showRegion = (LinearLayout) rootView;

      return new ShowFragmentBinding((LinearLayout) rootView, binding_appbar, divider, regionList,
          searchLocationName, showRegion);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
