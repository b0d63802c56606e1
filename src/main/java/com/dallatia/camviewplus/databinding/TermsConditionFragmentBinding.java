/*
 * Binds the terms_condition_fragment layout: a root LinearLayout that holds an included app bar
 * and a RecyclerView of terms. inflate creates the view tree and passes it to bind. bind looks up
 * both children by id and fails with a NullPointerException naming the first one missing.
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

import com.dallatia.camviewplus.AppResources;

public final class TermsConditionFragmentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarBinding;

  @NonNull
  public final RecyclerView termsListView;

  private TermsConditionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppbarBinding appBarBinding, @NonNull RecyclerView termsListView) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.termsListView = termsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the inflated root itself
    // is returned and bound, not the parent. The root is then added by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.terms_condition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the absent view. For example, a
    // layout that has the app bar but lacks terms_list_view reports terms_list_view.
    missingId: {
      id = AppResources.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appBar = LayoutAppbarBinding.bind(appBar);

      id = AppResources.id.terms_list_view;
      RecyclerView termsListView = ViewBindings.findChildViewById(rootView, id);
      if (termsListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails with a
      // ClassCastException.
      return new TermsConditionFragmentBinding((LinearLayout) rootView, binding_appBar,
          termsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
