/*
 * Holds typed references to the views of the choose_fragment layout. inflate always inflates
 * unattached and adds the root to the parent itself when asked, then hands off to bind. bind looks
 * up each required child by id, wraps the app bar in its own binding, and throws as soon as one
 * lookup fails.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.AppResources;

public final class ChooseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final LayoutAppbarBinding appbarBinding;

  @NonNull
  public final LinearLayoutCompat chooseRegion;

  @NonNull
  public final ImageView goToCountryList;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final EditText locationName;

  /**
   * The parameter OKBtn is stored as okButton and appbar as appbarBinding.
   */
  private ChooseFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton OKBtn, @NonNull LayoutAppbarBinding appbar,
      @NonNull LinearLayoutCompat chooseRegion, @NonNull ImageView goToCountryList,
      @NonNull ImageView locationIcon, @NonNull EditText locationName) {
    this.rootView = rootView;
    this.okButton = OKBtn;
    this.appbarBinding = appbar;
    this.chooseRegion = chooseRegion;
    this.goToCountryList = goToCountryList;
    this.locationIcon = locationIcon;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(AppResources.layout.choose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after any break id still names the view that was
    // not found.
    missingId: {
      id = AppResources.id.OK_btn;
      AppCompatButton OKBtn = ViewBindings.findChildViewById(rootView, id);
      if (OKBtn == null) {
        break missingId;
      }

      id = AppResources.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar view is wrapped in its own binding, which performs its own lookups and may
      // throw on its own.
      LayoutAppbarBinding appbarBinding = LayoutAppbarBinding.bind(appbar);

      // chooseRegion is the root view itself, not a child; a root that is not a LinearLayoutCompat
      // fails this cast with a ClassCastException.
      LinearLayoutCompat chooseRegion = (LinearLayoutCompat) rootView;

      id = AppResources.id.go_to_country_list;
      ImageView goToCountryList = ViewBindings.findChildViewById(rootView, id);
      if (goToCountryList == null) {
        break missingId;
      }

      id = AppResources.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = AppResources.id.location_name;
      EditText locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      return new ChooseFragmentBinding((LinearLayoutCompat) rootView, OKBtn, appbarBinding,
          chooseRegion, goToCountryList, locationIcon, locationName);
    }
    // Reached only through a break; for example, a missing location_icon yields a message carrying
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
